/*
 * Reads ULRDATA rows for one deleted flag and user into PlaceDetails objects. The constructor
 * builds every ULRDATA statement against one shared database and keeps the insert-or-replace,
 * update and delete-by-user statements as fields. getUlrData binds two arguments, queries, maps
 * columns by name, and closes the cursor and releases the query in a finally block.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class UlrDataDaoImpl implements UlrDataDao {
    public final RoomDatabase database;
    public final InsertionAdapter<PlaceDetails> insertionAdapter;
    public final DeletionOrUpdateAdapter<PlaceDetails> updateAdapter;
    public final SharedSqliteStatement deleteByUserStatement;

    public UlrDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UlrDataInsertAdapter(database);
        new UlrDataInsertOrAbortAdapter(database);
        this.updateAdapter = new UlrDataUpdateAdapter(database);
        this.deleteByUserStatement = new UlrDataDeleteByUserQuery(database);
    }

    @Override
    public final List<PlaceDetails> getUlrData(Boolean bool, String str) {
        // Rows come back in ascending _id order.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT * from ULRDATA where IS_DELETED = ? AND USER_ID = ? ORDER BY _id ASC", 2);
        // The flag is unboxed, so isDeleted must not be null; true binds 1 and false binds 0,
        // matching how the write adapters store IS_DELETED.
        sqlQuery.bindLong(1, bool.booleanValue() ? 1L : 0L);
        // A null user binds SQL NULL, which never equals anything, so the result is then empty.
        if (str == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(2, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(sqlQuery);
        try {
            // Column positions are found by name once, before the loop.
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursorQuery, "_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "USER_ID");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "TS");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "ID");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "LAT");
            int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "LON");
            int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "METADATA");
            int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "IS_MODIFIED");
            int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "IS_DELETED");
            int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "IS_SYNCED");
            // No match yields an empty list, never null.
            ArrayList<PlaceDetails> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                PlaceDetails ulrData = new PlaceDetails();
                // Columns map to fields as follows: _id to sequence, USER_ID to extra, TS to
                // createdTime, ID to key, LAT and LON to latitude and longitude, and METADATA to
                // jsonPayload.
                ulrData.sequence = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                ulrData.extra = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                ulrData.createdTime = cursorQuery.isNull(columnIndexOrThrow3) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow3));
                ulrData.key = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                ulrData.latitude = cursorQuery.isNull(columnIndexOrThrow5) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow5));
                ulrData.longitude = cursorQuery.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow6));
                ulrData.jsonPayload = cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7);
                // The three flag columns are read as integers and turned into Booleans:
                // IS_MODIFIED to selected, IS_DELETED to pinned and IS_SYNCED to dismissed. NULL
                // stays null, 0 gives false, and any other value, such as 1 or 2, gives true.
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow8));
                ulrData.selected = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9));
                ulrData.pinned = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow10));
                ulrData.dismissed = numValueOf3 != null ? Boolean.valueOf(numValueOf3.intValue() != 0) : null;
                arrayList.add(ulrData);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query both run even if mapping throws.
            cursorQuery.close();
            sqlQuery.release();
        }
    }
}
