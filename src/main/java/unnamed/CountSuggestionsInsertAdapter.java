/*
 * Stores a CounterSuggestion in COUNT_SUGGESTIONS_DATA. bind fills rowId, userId, name and
 * isDeleted into placeholders 1 to 4, in the same order as the column list in createQuery, and a
 * row with an existing key is replaced.
 */
package unnamed;

/**
 * Binds CounterSuggestion to the four placeholders of an INSERT OR REPLACE.
 */
final class CountSuggestionsInsertAdapter extends InsertionAdapter {
    public CountSuggestionsInsertAdapter(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object object) {
        // Throws ClassCastException if object is not a CounterSuggestion.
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
        // isDeleted is stored as an integer: true binds 1, false binds 0, and a null Boolean binds
        // SQL NULL instead of 0, so the three states stay distinct.
        Integer isDeletedValue = isDeleted == null ? null : (isDeleted.booleanValue() ? 1 : 0);
        if (isDeletedValue == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindLong(4, isDeletedValue.intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `COUNT_SUGGESTIONS_DATA` (`_id`,`USER_ID`,`NAME`,`IS_DELETED`) VALUES (?,?,?,?)";
    }
}
