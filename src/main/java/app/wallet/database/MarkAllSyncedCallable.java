/*
 * Sets isSynced to 1 and lastSync to the current date on every UserApp row in one transaction,
 * using the DAO's shared update statement, and returns Kotlin's Unit.
 */
package app.wallet.database;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

public class
MarkAllSyncedCallable
        implements Callable {
    public final UserAppDao_Impl dao;


    public MarkAllSyncedCallable(UserAppDao_Impl dao) {
        this.dao = dao;
    }


    @Override
    public Object call() {
        // The statement goes back to updateSyncedStatement on both paths. On failure the
        // transaction ends unmarked, so no row changes, and the error is rethrown.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.updateSyncedStatement.acquire();

        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();

        } catch (Throwable e) {
            this.dao.database.endTransaction();
            this.dao.updateSyncedStatement.release(acquire);
            throw e;
        }
        this.dao.database.endTransaction();
        SharedSQLiteStatement statement = this.dao.updateSyncedStatement;
        {
            statement.release(acquire);
        }
        return kotlin.Unit.INSTANCE;
    }
}
