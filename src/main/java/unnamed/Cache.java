package unnamed;

/** A cache that a {@link CachePresenter} reads its entry from. */
public interface Cache {
}
