package unnamed;

/**
 * Handler for record selection.
 */
public interface RecordCallback {
    /**
     * Receives the record the user tapped, after the adapter has marked it current.
     */
    void onRecordSelected(CounterHistory record);
}
