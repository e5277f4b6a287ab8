/*
 * Wires one CounterSuggestion data access object to a RoomDatabase: the constructor builds insert
 * and update adapters over roomDatabaseBase and keeps them, with db, in public final fields.
 */
package unnamed;

public final class CountSuggestionsDaoImpl
implements CountSuggestionDao {
    public final RoomDatabase db;
    public final InsertionAdapter<CounterSuggestion> insertionAdapter;
    public final DeletionOrUpdateAdapter<CounterSuggestion> updateAdapter;

    public CountSuggestionsDaoImpl(RoomDatabase roomDatabaseBase) {
        this.db = roomDatabaseBase;
        this.insertionAdapter = new CountSuggestionsInsertAdapter(roomDatabaseBase);
        this.updateAdapter = new CountSuggestionsUpdateAdapter(roomDatabaseBase);
        // created but not kept
        new CountSuggestionsDeleteByUserQuery(roomDatabaseBase);
        new CountSuggestionsDeleteByUserAndNameQuery(roomDatabaseBase);
    }
}
