package unnamed;

/**
 * Told of each device the SDK loses. The gear bound to that device goes to the disconnected state
 * 2 and GearManager's listeners hear of the connection change once.
 */
final class GestureSubscriber extends EventSubscriber<JqDevice> {
    final GearManager gearManager;

    GestureSubscriber(GearManager gearManager) {
        this.gearManager = gearManager;
    }

    @Override
    public final void onNext(JqDevice device) {
        GearItem item = gearManager.getGearBySerial(device.getDisplayName());
        if (item == null || !device.equals(item.device) || item.state == 2) {
            return;
        }
        item.state = 2;
        for (GearConnectionListener listener : gearManager.gearUpdateListeners) {
            listener.onGearChanged(item, true);
        }
    }
}
