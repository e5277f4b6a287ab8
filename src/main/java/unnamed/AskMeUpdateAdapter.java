package unnamed;

/**
 * Binds a StoredRecord to the six placeholders of an UPDATE OR REPLACE on ASKME_DATA.
 */
final class AskMeUpdateAdapter extends ab {
    public AskMeUpdateAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        StoredRecord storedRecord = (StoredRecord) object;
        Long rowId = storedRecord.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
        } else {
            supportSqliteStatement.d(1, rowId.longValue());
        }
        String userId = storedRecord.userId;
        if (userId == null) {
            supportSqliteStatement.e(2);
        } else {
            supportSqliteStatement.f(2, userId);
        }
        String name = storedRecord.name;
        if (name == null) {
            supportSqliteStatement.e(3);
        } else {
            supportSqliteStatement.f(3, name);
        }
        String time = storedRecord.time;
        if (time == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.f(4, time);
        }
        String serial = storedRecord.serial;
        if (serial == null) {
            supportSqliteStatement.e(5);
        } else {
            supportSqliteStatement.f(5, serial);
        }
        // Reusing rowId means a record can only update the row it already names.
        rowId = storedRecord.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(6);
        } else {
            supportSqliteStatement.d(6, rowId.longValue());
        }
    }

    @Override
    public final String c() {
        // On a uniqueness conflict, OR REPLACE deletes the other row instead of failing.
        return "UPDATE OR REPLACE `ASKME_DATA` SET `_id` = ?,`SELECTED_QUERY` = ?,`GESTURE` = ?,`USER_ID` = ?,`GARMENT_SERIAL` = ? WHERE `_id` = ?";
    }
}
