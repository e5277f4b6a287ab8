/*
 * Supplies SQL deleting COUNT_SUGGESTIONS_DATA rows that match both bound values, user id first
 * and name second.
 */
package unnamed;

final class CountSuggestionsDeleteByUserAndNameQuery extends SharedSqliteStatement {
    public CountSuggestionsDeleteByUserAndNameQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM COUNT_SUGGESTIONS_DATA where USER_ID = ? AND NAME = ?";
    }
}
