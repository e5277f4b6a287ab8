package unnamed;

public interface ResultListener3 extends ResultCallback {
    /**
     * Delivers a result key together with its result data in a single call.
     */
    void onResult(ActivityResult serverData, ActivityResult result);
}
