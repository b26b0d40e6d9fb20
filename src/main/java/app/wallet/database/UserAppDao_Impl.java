/*
 * Holds the database and three prepared SQL operations for the UserApp table, and the Callable
 * classes in this package read these public fields to insert rows, delete all rows and mark all
 * rows synced. The insertion adapter binds a UserApp's four fields to the INSERT's four
 * placeholders. The two shared statements carry fixed SQL with no parameters.
 */
package app.wallet.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.SharedSQLiteStatement;

import quiz.game.show.earn.money.online.inc.model.UserApp;

public final class UserAppDao_Impl implements UserAppDao {
    public final RoomDatabase database;

    /**
     * bind fills placeholders 1 to 4 in the column order written in createQuery, so changing one
     * means changing the other.
     */
    public final androidx.room.EntityInsertionAdapter<UserApp> insertAdapter;
    
    public final SharedSQLiteStatement deleteAllStatement;

    
    public final SharedSQLiteStatement updateSyncedStatement;


    public UserAppDao_Impl(RoomDatabase roomDatabase) {
        
        this.database = roomDatabase;
        
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                
                UserApp userApp = (UserApp) obj;
                
                String str = userApp.packageId;

                // A null field is bound as SQL NULL. The table declares packageId NOT NULL, so a
                // null packageId makes the insert fail.
                if (str == null) {
                    
                    statement.bindNull(1);
                } else {
                    
                    statement.bindString(1, str);
                }
                
                String str2 = userApp.createdAt;

                if (str2 == null) {
                    
                    statement.bindNull(2);
                } else {
                    
                    statement.bindString(2, str2);
                }
                
                // The boolean is stored as an integer, true as 1 and false as 0, which
                // GetAllUserAppsCallable reads back as nonzero means true.
                statement.bindLong(3, userApp.isSynced ? 1 : 0);

                
                String str3 = userApp.lastSync;

                if (str3 == null) {
                    
                    statement.bindNull(4);
                } else {
                    
                    statement.bindString(4, str3);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a row whose packageId already exists fail the statement instead
                // of replacing the stored row.
                return "INSERT OR ABORT INTO `UserApp` (`packageId`,`createdAt`,`isSynced`,`lastSync`) VALUES (?,?,?,?)";
            }
        };

        new AtomicBoolean(false);
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM userapp";
            }
        };
        
        this.updateSyncedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // SQLite evaluates DATE('now') as the current UTC date in YYYY-MM-DD form, and
                // with no WHERE clause every row is updated.
                return "UPDATE UserApp SET isSynced=1, lastSync=DATE('now')";
            }
        };
    }
}
