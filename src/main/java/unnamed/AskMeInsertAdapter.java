/*
 * Writes a StoredRecord into ASKME_DATA with INSERT OR REPLACE, so a row whose key already exists
 * is replaced rather than rejected. bind fills the five placeholders from rowId, userId, name,
 * time and serial in that order, and each null field becomes SQL NULL. createQuery supplies the
 * SQL these binds fill.
 */
package unnamed;

final class AskMeInsertAdapter extends InsertionAdapter {
    public AskMeInsertAdapter(RoomDatabase roomDatabaseBase) {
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ASKME_DATA` (`_id`,`SELECTED_QUERY`,`GESTURE`,`USER_ID`,`GARMENT_SERIAL`) VALUES (?,?,?,?,?)";
    }
}
