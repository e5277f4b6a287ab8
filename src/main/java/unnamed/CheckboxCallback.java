/*
 * Reads the email opt-in binding's checkbox state and passes it to the view model's accepted
 * field, doing nothing while no view model is bound.
 */
package unnamed;

final class CheckboxCallback implements Callback2 {
    final EmailOptInBinding owner;

    public CheckboxCallback(EmailOptInBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        boolean newValue = owner.checkbox.isChecked();
        TosAcceptanceHandler viewModel = owner.viewModel;
        if (viewModel != null) {
            viewModel.accepted.e(newValue);
        }
    }
}
