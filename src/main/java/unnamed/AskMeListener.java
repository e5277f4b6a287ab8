package unnamed;

/**
 * Receives the clicks on the rows of an AskMeListAdapter; the click listeners hand it the query.
 */
public interface AskMeListener {
}
