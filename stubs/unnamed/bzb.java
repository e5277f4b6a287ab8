// Stand-in for Play services' PendingResults: a pending result that already holds its result.
package unnamed;

public final class bzb {
    private bzb() {}

    public static <R> bud<R> C(R result, buc client) {
        return new bud<>(result);
    }
}
