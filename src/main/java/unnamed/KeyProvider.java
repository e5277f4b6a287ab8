package unnamed;

import javax.inject.Provider;

/** Provides the key that a {@link KeyPresenter} watches. */
public interface KeyProvider extends Provider<String> {
}
