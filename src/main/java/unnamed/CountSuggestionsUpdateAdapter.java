/*
 * Rewrites a COUNT_SUGGESTIONS_DATA row from a CounterSuggestion. bind fills the four SET
 * placeholders with rowId, userId, name and isDeleted, then placeholder 5 with rowId again so the
 * WHERE clause targets the record's own row.
 */
package unnamed;

/**
 * Binds CounterSuggestion to the five placeholders of an UPDATE OR REPLACE.
 */
final class CountSuggestionsUpdateAdapter extends DeletionOrUpdateAdapter {
    public CountSuggestionsUpdateAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        CounterSuggestion data = (CounterSuggestion) object;
        Long rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindLong(1, rowId.longValue());
        }
        String userId = data.userId;
        if (userId == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, userId);
        }
        String name = data.name;
        if (name == null) {
            supportSqliteStatement.bindNull(3);
        } else {
            supportSqliteStatement.bindString(3, name);
        }
        Boolean isDeleted = data.isDeleted;
        // Same mapping as on insert: true becomes 1, false becomes 0, and null becomes SQL NULL.
        Integer isDeletedValue = isDeleted == null ? null : (isDeleted.booleanValue() ? 1 : 0);
        if (isDeletedValue == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindLong(4, isDeletedValue.intValue());
        }
        // Reading rowId again keeps `_id` unchanged, since SET and WHERE get the same number. A
        // null rowId makes the test `_id` = NULL, which matches no row.
        rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.bindNull(5);
        } else {
            supportSqliteStatement.bindLong(5, rowId.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `COUNT_SUGGESTIONS_DATA` SET `_id` = ?,`USER_ID` = ?,`NAME` = ?,`IS_DELETED` = ? WHERE `_id` = ?";
    }
}
