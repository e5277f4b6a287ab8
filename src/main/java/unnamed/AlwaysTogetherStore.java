/*
 * Reads and deletes the current user's rows of the ALWAYS_TOGETHER_DATA table through the DAO that
 * the manager's database returns. Each query or delete binds database.userId, so the rows touched
 * are those of whichever user the manager holds at the moment of the call. Writes run in a
 * transaction that is marked successful only after the statement returns, and each pooled query or
 * statement is released in a finally block.
 */
package unnamed;

import android.database.Cursor;

/** Reads and writes the ALWAYS_TOGETHER_DATA rows of the manager's current user. */
public final class AlwaysTogetherStore {
    public final DatabaseManager database;

    public AlwaysTogetherStore(DatabaseManager database) {
        this.database = database;
    }

    private AlwaysTogetherDaoImpl dao() {
        // The cast holds only while placesDao() returns an AlwaysTogetherDaoImpl; any other
        // implementation fails here with a ClassCastException.
        return (AlwaysTogetherDaoImpl) database.database.placesDao();
    }

    /** The user's last saved location for this garment, or null. */
    public SavedLocation getLatestBySerial(String serial) {
        AlwaysTogetherDaoImpl dao = dao();
        // The two arguments are the user, then the serial. Sorting by _id descending with LIMIT 1
        // keeps only the row with the largest id. A null user or serial binds SQL NULL, which no =
        // comparison matches, so the method then returns null.
        SqlQuery query = SqlQuery.acquire("SELECT * from ALWAYS_TOGETHER_DATA where USER_ID = ? AND GARMENT_SERIAL_NUMBER = ? ORDER BY _id DESC LIMIT 1", 2);
        if (database.userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, database.userId);
        }
        if (serial == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, serial);
        }
        dao.db.assertNotMainThread();
        Cursor cursor = dao.db.query(query);
        try {
            // With no matching row the method returns null, and the finally block still closes the
            // cursor and releases the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            SavedLocation location = new SavedLocation();
            // Each helper returns null for an SQL NULL column instead of a default such as 0 or
            // false.
            location.rowId = longValue(cursor, "_id");
            location.userId = string(cursor, "USER_ID");
            location.timestamp = longValue(cursor, "TS");
            location.token = string(cursor, "ID");
            location.latitude = doubleValue(cursor, "LAT");
            location.longitude = doubleValue(cursor, "LON");
            location.metadata = string(cursor, "METADATA");
            location.isPrimary = booleanValue(cursor, "IS_MODIFIED");
            location.isShared = booleanValue(cursor, "IS_DELETED");
            location.isHidden = booleanValue(cursor, "IS_SYNCED");
            location.label = string(cursor, "GARMENT_SERIAL_NUMBER");
            return location;
        } finally {
            // Closing and releasing in finally happens both when the row is read and when reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    public void update(SavedLocation location) {
        AlwaysTogetherDaoImpl dao = dao();
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            // If insertItem throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            dao.insertionAdapter.insertItem(location);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }

    /** Deletes every row of the current user. */
    public void clear() {
        AlwaysTogetherDaoImpl dao = dao();
        dao.db.assertNotMainThread();
        SupportSqliteStatement statement = dao.deleteByUserQuery.acquire();
        // With a null user, SQL NULL is bound and the delete matches no row.
        if (database.userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, database.userId);
        }
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
            // Released after the transaction ends, even when the delete throws, so the statement
            // can be acquired again.
            dao.deleteByUserQuery.release(statement);
        }
    }

    /** Deletes the current user's rows for one gear serial. */
    public void remove(String serial) {
        AlwaysTogetherDaoImpl dao = dao();
        dao.db.assertNotMainThread();
        SupportSqliteStatement statement = dao.deleteBySerialQuery.acquire();
        if (database.userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, database.userId);
        }
        if (serial == null) {
            // A null serial likewise deletes nothing.
            statement.bindNull(2);
        } else {
            statement.bindString(2, serial);
        }
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
            dao.deleteBySerialQuery.release(statement);
        }
    }

    public void removeAllAbilities() {
        clear();
    }

    private static String string(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long longValue(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }

    private static Double doubleValue(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
    }

    private static Boolean booleanValue(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        // Any nonzero integer reads as true, so a stored 2 gives true and 0 gives false.
        return cursor.isNull(index) ? null : Boolean.valueOf(cursor.getInt(index) != 0);
    }
}
