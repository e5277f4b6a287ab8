package unnamed;

/**
 * Binds a StoredRecord to the five placeholders of an INSERT OR REPLACE into ASKME_DATA.
 */
final class AskMeInsertAdapter extends ac {
    public AskMeInsertAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void b(ajo supportSqliteStatement, Object object) {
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
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `ASKME_DATA` (`_id`,`SELECTED_QUERY`,`GESTURE`,`USER_ID`,`GARMENT_SERIAL`) VALUES (?,?,?,?,?)";
    }
}
