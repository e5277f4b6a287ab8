package unnamed;

final class PlacesDeleteAdapter extends ab {
    public PlacesDeleteAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        Long rowId = ((LocationUpdate) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
            return;
        }
        supportSqliteStatement.d(1, rowId.longValue());
    }

    @Override
    public final String c() {
        return "DELETE FROM `PLACES_DATA` WHERE `_id` = ?";
    }
}
