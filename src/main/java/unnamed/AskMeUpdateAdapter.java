/*
 * Rewrites an existing ASKME_DATA row from a StoredRecord with UPDATE OR REPLACE. bind fills
 * placeholders 1 to 5 with rowId, userId, name, time and serial for the SET list. It then fills
 * placeholder 6 with rowId again for the WHERE clause, and nulls become SQL NULL.
 */
package unnamed;

final class AskMeUpdateAdapter extends DeletionOrUpdateAdapter {
    public AskMeUpdateAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        StoredRecord storedRecord = (StoredRecord) object;
        Long rowId = storedRecord.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String userId = storedRecord.userId;
        if (userId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, userId);
        }
        String name = storedRecord.name;
        if (name == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, name);
        }
        String time = storedRecord.time;
        if (time == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, time);
        }
        String serial = storedRecord.serial;
        if (serial == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindString(5, serial);
        }
        // The second rowId bind selects the target row, and because the first bind sets `_id` to
        // the same number, the key never changes. A null rowId matches no row, so nothing updates.
        rowId = storedRecord.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindLong(6, rowId.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `ASKME_DATA` SET `_id` = ?,`SELECTED_QUERY` = ?,`GESTURE` = ?,`USER_ID` = ?,`GARMENT_SERIAL` = ? WHERE `_id` = ?";
    }
}
