package unnamed;

/**
 * Told of each battery level the device reports (JqDevice has already stored it); GearManager's
 * listeners hear of it as a data update of the device's gear, not a connection change.
 */
final class DeviceDataSubscriber extends EventSubscriber<Integer> {
    final GearManager gearManager;
    final JqDevice device;

    DeviceDataSubscriber(GearManager gearManager, JqDevice device) {
        this.gearManager = gearManager;
        this.device = device;
    }

    @Override
    public final void onNext(Integer batteryLevel) {
        GearItem item = gearManager.getGearBySerial(device.getDisplayName());
        if (item == null) {
            return;
        }
        for (GearConnectionListener listener : gearManager.gearUpdateListeners) {
            listener.onGearChanged(item, false);
        }
    }
}
