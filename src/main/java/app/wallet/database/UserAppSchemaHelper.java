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
        extends o.x.h.a {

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
    public void a(o.z.a.b db) {
        o.z.a.f.a frameworkDb = (o.z.a.f.a) db;
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `UserApp` (`packageId` TEXT NOT NULL, `createdAt` TEXT, " +
                "`isSynced` INTEGER NOT NULL, `lastSync` TEXT, PRIMARY KEY(`packageId`))");
        o.z.a.f.a masterTableDb = (o.z.a.f.a) db;
        masterTableDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)");
        o.z.a.f.a identityHashDb =
                (o.z.a.f.a) db;
        // The stored hash must match the one the schema is checked against on open; changing a
        // column without updating it makes the open fail the identity check.
        identityHashDb.a.execSQL("INSERT OR " +
                "REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '7efcc32720a912a295a3ddad1cd1b110')");
    }


    @Override
    public o.x.h.b b(o.z.a.b db) {
        HashMap<String, o.x.o.c.a> hashMap
                = new HashMap(4)
                ;

        // packageId is the only primary key column (position 1); the other columns carry 0.
        hashMap.put("packageId", new o.x.o.c.a("packageId"
                , "TEXT", true, 1, null, 1));

        hashMap.put("createdAt", new o.x.o.c.a("createdAt"
                , "TEXT", false, 0, null, 1));
        hashMap.put("isSynced", new o.x.o.c.a("isSynced", "INTEGER", true, 0
                , null, 1));

        hashMap.put("lastSync", new o.x.o.c.a("lastSync"
                , "TEXT", false, 0, null, 1));

        HashSet<o.x.o.c.b>
                hashSet
                = new HashSet(
                0);
        HashSet
                hashSet2 = new HashSet(0
        );
        o.x.o.c expected = new o.x.o.c("UserApp", hashMap, hashSet, hashSet2);

        // Read the schema the table actually has on disk.
        o.z.a.f.a frameworkDb = (o.z.a.f.a) db;
        Cursor columnCursor = frameworkDb.e(new o.z.a.a("PRAGMA table_info(`UserApp`)"));
        HashMap<String, o.x.o.c.a> columns = new HashMap<>();
        try {
            // A table that does not exist yields no columns, so the found column map stays empty
            // and the compare fails.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    // Columns read from disk carry their stored default; the expected columns
                    // carry null.
                    columns.put(name, new o.x.o.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        HashSet<o.x.o.c.b> foreignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.e(new o.z.a.a("PRAGMA foreign_key_list(`UserApp`)"));
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Reads every row of the foreign key list once so multi column keys can be grouped by
            // id below.
            List<o.x.o.c.c_2> sequences = o.x.o.c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each foreign key starts a new entry.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                // Collects the from and to columns of the key with this id, one pair per row.
                for (o.x.o.c.c_2 sequence : sequences) {
                    if (sequence.a == id) {
                        fromColumns.add(sequence.c);
                        toColumns.add(sequence.d);
                    }
                }
                foreignKeys.add(new o.x.o.c.b(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        HashSet<o.x.o.c.d> indices;
        Cursor indexCursor = frameworkDb.e(new o.z.a.a("PRAGMA index_list(`UserApp`)"));
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // Without these result columns the indices cannot be read; null stands for unknown
            // rather than none.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                indices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only indices created by CREATE INDEX are compared.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // A null result means this index could not be read, so the whole set falls
                    // back to null.
                    o.x.o.c.d index = o.x.o.c.b(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        indices = null;
                        break;
                    }
                    indices.add(index);
                }
            }
        } finally {
            indexCursor.close();
        }

        o.x.o.c found = new o.x.o.c("UserApp", columns, foreignKeys, indices);

        // Any difference in columns, types, nullability, keys or indices counts as a failure.
        if (expected.equals(found)) {
            return new o.x.h.b(true, null);
        }
        return new o.x.h.b(false, "UserApp(quiz.game.show.earn.money.online.inc.model.UserApp).\n Expected:\n"
                + expected + "\n Found:\n" + found);
    }
}
