package unnamed;

final class OtadfuDeleteAdapter extends ab {
    public OtadfuDeleteAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        Long rowId = ((OtaDfuData) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
            return;
        }
        supportSqliteStatement.d(1, rowId.longValue());
    }

    @Override
    public final String c() {
        return "DELETE FROM `OTADFU_DATA` WHERE `_id` = ?";
    }
}
