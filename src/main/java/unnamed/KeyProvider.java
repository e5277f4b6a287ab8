package unnamed;

/** Provides the key that a {@link KeyPresenter} watches. */
public interface KeyProvider extends Provider2<String> {
}
