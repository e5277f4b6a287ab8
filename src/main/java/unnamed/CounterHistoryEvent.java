package unnamed;

/**
 * Asks the product page to confirm deleting one counter's history.
 */
public final class CounterHistoryEvent {
    public final CounterHistory history;

    public CounterHistoryEvent(CounterHistory history) {
        this.history = history;
    }
}
