/*
 * Runs on FirmwareUpdateFragment's handler. Action 0, the one-argument form, calls onBackPressed
 * on the host activity. Any other value shows the update-interrupted message with
 * UpdateConfirmClickListener on its button.
 */
package unnamed;

public final class UpdateDialogRunnable implements Runnable {

    private int action;
    public final FirmwareUpdateFragment owner;

    public UpdateDialogRunnable(FirmwareUpdateFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    public UpdateDialogRunnable(FirmwareUpdateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
        default:
            // The confirm listener later posts action 0, so closing this message leads back.
            this.owner.dialogHelper.showMessageDialog(this.owner.getContext(), new UpdateConfirmClickListener(this.owner), this.owner.dialogFactory
                    .getString(R.string.update_interrupted_message));
            return;
        case 0:
            this.owner.requireHostActivity().onBackPressed();
            return;
        }
    }
}
