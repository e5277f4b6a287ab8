package unnamed;

/** Told by a {@link PresenterHolder} when the user pulls its list down to refresh it. */
public interface Presenter {
    void onRefresh();
}
