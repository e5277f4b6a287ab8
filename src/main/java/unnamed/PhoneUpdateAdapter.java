package unnamed;

/**
 * Binds ContactRecord2 to the six placeholders of an UPDATE OR REPLACE on PHONE_DATA.
 */
final class PhoneUpdateAdapter extends ab {
    public PhoneUpdateAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        ContactRecord2 record = (ContactRecord2) object;
        Long rowId = record.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
        } else {
            supportSqliteStatement.d(1, rowId.longValue());
        }
        String userId = record.userId;
        if (userId == null) {
            supportSqliteStatement.e(2);
        } else {
            supportSqliteStatement.f(2, userId);
        }
        String name = record.name;
        if (name == null) {
            supportSqliteStatement.e(3);
        } else {
            supportSqliteStatement.f(3, name);
        }
        Long time = record.time;
        if (time == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.d(4, time.longValue());
        }
        String serial = record.serial;
        if (serial == null) {
            supportSqliteStatement.e(5);
        } else {
            supportSqliteStatement.f(5, serial);
        }
        // Because rowId is reused, a record can only update the row it already identifies.
        rowId = record.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(6);
        } else {
            supportSqliteStatement.d(6, rowId.longValue());
        }
    }

    @Override
    public final String c() {
        // OR REPLACE deletes any row that the new values conflict with.
        return "UPDATE OR REPLACE `PHONE_DATA` SET `_id` = ?,`SERVICE` = ?,`CATEGORY` = ?,`TIME` = ?,`USER_ID` = ? WHERE `_id` = ?";
    }
}
