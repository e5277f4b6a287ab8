/*
 * Reads PLACES_DATA rows for one category, user and garment serial and turns each row into a
 * LocationUpdate. The constructor builds every statement object against one shared database and
 * holds the insert, delete, update and delete-by-user statements as fields. getPlaces runs its own
 * pooled query: it binds three arguments, queries, maps columns by name, then always closes the
 * cursor and releases the query in a finally block.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class PlacesDataDaoImpl implements PlacesDao {
    /**
     * Shared by all statement objects built in the constructor and by getPlaces.
     */
    public final RoomDatabase database;
    public final InsertionAdapter<LocationUpdate> insertionAdapter;
    public final DeletionOrUpdateAdapter<LocationUpdate> deletionAdapter;
    public final DeletionOrUpdateAdapter<LocationUpdate> updateAdapter;
    /**
     * Deletes every PLACES_DATA row for the user bound as its only argument.
     */
    public final SharedSqliteStatement deleteByUserStatement;

    public PlacesDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PlacesInsertAdapter(database);
        this.deletionAdapter = new PlacesDeleteAdapter(database);
        this.updateAdapter = new PlacesUpdateAdapter(database);
        this.deleteByUserStatement = new PlacesDataDeleteByUserQuery(database);
    }

    @Override
    public final List<LocationUpdate> getPlaces(String category, String userId, String garmentSerial) {
        // Three placeholders in WHERE order: category, USER_ID, GARMENT_SERIAL, with rows returned
        // in ascending _id order; for example, a call with home, u1 and S9 binds 1 to home, 2 to
        // u1 and 3 to S9.
        SqlQuery sqlQuery = SqlQuery.acquire("SELECT * from PLACES_DATA where category = ? AND USER_ID = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC", 3);
        // A null argument is bound as SQL NULL, and since NULL = NULL is never true in SQL, any
        // null argument makes the query return an empty list.
        if (category == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, category);
        }
        if (userId == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(2, userId);
        }
        if (garmentSerial == null) {
            sqlQuery.bindNull(3);
        } else {
            sqlQuery.bindString(3, garmentSerial);
        }
        // The database's transaction-state check runs before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(sqlQuery);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the table's column order.
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursorQuery, "_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "SERVICE");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "CATEGORY");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "GESTURE");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "TIME");
            int columnIndexOrThrow6 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "LATITUDE");
            int columnIndexOrThrow7 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "LONGITUDE");
            int columnIndexOrThrow8 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "ADDRESS");
            int columnIndexOrThrow9 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "NAME");
            int columnIndexOrThrow10 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "PLACE_CATEGORY");
            int columnIndexOrThrow11 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "USER_ID");
            int columnIndexOrThrow12 = CursorUtils.getColumnIndexOrThrow(cursorQuery, "GARMENT_SERIAL");
            // The row count sizes the list up front; with no matching rows the method returns an
            // empty list, never null.
            ArrayList<LocationUpdate> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                LocationUpdate locationUpdate = new LocationUpdate();
                locationUpdate.id = cursorQuery.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow));
                // rowId is given the same value as id, so both hold the row's _id.
                locationUpdate.rowId = locationUpdate.id;
                // Each nullable column becomes a null field; numbers are boxed, so NULL stays null
                // instead of turning into 0.
                locationUpdate.service = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                locationUpdate.category = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                locationUpdate.gesture = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                locationUpdate.time = cursorQuery.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow5));
                locationUpdate.latitude = cursorQuery.isNull(columnIndexOrThrow6) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow6));
                locationUpdate.longitude = cursorQuery.isNull(columnIndexOrThrow7) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow7));
                locationUpdate.address = cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8);
                locationUpdate.name = cursorQuery.isNull(columnIndexOrThrow9) ? null : cursorQuery.getString(columnIndexOrThrow9);
                locationUpdate.placeCategory = cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10);
                locationUpdate.userId = cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11);
                locationUpdate.garmentSerial = cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12);
                arrayList.add(locationUpdate);
            }
            return arrayList;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query is handed back
            // through release, pairing with acquire above.
            cursorQuery.close();
            sqlQuery.release();
        }
    }
}
