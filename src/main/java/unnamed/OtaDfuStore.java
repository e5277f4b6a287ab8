/*
 * Stores the update records of a gear and its tag through a DAO taken from the database manager.
 * Insert and update each wrap one adapter call in a transaction that is committed only when the
 * call returns. Reads build an OtaDfuData from the query's columns, mapping SQL NULL to null
 * fields.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Reads and writes the OTADFU_DATA rows that record a postponed or pending firmware update of a
 * gear and its tag, each write in its own transaction.
 */
public final class OtaDfuStore {
    public final DatabaseManager database;

    public OtaDfuStore(DatabaseManager database) {
        this.database = database;
    }

    private OtadfuDaoImpl dao() {
        return (OtadfuDaoImpl) database.database.alwaysTogetherDao();
    }

    public void insert(OtaDfuData data) {
        OtadfuDaoImpl dao = dao();
        // Checked before the transaction opens, so a main-thread call fails without touching the
        // database.
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            dao.insertionAdapter.insertItem(data);
            dao.db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; if insertItem threw,
            // setTransactionSuccessful was skipped and the insert is rolled back.
            dao.db.endTransaction();
        }
    }

    public void update(OtaDfuData data) {
        OtadfuDaoImpl dao = dao();
        dao.db.assertNotMainThread();
        dao.db.beginTransaction();
        try {
            dao.updateAdapter.handle(data);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }

    public void delete(OtaDfuData data) {
        dao().delete(data);
    }

    public void deleteAll(List<OtaDfuData> entries) {
        // One delete per entry with nothing grouping them; an exception stops the loop and the
        // later entries are not deleted.
        for (OtaDfuData data : entries) {
            delete(data);
        }
    }

    /** The newest row of this gear and tag, or null. */
    public OtaDfuData getOtaDfu(String gearId, String tagId) {
        SqlQuery query = SqlQuery.acquire(
                "SELECT * from OTADFU_DATA where GEAR_ID = ? AND TAG_ID = ? ORDER BY _id ASC", 2);
        // A null id is bound as NULL, and since GEAR_ID = NULL matches no row in SQL, the result
        // is then null.
        if (gearId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gearId);
        }
        if (tagId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tagId);
        }
        OtadfuDaoImpl dao = dao();
        dao.db.assertNotSuspendingTransaction();
        Cursor cursor = dao.db.query(query);
        try {
            OtaDfuData data = null;
            // Each row overwrites data, so with ascending _id order the last row, the one with the
            // highest _id, is returned; no rows gives null.
            while (cursor.moveToNext()) {
                data = new OtaDfuData();
                data.rowId = getLong(cursor, "_id");
                data.gearId = getString(cursor, "GEAR_ID");
                data.tagId = getString(cursor, "TAG_ID");
                data.time = getLong(cursor, "TIME");
                data.isLaterPressed = getFlag(cursor, "IS_LATER_PRESSED");
                data.isTagUpgradeAvailable = getFlag(cursor, "IS_TAG_UPGRADE_AVAILABLE");
                data.isGearUpgradeAvailable = getFlag(cursor, "IS_GEAR_UPGRADE_AVAILABLE");
            }
            return data;
        } finally {
            // Closed and released even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    private static String getString(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long getLong(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /** A NULL flag is null, any other value is true when it is not 0. */
    private static Boolean getFlag(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        // A stored 2 reads as true, 0 as false.
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }
}
