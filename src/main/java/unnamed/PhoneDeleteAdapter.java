package unnamed;

final class PhoneDeleteAdapter extends ab {
    public PhoneDeleteAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        Long rowId = ((ContactRecord2) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
            return;
        }
        supportSqliteStatement.d(1, rowId.longValue());
    }

    @Override
    public final String c() {
        return "DELETE FROM `PHONE_DATA` WHERE `_id` = ?";
    }
}
