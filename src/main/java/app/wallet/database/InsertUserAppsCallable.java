/*
 * Inserts an array of UserApp rows through the DAO's insertion adapter in one transaction and
 * returns Kotlin's Unit.
 */
package app.wallet.database;

import java.util.concurrent.Callable;

import quiz.game.show.earn.money.online.inc.model.UserApp;

public class InsertUserAppsCallable implements Callable {
    public final UserAppDao_Impl dao;
    public final UserApp[] apps;

    public
    InsertUserAppsCallable(UserAppDao_Impl dao, UserApp[] objs) {
        this.dao = dao;
        this.apps = objs;
    }

    @Override
    public Object call() {
        
         this.dao.database.beginTransaction();
        try {
            
            // Because the insert is INSERT OR ABORT, a packageId already present throws. The
            // finally then ends the transaction without the success mark, so no row of the batch
            // is kept.
            this.dao.insertAdapter.insert(this.apps);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            
            this.dao.database.endTransaction();
        }
    }
}
