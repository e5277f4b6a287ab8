/*
 * Supplies SQL deleting every COUNT_SUGGESTIONS_DATA row whose USER_ID equals the single bound
 * value.
 */
package unnamed;

final class CountSuggestionsDeleteByUserQuery extends SharedSqliteStatement {
    public CountSuggestionsDeleteByUserQuery(RoomDatabase roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM COUNT_SUGGESTIONS_DATA where USER_ID = ?";
    }
}
