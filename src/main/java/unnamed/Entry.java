package unnamed;

/** The cache entry that a {@link CachePresenter} shows. */
public class Entry {
}
