/*
 * Deletes ASKME_DATA rows by key: bind places the record's rowId in the only placeholder.
 */
package unnamed;

final class AskMeDeleteAdapter extends DeletionOrUpdateAdapter {
    public AskMeDeleteAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        // A null rowId binds NULL, and `_id` = NULL is never true in SQL, so no row is deleted.
        Long rowId = ((StoredRecord) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
            return;
        }
        supportSqliteStatement.bindLong(1, rowId.longValue());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ASKME_DATA` WHERE `_id` = ?";
    }
}
