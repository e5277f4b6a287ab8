package unnamed;

/** Provides the result holder that a {@link RepositoryPresenter} reports to. */
public interface ResultProvider extends Provider2<ResultHolder> {
}
