package quiz.game.show.earn.money.online.inc.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.wallet.database.UserAppDao
import quiz.game.show.earn.money.online.inc.model.UserApp

/**
 * The app's Room database: one table, UserApp. Room.databaseBuilder finds AppDatabase_Impl by name.
 */
@Database(entities = [UserApp::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room supplies the implementation. AppDatabase_Impl hands out one shared DAO.
     */
    abstract fun userAppDao(): UserAppDao
}
