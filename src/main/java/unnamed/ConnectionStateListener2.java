/*
 * Starts the day-zero firmware upgrade once the gear the fragment was opened for connects. On each
 * gear change it builds a CompanionDevice from the fragment's address and serialNumber arguments,
 * and another from the device's BLE address and display name. If the two are equal, it hands the
 * device to the fragment and calls startUpgrade, unless the fragment's started flag is already
 * set.
 */
package unnamed;

final class ConnectionStateListener2 implements GearConnectionListener {
    final DayZeroDfuFragment owner;

    @Override
    public final void onGearChanged(GearItem gearItem, boolean z) {
        JqDevice jqDevice = gearItem.device;
        if (z) {
            // Only state 1 counts as connected here; other states, and changes reported with the
            // flag false, are ignored.
            boolean z2 = gearItem.getState() == 1;
            FileLogger.logDebug(DayZeroDfuFragment.TAG, "onConnectionStateChanged :" + z2);
            String str = "paired device and received device sparse is same so start day zero";
            if (z2) {
                String string = owner.arguments.getString("address");
                String string2 = this.owner.arguments.getString("serialNumber");
                CompanionDevice createBasic = CompanionDevice.createBasic(string, string2);
                String bleAddress = jqDevice.getBleAddress();
                String displayName = jqDevice.getDisplayName();
                if (createBasic.equals(CompanionDevice.createBasic(bleAddress, displayName))) {
                    FileLogger.logDebug(DayZeroDfuFragment.TAG, str);
                    DayZeroDfuFragment dayZeroDfuFragment = owner;
                    dayZeroDfuFragment.device = jqDevice;
                    if (!dayZeroDfuFragment.started) {
                        dayZeroDfuFragment.startUpgrade();
                    }
                }
            }
        }
    }

    public ConnectionStateListener2(DayZeroDfuFragment dayZeroDfuFragment) {
        this.owner = dayZeroDfuFragment;
    }
}
