/*
 * Travels with an assign-and-pop-back request. When its setRange callback reports action 1, it
 * emits a plain assign command for the view model's ability and trigger; setLimit does nothing.
 */
package unnamed;

final class AssignResultListener extends ParcelableState {

    final RemoteCameraConfigViewModel viewModel;

    public AssignResultListener(RemoteCameraConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLimit(int val) {
    }

    @Override
    public void setRange(int val, int action) {
        // Any action value other than 1 is ignored.
        switch (action) {
            case 1:
                viewModel.actions.emit(
                        new NavigationCommandAssign(
                                new AssignParams6(
                                        viewModel.arguments.ability,
                                        viewModel.arguments.triggerEventUUID)));
                break;
            default:
                break;
        }
    }
}
