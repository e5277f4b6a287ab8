package unnamed;

final class CountSuggestionsDeleteByUserQuery extends an {
    public CountSuggestionsDeleteByUserQuery(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String c() {
        // Deletes every suggestion for one user. A NULL id matches nothing.
        return "DELETE FROM COUNT_SUGGESTIONS_DATA where USER_ID = ?";
    }
}
