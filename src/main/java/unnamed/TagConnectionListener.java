/*
 * Refreshes the tag settings presenter when the connected tag's gear entry is updated, matching
 * the entry by device address.
 */
package unnamed;

import android.text.TextUtils;

public final class TagConnectionListener implements GearConnectionListener {
    public final TagSettingsPresenter presenter;

    @Override
    public final void onGearChanged(GearItem gearItem, boolean updated) {
        TagSettingsPresenter tagPresenter = this.presenter;
        // Calls with updated false, or made while no tag is connected, are ignored.
        if (updated && tagPresenter.connectedTag != null) {
            JqDevice device = gearItem.device;
            if (device != null && TextUtils.equals(device.getAddress(), tagPresenter.connectedTag.getAddress())) {
                FileLogger.logDebug(TagSettingsPresenter.TAG, "Tag connection updated");
                tagPresenter.updateTag();
                tagPresenter.navigateToGearInfo();
                // Gear states 1 and 3 start a firmware check; any other state clears the upgrade
                // flag.
                if (gearItem.getState() == 1 || gearItem.getState() == 3) {
                    tagPresenter.checkFirmwareUpgrade();
                } else {
                    tagPresenter.isUpgradeChecking.set(false);
                }
            }
        }
    }

    public TagConnectionListener(TagSettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
