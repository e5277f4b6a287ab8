package unnamed;

/**
 * Binds CountSuggestionsData to the four placeholders of an INSERT OR REPLACE.
 */
final class CountSuggestionsInsertAdapter extends ac {
    public CountSuggestionsInsertAdapter(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final void b(ajo supportSqliteStatement, Object object) {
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
        // true binds 1 and false binds 0. A null flag takes the e branch.
        Integer isDeletedValue = isDeleted == null ? null : (isDeleted.booleanValue() ? 1 : 0);
        if (isDeletedValue == null) {
            supportSqliteStatement.e(4);
        } else {
            supportSqliteStatement.d(4, isDeletedValue.intValue());
        }
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `COUNT_SUGGESTIONS_DATA` (`_id`,`USER_ID`,`NAME`,`IS_DELETED`) VALUES (?,?,?,?)";
    }
}
