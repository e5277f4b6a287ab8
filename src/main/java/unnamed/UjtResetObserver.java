/*
 * Decides for one component whether its settings must be written. It compares the settings_applied
 * value read from the device with the refresh token from the cloud response, and calls
 * sendSettingsToDevice when they differ or the read fails.
 */
package unnamed;

import android.text.TextUtils;

final class UjtResetObserver implements Observer3<Object> {
    final boolean forceUpdate;
    final SettingsManager manager;
    final JqDevice device;
    final String ujtToken;
    final VidPid2 vidPid;

    @Override
    public final void onComplete() {
    }

    public UjtResetObserver(SettingsManager settingsManager, String str, JqDevice jqDevice, VidPid2 vidPid, boolean z) {
        this.manager = settingsManager;
        this.ujtToken = str;
        this.device = jqDevice;
        this.vidPid = vidPid;
        this.forceUpdate = z;
    }

    @Override
    public final void onError(Throwable th) {
        // A failed read is treated like a mismatch, so the settings are sent.
        FileLogger.logDebug(SettingsManager.TAG, "checkAndSendSettingsToDevice # UJT is resetted # error # ");
        this.manager.sendSettingsToDevice(this.device, this.vidPid.vid, this.vidPid.pid, this.forceUpdate);
    }

    @Override
    public final void onNext(Object obj) {
        String obj2 = obj.toString();
        FileLogger.logDebug(SettingsManager.TAG, "checkAndSendSettingsToDevice # UJT is not resetted # ");
        String str = SettingsManager.TAG;
        String str2 = ujtToken;
        FileLogger.logDebug(str, new StringBuilder(26 + String.valueOf(obj2).length() + String.valueOf(str2).length()).append("UJT Token # ").append(obj2).append(" # Received # ").append(str2).toString());
        // Equal tokens mean this component already carries the settings for this token, so nothing
        // is sent, even when the sync was forced.
        if (!TextUtils.equals(obj2, this.ujtToken)) {
            this.manager.sendSettingsToDevice(this.device, this.vidPid.vid, this.vidPid.pid, this.forceUpdate);
        }
    }
}
