/*
 * Deletes one QUICK_CALL_DATA row by its id, binding the object's id into the query's only
 * placeholder.
 */
package unnamed;

final class QuickCallDataDeleteAdapter extends DeletionOrUpdateAdapter<QuickCallData> {
    public QuickCallDataDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSQLiteStatement, QuickCallData quickCallData) {
        // An id with no matching row deletes nothing.
        supportSQLiteStatement.bindLong(1, quickCallData.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `QUICK_CALL_DATA` WHERE `id` = ?";
    }
}
