package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Gives the contact screens the database manager that their PHONE_DATA rows go through. */
public final class PhoneStore {
    public final DatabaseManager databaseHolder;

    public PhoneStore(DatabaseManager databaseHolder) {
        this.databaseHolder = databaseHolder;
    }

    /**
     * The user's rows in _id order, read as the migration reads them: SERVICE into userId,
     * CATEGORY into name, TIME into time and USER_ID into serial.
     */
    public List<ContactRecord2> getByUserId(String userId) {
        SqlQuery query = SqlQuery.acquire("SELECT * from PHONE_DATA where USER_ID = ? ORDER BY _id ASC", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        PhoneDaoImpl dao = (PhoneDaoImpl) databaseHolder.database.otaDfuDao();
        dao.db.assertNotSuspendingTransaction();
        Cursor cursor = dao.db.query(query);
        try {
            List<ContactRecord2> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactRecord2 record = new ContactRecord2();
                int id = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
                record.rowId = cursor.isNull(id) ? null : cursor.getLong(id);
                record.userId = string(cursor, "SERVICE");
                record.name = string(cursor, "CATEGORY");
                int time = CursorUtils.getColumnIndexOrThrow(cursor, "TIME");
                record.time = cursor.isNull(time) ? null : cursor.getLong(time);
                record.serial = string(cursor, "USER_ID");
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = CursorUtils.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
