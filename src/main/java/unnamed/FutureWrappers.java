/*
 * Static holder for four volatile cache slots, which nothing here writes, and two helpers:
 * mapLevel shifts codes 0 to 3 up to 2 to 5, and newFuture wraps a MessageSource in a
 * FutureResult.
 */
package unnamed;

public final class FutureWrappers {

    public static volatile CacheMap<QueryEnvelope, SearchRequest> typedCacheA;
    public static volatile CacheMap<QueryEnvelope, SearchRequest> typedCacheB;
    public static volatile CacheMap<RouteEntry, EmptyResult> typedCacheC;
    public static volatile CacheMap<RouteEntry, EmptyResult> typedCacheD;

    private FutureWrappers() {
    }

    public static int mapLevel(int i) {
        switch (i) {
            // Any other input, negatives included, gives 0; e.g. 2 gives 4.
            default:
                return 0;
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
        }
    }

    public static FutureResult newFuture(MessageSource source) {
        // The scheduler is created from the default executor in FUTURE mode.
        return new FutureResult<>(source, Scheduler.instance.create(DefaultExecutor.INSTANCE, ExecutionMode.FUTURE));
    }
}
