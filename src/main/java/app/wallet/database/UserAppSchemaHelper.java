package app.wallet.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import quiz.game.show.earn.money.online.inc.db.AppDatabase_Impl;

/**
 * Creates the UserApp table and checks that the table on disk matches the expected shape.
 */
public class
UserAppSchemaHelper
        extends androidx.room.RoomOpenHelper.Delegate {

    public final AppDatabase_Impl
            database;


    public UserAppSchemaHelper(AppDatabase_Impl database, int
                                    version) {
        super(version
        );
        this.database = database
        ;
    }


    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) db;
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `UserApp` (`packageId` TEXT NOT NULL, `createdAt` TEXT, " +
                "`isSynced` INTEGER NOT NULL, `lastSync` TEXT, PRIMARY KEY(`packageId`))");
        androidx.sqlite.db.SupportSQLiteDatabase masterTableDb = (androidx.sqlite.db.SupportSQLiteDatabase) db;
        masterTableDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)");
        androidx.sqlite.db.SupportSQLiteDatabase identityHashDb =
                (androidx.sqlite.db.SupportSQLiteDatabase) db;
        // The stored hash must match the one the schema is checked against on open; changing a
        // column without updating it makes the open fail the identity check.
        identityHashDb.execSQL("INSERT OR " +
                "REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '7efcc32720a912a295a3ddad1cd1b110')");
    }


    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserApp`");
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // No RoomDatabase.Callback is registered, so there is nothing to tell.
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        this.database.onOpen(db);
    }

    @Override
    public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        HashMap<String, androidx.room.util.TableInfo.Column> hashMap
                = new HashMap(4)
                ;

        // packageId is the only primary key column (position 1); the other columns carry 0.
        hashMap.put("packageId", new androidx.room.util.TableInfo.Column("packageId"
                , "TEXT", true, 1, null, 1));

        hashMap.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt"
                , "TEXT", false, 0, null, 1));
        hashMap.put("isSynced", new androidx.room.util.TableInfo.Column("isSynced", "INTEGER", true, 0
                , null, 1));

        hashMap.put("lastSync", new androidx.room.util.TableInfo.Column("lastSync"
                , "TEXT", false, 0, null, 1));

        HashSet<androidx.room.util.TableInfo.ForeignKey>
                hashSet
                = new HashSet(
                0);
        HashSet
                hashSet2 = new HashSet(0
        );
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("UserApp", hashMap, hashSet, hashSet2);

        // Read the schema the table actually has on disk.
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "UserApp");

        // Any difference in columns, types, nullability, keys or indices counts as a failure.
        if (expected.equals(found)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(false, "UserApp(quiz.game.show.earn.money.online.inc.model.UserApp).\n Expected:\n"
                + expected + "\n Found:\n" + found);
    }
}
