package unnamed;

/** Presents one entry of a cache. */
public final class CachePresenter {
    public final Cache cache;
    public final Entry entry;

    public CachePresenter(Cache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
