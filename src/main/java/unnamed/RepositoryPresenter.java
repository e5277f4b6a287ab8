package unnamed;

/** Presents a repository's data, reporting to the result holder. */
public final class RepositoryPresenter {
    public final Repository repository;
    public final ResultHolder resultHolder;

    public RepositoryPresenter(Repository repository, ResultHolder resultHolder) {
        this.repository = repository;
        this.resultHolder = resultHolder;
    }
}
