package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Reads and writes PLACES_DATA rows through the generated DAO, each write in its own
 * transaction, as the other stores of DatabaseManager do.
 */
public final class PlacesStore {
    public final DatabaseManager database;

    public PlacesStore(DatabaseManager database) {
        this.database = database;
    }

    private PlacesDataDaoImpl dao() {
        return (PlacesDataDaoImpl) database.database.tagDao();
    }

    public void insert(LocationUpdate place) {
        PlacesDataDaoImpl dao = dao();
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insertItem(place);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public void update(LocationUpdate place) {
        PlacesDataDaoImpl dao = dao();
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(place);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public void delete(LocationUpdate place) {
        PlacesDataDaoImpl dao = dao();
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.deletionAdapter.handle(place);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /** The newest place of the category saved by the user for any gear, or null. */
    public LocationUpdate findUserPlace(String category, String userId) {
        return newest("SELECT * from PLACES_DATA where CATEGORY = ? AND USER_ID = ? ORDER BY _id ASC",
                category, userId);
    }

    /** The newest place of the category saved by the user for this gear, or null. */
    public LocationUpdate findGearPlace(String category, String userId, String garmentSerial) {
        return newest("SELECT * from PLACES_DATA where CATEGORY = ? AND USER_ID = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC",
                category, userId, garmentSerial);
    }

    /** The newest place of the category saved by the user, or null. */
    public LocationUpdate getAllPlaces(String category, String userId) {
        return findUserPlace(category, userId);
    }

    /** The newest destination of the category for the gesture of this gear, or null. */
    public LocationUpdate getPlaceByCategoryGesture(String category, String gesture, String userId,
            String garmentSerial) {
        return newest("SELECT * from PLACES_DATA where CATEGORY = ? AND GESTURE = ? AND USER_ID = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC",
                category, gesture, userId, garmentSerial);
    }

    /** Rows come in _id order, so the last one is the newest. */
    private LocationUpdate newest(String sql, String... args) {
        List<LocationUpdate> rows = query(sql, args);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private List<LocationUpdate> query(String sql, String... args) {
        SqlQuery query = SqlQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, args[i]);
            }
        }
        PlacesDataDaoImpl dao = dao();
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = dao.database.query(query);
        try {
            List<LocationUpdate> rows = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(read(cursor));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills a row under both names that the code reads it by: the place names and the names that
     * the adapters write it by (userId is SERVICE, serial CATEGORY, address GESTURE, contactName
     * ADDRESS, contactNumber NAME, contactType PLACE_CATEGORY, contactIcon USER_ID, lookupKey
     * GARMENT_SERIAL).
     */
    private static LocationUpdate read(Cursor cursor) {
        LocationUpdate row = new LocationUpdate();
        row.id = getLong(cursor, "_id");
        row.rowId = row.id;
        row.service = getString(cursor, "SERVICE");
        row.userId = row.service;
        row.category = getString(cursor, "CATEGORY");
        row.serial = row.category;
        row.gesture = getString(cursor, "GESTURE");
        row.address = row.gesture;
        row.time = getLong(cursor, "TIME");
        int latitude = CursorUtils.getColumnIndexOrThrow(cursor, "LATITUDE");
        row.latitude = cursor.isNull(latitude) ? null : cursor.getDouble(latitude);
        int longitude = CursorUtils.getColumnIndexOrThrow(cursor, "LONGITUDE");
        row.longitude = cursor.isNull(longitude) ? null : cursor.getDouble(longitude);
        row.contactName = getString(cursor, "ADDRESS");
        row.name = getString(cursor, "NAME");
        row.contactNumber = row.name;
        row.placeCategory = getString(cursor, "PLACE_CATEGORY");
        row.contactType = row.placeCategory;
        row.contactIcon = getString(cursor, "USER_ID");
        row.garmentSerial = getString(cursor, "GARMENT_SERIAL");
        row.lookupKey = row.garmentSerial;
        return row;
    }

    private static String getString(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long getLong(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
