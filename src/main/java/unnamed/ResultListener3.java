package unnamed;

public interface ResultListener3 extends ResultCallback {
    /**
     * Delivers a ResultKey together with its ResultData in a single call.
     */
    void onResult(ResultKey serverData, ResultData result);
}
