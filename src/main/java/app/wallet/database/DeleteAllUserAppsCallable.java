/*
 * Empties the UserApp table in one transaction, using the DAO's shared delete statement, and
 * returns Kotlin's Unit.
 */
package app.wallet.database;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

public class DeleteAllUserAppsCallable implements Callable {
    public final UserAppDao_Impl dao;

    public

    DeleteAllUserAppsCallable(UserAppDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        // Both paths end the transaction and give the statement back to deleteAllStatement. On
        // failure the transaction ends unmarked, so nothing is deleted, and the error is rethrown.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.dao.database.endTransaction();
            this.dao.deleteAllStatement.release(acquire);
            throw e;
        }
        this.dao.database.endTransaction();
        SharedSQLiteStatement statement = this.dao.deleteAllStatement;
        {
            statement.release(acquire);
        }
        return kotlin.Unit.INSTANCE;
    }
}
