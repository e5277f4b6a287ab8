package unnamed;

/**
 * Binds CountSuggestionsData to the five placeholders of an UPDATE OR REPLACE.
 */
final class CountSuggestionsUpdateAdapter extends ab {
    public CountSuggestionsUpdateAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void a(ajo supportSqliteStatement, Object object) {
        CountSuggestionsData data = (CountSuggestionsData) object;
        Long rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(1);
        } else {
            supportSqliteStatement.d(1, rowId.longValue());
        }
        String userId = data.userId;
        if (userId == null) {
            supportSqliteStatement.e(2);
        } else {
            supportSqliteStatement.f(2, userId);
        }
        String name = data.name;
        if (name == null) {
            supportSqliteStatement.e(3);
        } else {
            supportSqliteStatement.f(3, name);
        }
        Boolean isDeleted = data.isDeleted;
        // Stored as an integer: true is 1, false is 0, and null stays null.
        Integer isDeletedValue = isDeleted == null ? null : (isDeleted.booleanValue() ? 1 : 0);
        if (isDeletedValue == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.d(4, isDeletedValue.intValue());
        }
        rowId = data.rowId;
        if (rowId == null) {
            supportSqliteStatement.e(5);
        } else {
            supportSqliteStatement.d(5, rowId.longValue());
        }
    }

    @Override
    public final String c() {
        // OR REPLACE deletes any row that conflicts with the new values.
        return "UPDATE OR REPLACE `COUNT_SUGGESTIONS_DATA` SET `_id` = ?,`USER_ID` = ?,`NAME` = ?,`IS_DELETED` = ? WHERE `_id` = ?";
    }
}
