package app.wallet.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import quiz.game.show.earn.money.online.inc.db.AppDatabase_Impl;

public class
UserAppSchemaHelper
        extends androidx.room.RoomOpenHelper.Delegate {

    /**
     * The owning database, used only to forward onOpen.
     */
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
        // packageId is the NOT NULL primary key, isSynced is a NOT NULL integer, and the other two
        // text columns allow null; onValidateSchema expects exactly these properties.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `UserApp` (`packageId` TEXT NOT NULL, `createdAt` TEXT, " +
                "`isSynced` INTEGER NOT NULL, `lastSync` TEXT, PRIMARY KEY(`packageId`))");
        androidx.sqlite.db.SupportSQLiteDatabase masterTableDb = (androidx.sqlite.db.SupportSQLiteDatabase) db;
        // IF NOT EXISTS and INSERT OR REPLACE let this run on a database that already has the
        // master table, still leaving a single row with id 42.
        masterTableDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)");
        androidx.sqlite.db.SupportSQLiteDatabase identityHashDb =
                (androidx.sqlite.db.SupportSQLiteDatabase) db;
        identityHashDb.execSQL("INSERT OR " +
                "REPLACE INTO room_master_table (id,identity_hash) " +
                "VALUES(42, '7efcc32720a912a295a3ddad1cd1b110')");
    }


    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only UserApp is dropped, and room_master_table is left in place.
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
        // Each expected column gives its name, SQL type, whether it is NOT NULL, and its place in
        // the primary key, where 0 means not in the key. packageId is key position 1.
        HashMap<String, androidx.room.util.TableInfo.Column> hashMap
                = new HashMap(4)
                ;

        hashMap.put("packageId", new androidx.room.util.TableInfo.Column("packageId"
                , "TEXT", true, 1, null, 1));

        hashMap.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt"
                , "TEXT", false, 0, null, 1));
        hashMap.put("isSynced", new androidx.room.util.TableInfo.Column("isSynced", "INTEGER", true, 0
                , null, 1));

        hashMap.put("lastSync", new androidx.room.util.TableInfo.Column("lastSync"
                , "TEXT", false, 0, null, 1));

        // The table is expected to have no foreign keys and no indices, so both expected sets are
        // empty.
        HashSet<androidx.room.util.TableInfo.ForeignKey>
                hashSet
                = new HashSet(
                0);
        HashSet
                hashSet2 = new HashSet(0
        );
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("UserApp", hashMap, hashSet, hashSet2);

        // Read the schema the table actually has on disk.
        androidx.sqlite.db.SupportSQLiteDatabase frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) db;
        Cursor columnCursor = frameworkDb.query(new androidx.sqlite.db.SimpleSQLiteQuery("PRAGMA table_info(`UserApp`)"));
        HashMap<String, androidx.room.util.TableInfo.Column> columns = new HashMap<>();
        try {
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
                    // pk is 0 for a column outside the primary key, and otherwise its 1-based
                    // place in the key, the same scheme as the expected entries.
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    columns.put(name, new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.query(new androidx.sqlite.db.SimpleSQLiteQuery("PRAGMA foreign_key_list(`UserApp`)"));
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // All rows are read first. The loop below then moves the cursor to each position
            // itself, so it does not depend on where the helper left the cursor.
            List<ForeignKeySequence> sequences = readForeignKeySequences(foreignKeyCursor);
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
                // sequences is sorted by id, then by seq. For a key over two columns, with rows at
                // seq 0 and seq 1, this gives from and to lists in key order.
                for (ForeignKeySequence sequence : sequences) {
                    if (sequence.id == id) {
                        fromColumns.add(sequence.from);
                        toColumns.add(sequence.to);
                    }
                }
                foreignKeys.add(new androidx.room.util.TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        HashSet<androidx.room.util.TableInfo.Index> indices;
        Cursor indexCursor = frameworkDb.query(new androidx.sqlite.db.SimpleSQLiteQuery("PRAGMA index_list(`UserApp`)"));
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                indices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only indices created by CREATE INDEX are compared.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // The unique column reads 1 for a unique index.
                    androidx.room.util.TableInfo.Index index = readIndex(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // If any one index's columns can't be read, the whole set becomes null and the
                    // scan stops.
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

        androidx.room.util.TableInfo found = new androidx.room.util.TableInfo("UserApp", columns, foreignKeys, indices);

        // The two TableInfo objects are compared with equals. A mismatch returns false with a
        // message holding both the expected and the found description.
        if (expected.equals(found)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(false, "UserApp(quiz.game.show.earn.money.online.inc.model.UserApp).\n Expected:\n"
                + expected + "\n Found:\n" + found);
    }

    /** One row of PRAGMA foreign_key_list: a key's id, its place in the key, and its columns. */
    private static final class ForeignKeySequence {
        final int id;
        /**
         * The column's place within a multi-column key, starting at 0.
         */
        final int sequence;
        final String from;
        final String to;

        ForeignKeySequence(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }
    }

    private static List<ForeignKeySequence> readForeignKeySequences(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeySequence> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new ForeignKeySequence(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(result, (a, b) -> a.id != b.id ? Integer.compare(a.id, b.id)
                : Integer.compare(a.sequence, b.sequence));
        return result;
    }

    /** The columns of one index, in their order in it; null when they can't be read. */
    private static androidx.room.util.TableInfo.Index readIndex(
            androidx.sqlite.db.SupportSQLiteDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            // Keying by seqno puts the columns in index order whatever order the rows arrive in.
            // For example, seqno 1 "b" and seqno 0 "a" give [a, b].
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // A negative cid is the row id, not a column of the index.
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new androidx.room.util.TableInfo.Index(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
