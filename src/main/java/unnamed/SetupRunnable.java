package unnamed;

/**
 * Clears the default message in the app bar or sets it back to the ability name.
 */
public final class SetupRunnable implements Runnable {

    private int step;
    public final CallsTextFragment owner;

    @Override
    public final void run() {
        // Step 0 empties the default message; step 1 or any other value restores the ability name.
        // The one-argument constructor leaves step at 0.
        switch (step) {
            case 0:
                owner.viewModel.defaultMessage.set("");
                break;

            case 1:
            default:
                AutoReplySettingsViewModel viewModel = owner.viewModel;
                viewModel.defaultMessage.set(viewModel.abilityName.value);
                break;
        }
    }

    public SetupRunnable(CallsTextFragment owner) {
        this.owner = owner;
    }

    public SetupRunnable(CallsTextFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }
}
