package unnamed;

/** Provides the cache entry of a {@link CachePresenter}. */
public interface EntryProvider extends Provider2<Entry> {
}
