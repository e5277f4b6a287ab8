package unnamed;

/**
 * Keeps the insert and update statements. Both delete queries are built here but never stored.
 */
public final class CountSuggestionsDaoImpl
implements CountSuggestionDao {
    public final ai db;
    public final ac<CountSuggestionsData> insertionAdapter;
    public final ab<CountSuggestionsData> updateAdapter;

    public CountSuggestionsDaoImpl(ai roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new CountSuggestionsInsertAdapter(roomDatabaseBase);
        this.updateAdapter = new CountSuggestionsUpdateAdapter(roomDatabaseBase);
        // created but not kept
        new CountSuggestionsDeleteByUserQuery(roomDatabaseBase);
        new CountSuggestionsDeleteByUserAndNameQuery(roomDatabaseBase);
    }
}
