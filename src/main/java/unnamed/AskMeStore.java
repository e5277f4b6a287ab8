package unnamed;

import android.database.Cursor;

/**
 * Reads and writes the ASKME_DATA rows that hold the query chosen for a gesture. The record's
 * fields are reused: userId holds SELECTED_QUERY, name GESTURE, time USER_ID and serial
 * GARMENT_SERIAL, as the insert adapter binds them.
 */
public final class AskMeStore {
    public final DatabaseManager database;

    public AskMeStore(DatabaseManager database) {
        this.database = database;
    }

    private AskMeDaoImpl dao() {
        return (AskMeDaoImpl) database.database.phoneDao();
    }

    public void insert(StoredRecord record) {
        AskMeDaoImpl dao = dao();
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            dao.insertionAdapter.insertItem(record);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }

    /** The insert replaces the row with the same _id. */
    public void update(StoredRecord record) {
        insert(record);
    }

    /** The first record of this user, gesture and garment, or null. */
    public StoredRecord getByGestureUserSerial(String userId, String gesture, String serial) {
        AskMeDaoImpl dao = dao();
        SqlQuery query = SqlQuery.acquire("SELECT * from ASKME_DATA where USER_ID = ? AND GESTURE = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC LIMIT 1", 3);
        bind(query, 1, userId);
        bind(query, 2, gesture);
        bind(query, 3, serial);
        dao.db.assertNotMainThread();
        Cursor cursor = dao.db.query(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            StoredRecord record = new StoredRecord();
            int id = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            record.rowId = cursor.isNull(id) ? null : Long.valueOf(cursor.getLong(id));
            record.userId = string(cursor, "SELECTED_QUERY");
            record.name = string(cursor, "GESTURE");
            record.time = string(cursor, "USER_ID");
            record.serial = string(cursor, "GARMENT_SERIAL");
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public StoredRecord findStoredRecord(String userId, String gesture, String serial) {
        return getByGestureUserSerial(userId, gesture, serial);
    }

    private static void bind(SqlQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
