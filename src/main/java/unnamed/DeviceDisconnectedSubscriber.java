/*
 * Drops a disconnected device from the manager's set and removes its pending sync request from the
 * queue.
 */
package unnamed;

final class DeviceDisconnectedSubscriber extends CompletionIgnoringObserver {
    final SettingsManager manager;

    public DeviceDisconnectedSubscriber(SettingsManager settingsManager) {
        this.manager = settingsManager;
    }

    @Override
    public final void onNext(Object obj) {
        JqDevice jqDevice = (JqDevice) obj;
        this.manager.devices.remove(jqDevice);
        // The false flag has no effect, because request equality compares only the device. The
        // first queued request for this device is removed, whatever its flag.
        this.manager.requestQueue.remove(SettingsQueueRequest.create(jqDevice, false));
    }
}
