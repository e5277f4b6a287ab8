/*
 * Deletes PHONE_DATA rows by key, binding the record's rowId to the only placeholder.
 */
package unnamed;

final class PhoneDeleteAdapter extends DeletionOrUpdateAdapter {
    public PhoneDeleteAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        // A null rowId binds NULL, and `_id` = NULL is never true, so nothing is deleted.
        Long rowId = ((ContactRecord2) object).rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
            return;
        }
        supportSqliteStatement.bindLong(1, rowId.longValue());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PHONE_DATA` WHERE `_id` = ?";
    }
}
