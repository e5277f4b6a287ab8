package unnamed;

import javax.inject.Provider;

/** Provides the result holder that a {@link RepositoryPresenter} reports to. */
public interface ResultProvider extends Provider<ResultHolder> {
}
