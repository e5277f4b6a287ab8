/*
 * Stores a ContactRecord2 in PHONE_DATA with INSERT OR REPLACE, replacing any row with the same
 * key. bind fills five placeholders from rowId, userId, name, time and serial in that order, and
 * each null field binds SQL NULL.
 */
package unnamed;

final class PhoneInsertAdapter extends InsertionAdapter {
    public PhoneInsertAdapter(RoomDatabase roomDatabaseBase) {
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
        // time is a Long and goes in as a 64-bit integer.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PHONE_DATA` (`_id`,`SERVICE`,`CATEGORY`,`TIME`,`USER_ID`) VALUES (?,?,?,?,?)";
    }
}
