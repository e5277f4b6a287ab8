package unnamed;

/**
 * Passes a device's flag and attach events to the GearManager, which updates the matching gear's
 * state and tells its listeners.
 */
final class GearEventSubscriber extends EventSubscriber<DeviceTrigger> {
    final GearManager gearManager;

    GearEventSubscriber(GearManager gearManager) {
        this.gearManager = gearManager;
    }

    @Override
    public final void onNext(DeviceTrigger trigger) {
        gearManager.onDeviceUpdated(trigger.device, trigger.event);
    }
}
