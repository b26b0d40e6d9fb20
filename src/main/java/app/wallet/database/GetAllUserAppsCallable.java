/*
 * Runs a prepared Room query on the DAO's database and turns each row into a UserApp, in cursor
 * order. It returns them as a list, then closes the cursor and releases the query.
 */
package app.wallet.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import quiz.game.show.earn.money.online.inc.model.UserApp;

public class GetAllUserAppsCallable implements Callable {
    public final UserAppDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public GetAllUserAppsCallable(UserAppDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;


    }


    @Override
    public Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);

        try {
            // Columns are found by name, so the query must select packageId, createdAt, isSynced
            // and lastSync; a missing one throws before any row is read.
            int indexColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "packageId");
            int column2Index = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int column3Index = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
            int lastSyncIndex = CursorUtil.getColumnIndexOrThrow(query, "lastSync");
            // The list is sized from the row count, and an empty result gives an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                // isSynced is stored as an integer, and any nonzero value reads as true: 1 gives
                // true, 0 gives false.
                arrayList.add(new UserApp(query.getString(indexColumnIndex), query.getString(column2Index), query.getInt(column3Index) != 0, query.getString(lastSyncIndex)));
            }
            return arrayList;

        } finally {
            // This cleanup runs even when a column lookup or row read throws.
            query.close();
            this.statement.release();
        }
    }
}
