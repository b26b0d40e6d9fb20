package quiz.game.show.earn.money.online.inc.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.wallet.database.UserAppDao;
import app.wallet.database.UserAppDao_Impl;
import app.wallet.database.UserAppSchemaHelper;

/**
 * AppDatabase as Room's processor generates it; the schema delegate is UserAppSchemaHelper.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the lock-free check in userAppDao sees a fully built DAO.
     */
    private volatile UserAppDao _userAppDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must match the @Database version. Room compares the identity hashes with the
        // one stored in the database file on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new UserAppSchemaHelper(this, 1), "7efcc32720a912a295a3ddad1cd1b110", "7efcc32720a912a295a3ddad1cd1b110");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only the UserApp table is tracked; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserApp");
    }

    /** What Room's own delegate does on open; called by UserAppSchemaHelper, which lives in another package. */
    public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before the invalidation tracker is set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserApp`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the deletes are checkpointed. VACUUM cannot run inside
            // a transaction, hence the check before it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserAppDao userAppDao() {
        if (_userAppDao != null) {
            return _userAppDao;
        } else {
            // The second null check under the lock stops two threads from each creating a DAO.
            synchronized (this) {
                if (_userAppDao == null) {
                    _userAppDao = new UserAppDao_Impl(this);
                }
                return _userAppDao;
            }
        }
    }
}
