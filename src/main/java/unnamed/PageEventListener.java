package unnamed;

public final class PageEventListener extends ParcelableState {
    final AbilityAssignViewModel2 viewModel;

    @Override
    public final void setRange(final int index, final int end) {
        // Navigates only when the second argument is exactly 1. Cancels do nothing.
        if (end == 1) {
            viewModel.events.emit(NavigationAssignAbility.INSTANCE);
        }
    }

    public PageEventListener(AbilityAssignViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void setLimit(final int index) {
    }
}
