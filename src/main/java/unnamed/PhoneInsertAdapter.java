package unnamed;

/**
 * Binds ContactRecord2 to the five placeholders of an INSERT OR REPLACE into PHONE_DATA.
 */
final class PhoneInsertAdapter extends ac {
    public PhoneInsertAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void b(ajo supportSqliteStatement, Object object) {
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
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `PHONE_DATA` (`_id`,`SERVICE`,`CATEGORY`,`TIME`,`USER_ID`) VALUES (?,?,?,?,?)";
    }
}
