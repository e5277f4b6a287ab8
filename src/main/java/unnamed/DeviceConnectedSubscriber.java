/*
 * Reacts to each newly connected device by recording it in the manager's device set and queuing an
 * unforced settings sync for it.
 */
package unnamed;

final class DeviceConnectedSubscriber extends CompletionIgnoringObserver {
    final SettingsManager manager;

    public DeviceConnectedSubscriber(SettingsManager settingsManager) {
        this.manager = settingsManager;
    }

    @Override
    public final void onNext(Object obj) {
        JqDevice jqDevice = (JqDevice) obj;
        String str = SettingsManager.TAG;
        String valueOf = String.valueOf(jqDevice);
        FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 19).append("Device Connected # ").append(valueOf).toString());
        this.manager.devices.add(jqDevice);
        // This request is not forced, so the worker skips components whose firmware settings are
        // already cached.
        this.manager.applySettings(jqDevice, false);
    }
}
