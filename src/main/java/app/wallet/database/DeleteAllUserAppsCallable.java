package app.wallet.database;

import java.util.concurrent.Callable;

import o.x.k;

public class DeleteAllUserAppsCallable implements Callable {
    public final UserAppDao_Impl dao;

    public

    DeleteAllUserAppsCallable(UserAppDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        o.z.a.f.f acquire = this.dao.deleteAllStatement.a();
        this.dao.database.c();
        try {
            // Deletes every row in one transaction.
            acquire.d();
            this.dao.database.i();
        } catch (Throwable e) {
            this.dao.database.e();
            this.dao.deleteAllStatement.c(acquire);
            throw e;
        }
        this.dao.database.e();
        k statement = this.dao.deleteAllStatement;
        // Only a statement taken from the shared slot frees that slot again.
        if (acquire == statement.c) {
            statement.a.set(false);
        }
        return s.d.a;
    }
}
