package unnamed;

import javax.inject.Provider;

/** Provides the cache entry of a {@link CachePresenter}. */
public interface EntryProvider extends Provider<Entry> {
}
