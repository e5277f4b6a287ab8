package unnamed;

/** Wrapper for presenter. */
public final class PresenterHolder {

  /**
   * Set once at construction, and null is not rejected.
   */
  public final Presenter presenter;

  public PresenterHolder(Presenter presenter) {
    this.presenter = presenter;
  }
}
