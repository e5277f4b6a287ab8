/*
 * Runnable whose behaviour is chosen by mode. Mode 0, the default from the two-argument
 * constructor, re-applies the session's active gear and refills the gear adapter with the other
 * gears. Any other value shows a connected snackbar when the gear's tag is ready, or the Bluetooth
 * prompt when it is not. GearUpdateListener queues mode 0 for every connection change and mode 1
 * only for the active gear.
 */
package unnamed;

import com.google.jacquard.app.MainActivity;

import java.util.List;

public final class GearMenuUpdater implements Runnable {
    public final MainActivity activity;
    public final GearItem gear;
    private int mode;

    @Override
    public final void run() {
        String valueOf;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                GearItem gearItem = this.gear;
                // setActiveGear runs first, then getOtherGears builds the list excluding the
                // serial read from the session.
                mainActivity.setActiveGear(mainActivity.session.getActiveGearSerialNumber());
                List<GearItem> otherGears = mainActivity.getOtherGears(mainActivity.session.getActiveGearSerialNumber());
                // With no adapter yet, only the log runs.
                if (mainActivity.gearAdapter != null) {
                    mainActivity.gearAdapter.setGears(otherGears);
                    mainActivity.gearAdapter.notifyDataSetChanged();
                }
                valueOf = String.valueOf(gearItem.garment.getSerialNumber());
                FileLogger.logDebug("MainActivity", valueOf.length() != 0 ? "Updated System menu for Gear : ".concat(valueOf) : new String("Updated System menu for Gear : "));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                GearItem gearItem2 = this.gear;
                boolean isTagReady = TagUtils.isTagReady(gearItem2);
                valueOf = new StringBuilder(21).append("isGearAttached()").append(isTagReady).toString();
                FileLogger.logDebug("MainActivity", valueOf);
                // isTagReady is called again here. This second result picks the branch; the first
                // only feeds the log.
                if (TagUtils.isTagReady(gearItem2)) {
                    WardrobeDrawerBinding drawerBreadCrumbBinding = mainActivity2.binding;
                    // A null binding shows nothing and does not fall back to the Bluetooth prompt.
                    if (drawerBreadCrumbBinding != null) {
                        mainActivity2.snackBarController.showSnackBar(drawerBreadCrumbBinding.rootView,
                                mainActivity2.getString(R.string.gear_connected_status), "", null);
                        return;
                    }
                    return;
                }
                FileLogger.logDebug("MainActivity", "showSnackBarForDisconnectedState()");
                mainActivity2.showBluetoothEnabledPrompt();
                return;
        }
    }

    public GearMenuUpdater(MainActivity mainActivity, GearItem gearItem) {
        this.activity = mainActivity;
        this.gear = gearItem;
    }

    public GearMenuUpdater(MainActivity mainActivity, GearItem gearItem, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.gear = gearItem;
    }
}
