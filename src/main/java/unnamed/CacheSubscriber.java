/*
 * Feeds a source into a CachedObservable: each item is stored in the cache's one-slot holder and
 * re-emitted, errors are passed on, and completion is ignored.
 */
package unnamed;

final class CacheSubscriber extends Subscriber {
    final CachedObservable cache;

    public CacheSubscriber(CachedObservable cachedObservable) {
        cache = cachedObservable;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        cache.error(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object value) {
        cache.values[0] = value;
        cache.emit(value);
    }
}
