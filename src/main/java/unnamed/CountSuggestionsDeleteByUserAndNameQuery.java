package unnamed;

final class CountSuggestionsDeleteByUserAndNameQuery extends an {
    public CountSuggestionsDeleteByUserAndNameQuery(ai roomDatabaseBase) {
        super(roomDatabaseBase);
    }

    @Override
    public final String c() {
        // User id binds first and name second. A row is deleted only when both match.
        return "DELETE FROM COUNT_SUGGESTIONS_DATA where USER_ID = ? AND NAME = ?";
    }
}
