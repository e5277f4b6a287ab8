package unnamed;

final class AskMeDeleteAdapter extends ab {
    public AskMeDeleteAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        Long rowId = ((StoredRecord) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
            return;
        }
        supportSqliteStatement.d(1, rowId.longValue());
    }

    @Override
    public final String c() {
        return "DELETE FROM `ASKME_DATA` WHERE `_id` = ?";
    }
}
