/*
 * Calls the presenter's refreshIfReady when setRange receives 1 as its second argument; other
 * values and setLimit do nothing.
 */
package unnamed;

public final class ScrollStateListener extends ParcelableState {

    final AutoReplySettingsViewModel presenter;

    @Override
    public final void setRange(int i, int j) {
        if (j == 1) {
            presenter.refreshIfReady();
        }
    }

    public ScrollStateListener(AutoReplySettingsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void setLimit(int i) {
    }
}
