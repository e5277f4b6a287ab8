/*
 * Adapts a Presenter to SwipeRefreshLayout's refresh callback, so each refresh the layout reports
 * calls the presenter's onRefresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Wrapper for presenter. */
public final class PresenterHolder implements SwipeRefreshLayout.OnRefreshListener {

  public final Presenter presenter;

  public PresenterHolder(Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRefresh() {
    presenter.onRefresh();
  }
}
