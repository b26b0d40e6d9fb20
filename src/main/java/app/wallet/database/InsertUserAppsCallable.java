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

    /**
     * Runs all inserts in one transaction, so a failing row rolls back those before it.
     */
    @Override
    public Object call() {
        
         this.dao.database.c();
        try {
            
            o.x.c<UserApp> adapter = this.dao.insertAdapter;
            o.z.a.f.f statement = adapter.a();
            try {
                for (UserApp app : this.apps) {
                    adapter.d(statement, app);
                    // Rebinding the same statement for each app avoids compiling it again per row.
                    statement.b.executeInsert();
                }
            } finally {
                // Released even when an insert throws, so the shared statement returns to the
                // pool.
                adapter.c(statement);
            }
            // Marks the transaction successful only after every row went in; ending it without
            // this rolls back.
            this.dao.database.i();
            return s.d.a;
        } finally {
            
            this.dao.database.e();
        }
    }
}
