/*
 * Runnable that asks MainActivity to show its new-gear dialog for the device when connected is
 * true. Otherwise it dismisses that dialog.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

public final class ConnectionDialogTask implements Runnable {
    public final MainActivity activity;
    public final boolean connected;
    public final JqDevice device;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        boolean z = this.connected;
        JqDevice jqDevice = this.device;
        if (z) {
            mainActivity.showNewGearDialog(jqDevice);
        } else if (mainActivity.newGearDialog != null && mainActivity.newGearDialog.isShowing()) {
            mainActivity.newGearDialog.dismiss();
        }
    }

    public ConnectionDialogTask(MainActivity mainActivity, boolean z, JqDevice jqDevice) {
        this.activity = mainActivity;
        this.connected = z;
        this.device = jqDevice;
    }
}
