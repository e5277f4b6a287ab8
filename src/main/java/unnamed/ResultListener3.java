package unnamed;

public interface ResultListener3 extends ResultCallback {
    /**
     * Delivers a result key together with its result data in a single call.
     */
    void onResult(ActivityResult serverData, ActivityResult result);

    /** Delivers the result of the API that the key names. */
    void onResult(ResultKey key, ResultData result);
}
