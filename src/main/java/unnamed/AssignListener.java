/*
 * Turns range callbacks into a retry: a range ending at 1 calls the presenter's retryAssignment,
 * and every other callback does nothing.
 */
package unnamed;

public final class AssignListener extends ParcelableState {

    final AbilityAssignPresenter presenter;

    @Override
    public final void setRange(int rangeStart, int rangeEnd) {
        if (rangeEnd == 1) {
            this.presenter.retryAssignment();
        }
    }

    @Override
    public final void setLimit(int limit) {

    }

    public AssignListener(AbilityAssignPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
