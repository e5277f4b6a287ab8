/*
 * Rewrites a PHONE_DATA row from a ContactRecord2. bind fills placeholders 1 to 5 like the insert
 * adapter, then placeholder 6 with rowId for the WHERE clause, and createQuery returns the UPDATE
 * OR REPLACE text.
 */
package unnamed;

final class PhoneUpdateAdapter extends DeletionOrUpdateAdapter {
    public PhoneUpdateAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        ContactRecord2 record = (ContactRecord2) object;
        Long rowId = record.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String userId = record.userId;
        if (userId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, userId);
        }
        String name = record.name;
        if (name == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, name);
        }
        Long time = record.time;
        if (time == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindLong(4, time.longValue());
        }
        String serial = record.serial;
        if (serial == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindString(5, serial);
        }
        // Because SET `_id` and WHERE `_id` both receive rowId, the key never changes. A null
        // rowId makes the WHERE clause match no row, so the call updates nothing.
        rowId = record.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindLong(6, rowId.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `PHONE_DATA` SET `_id` = ?,`SERVICE` = ?,`CATEGORY` = ?,`TIME` = ?,`USER_ID` = ? WHERE `_id` = ?";
    }
}
