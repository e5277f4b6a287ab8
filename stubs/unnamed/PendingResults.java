// Stand-in for Play services' PendingResults: a pending result that already holds its result.
package unnamed;

public final class PendingResults {
    private PendingResults() {}

    public static <R> PendingResult<R> immediatePendingResult(R result, SignInApiClient client) {
        return new PendingResult<>(result);
    }
}
