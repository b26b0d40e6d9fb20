package app.wallet.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import o.x.k;

import quiz.game.show.earn.money.online.inc.model.UserApp;

public final class UserAppDao_Impl implements UserAppDao {
    public final RoomDatabase database;

    /**
     * Binds one UserApp per execution; a duplicate packageId aborts the insert.
     */
    public final o.x.c<UserApp> insertAdapter;
    
    /**
     * Shared statements are compiled once and reused through acquire and release.
     */
    public final k deleteAllStatement;

    
    public final k updateSyncedStatement;


    public UserAppDao_Impl(RoomDatabase roomDatabase) {
        
        this.database = roomDatabase;
        
        this.insertAdapter = new o.x.c(roomDatabase) {
            @Override
            public void d(o.z.a.f.f statement, Object obj) {
                
                UserApp userApp = (UserApp) obj;
                
                String str = userApp.packageId;

                // A null packageId is bound as NULL, which the NOT NULL column rejects at insert
                // time.
                if (str == null) {
                    
                    statement.a.bindNull(1);
                } else {
                    
                    statement.a.bindString(1, str);
                }
                
                String str2 = userApp.createdAt;

                if (str2 == null) {
                    
                    statement.a.bindNull(2);
                } else {
                    
                    statement.a.bindString(2, str2);
                }
                
                // Booleans are stored as 1 or 0 to match the INTEGER column.
                statement.a.bindLong(3, userApp.isSynced ? 1 : 0);

                
                String str3 = userApp.lastSync;

                if (str3 == null) {
                    
                    statement.a.bindNull(4);
                } else {
                    
                    statement.a.bindString(4, str3);
                }
            }

            @Override
            public String b() {
                return "INSERT OR ABORT INTO `UserApp` (`packageId`,`createdAt`,`isSynced`,`lastSync`) VALUES (?,?,?,?)";
            }
        };

        new AtomicBoolean(false);
        this.deleteAllStatement = new k(roomDatabase) {
            @Override
            public String b() {
                return "DELETE FROM userapp";
            }
        };
        
        this.updateSyncedStatement = new k(roomDatabase) {
            @Override
            public String b() {
                // Marks every row at once with today's date as text, not only the unsynced ones.
                return "UPDATE UserApp SET isSynced=1, lastSync=DATE('now')";
            }
        };
    }
}
