package app.wallet.database;

import java.util.concurrent.Callable;

import o.x.k;

public class
MarkAllSyncedCallable
        implements Callable {
    public final UserAppDao_Impl dao;


    public MarkAllSyncedCallable(UserAppDao_Impl dao) {
        this.dao = dao;
    }


    @Override
    public Object call() {
        o.z.a.f.f acquire = this.dao.updateSyncedStatement.a();

        this.dao.database.c();
        try {
            // Updates every row in one transaction.
            acquire.d();
            this.dao.database.i();

        } catch (Throwable e) {
            this.dao.database.e();
            this.dao.updateSyncedStatement.c(acquire);
            throw e;
        }
        this.dao.database.e();
        k statement = this.dao.updateSyncedStatement;
        // Only the shared statement frees the slot; any other one is just dropped.
        if (acquire == statement.c) {
            statement.a.set(false);
        }
        return s.d.a;
    }
}
