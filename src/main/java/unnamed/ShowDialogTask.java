/*
 * Replaces MainActivity's tutorialDialog with a new text dialog and shows it. The message depends
 * on whether the device has a direct connection, and the OK button is wired to ClickHandler with
 * code 3.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class ShowDialogTask implements Runnable {
    public final MainActivity activity;
    public final JqDevice device;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        JqDevice jqDevice = this.device;
        // The old dialog is dismissed before the field is overwritten, because after that the
        // activity keeps no reference to it.
        if (mainActivity.tutorialDialog != null && mainActivity.tutorialDialog.isShowing()) {
            mainActivity.tutorialDialog.dismiss();
        }
        String message = jqDevice.hasDirectConnection() ? mainActivity.getString(R.string.notification_disconnected_contents) : mainActivity.getString(R.string.gear_detached);
        mainActivity.tutorialDialog = DialogHelper.createTextDialog(mainActivity, mainActivity.getString(R.string.ok_command_text), null, mainActivity.getString(R.string.setup_tutorial_title), message);
        SkinnedDialog skinnedDialog = mainActivity.tutorialDialog;
        skinnedDialog.setPositiveButton(mainActivity.getString(R.string.ok_command_text), new ClickHandler(mainActivity, 3, (char[]) null));
        skinnedDialog.show();
    }

    public ShowDialogTask(MainActivity mainActivity, JqDevice jqDevice) {
        this.activity = mainActivity;
        this.device = jqDevice;
    }
}
