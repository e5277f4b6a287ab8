package unnamed;

/** Reads and writes the COUNT_SUGGESTIONS_DATA table; the database returns it from uberDao(). */
public interface CountSuggestionDao {
}
