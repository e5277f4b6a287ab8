/*
 * Checkbox callback for TosOptInBinding that copies the checkbox's current checked state into the
 * view model's accepted field, and does nothing when no view model is set.
 */
package unnamed;

final class TosCheckboxCallback implements Callback2 {
    final TosOptInBinding mOwner;

    @Override
    public final void onAction() {
        boolean isChecked = mOwner.mCheckbox.isChecked();

        TosAcceptanceViewModel viewModel = mOwner.mViewModel;
        if (viewModel != null) {
            viewModel.accepted.set(isChecked);
        }
    }

    public TosCheckboxCallback(TosOptInBinding owner) {
        mOwner = owner;
    }
}
