/*
 * Handles the cloud response for one sync request. onNext rewrites the cache when the sync is
 * forced or the refresh token changed. For a request with a device, it then sets the DFU battery
 * threshold from the cached SDK settings and reads each component's settings_applied marker into a
 * UjtResetObserver. onComplete and onError both clear the manager's busy flag, which lets the
 * worker take its next request.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class SettingsFetchObserver implements Observer3 {
    final JqDevice device;
    final boolean forceUpdate;
    final SettingsManager manager;
    /**
     * Vid/pid pairs of every component of the device; the list is empty for a request without a
     * device.
     */
    final ArrayList vidPids;

    public SettingsFetchObserver(SettingsManager settingsManager, JqDevice jqDevice, ArrayList<VidPid2> arrayList, boolean z) {
        this.manager = settingsManager;
        this.device = jqDevice;
        this.vidPids = arrayList;
        this.forceUpdate = z;
    }

    @Override
    public final void onComplete() {
        FileLogger.logDebug(SettingsManager.TAG, "onComplete #");
        // Clearing busy here is what lets the worker loop, which polls this flag, take its next
        // request.
        this.manager.busy = false;
    }

    @Override
    public final void onError(Throwable th) {
        FileLogger.logErrorWithException(SettingsManager.TAG, "onError # ", th);
        // An error also releases the worker; the request is not retried here.
        this.manager.busy = false;
    }

    @Override
    public final void onNext(Object obj) {
        PlatformSettingsInfo platformSettingsInfo = (PlatformSettingsInfo) obj;
        String str = SettingsManager.TAG;
        String valueOf = String.valueOf(platformSettingsInfo);
        FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 31).append("Settings received from Cloud # ").append(valueOf).toString());
        SettingsManager manager = this.manager;
        JqDevice jqDevice = this.device;
        List vidPidList = this.vidPids;
        boolean force = this.forceUpdate;
        FileLogger.logDebug(SettingsManager.TAG, "checkAndSendSettingsToDevice # ");
        // The stored token is read before anything is overwritten, so the comparison is old
        // against new.
        String myRefreshToken = SettingsCache.getRefreshToken(manager.config.context);
        String receivedRefreshToken = platformSettingsInfo.refreshToken();
        FileLogger.logDebug(SettingsManager.TAG, new StringBuilder(String.valueOf(myRefreshToken).length() + 33 + String.valueOf(receivedRefreshToken).length()).append("My refresh Token # ").append(myRefreshToken).append(" # Received # ").append(receivedRefreshToken).toString());
        // A token change alone triggers the rewrite. With equal tokens and no force, the cache is
        // left as it is.
        if (force || !TextUtils.equals(myRefreshToken, platformSettingsInfo.refreshToken())) {
            FileLogger.logDebug(SettingsManager.TAG, new StringBuilder(81).append("checkAndSendSettingsToDevice # Force Update # ").append(force).append(" # Or Refresh token mismatch #").toString());
            Context context = manager.config.context;
            // The memory cache is set first and the JSON is committed synchronously, so the
            // loadPlatformSettings call below sees the new data.
            SettingsCache.cachedSettings = platformSettingsInfo;
            SettingsCache.edit2(context).putString("platform_settings", new Gson().toJson(platformSettingsInfo)).commit();
            HashMap sdkSettings = platformSettingsInfo.sdkSettings();
            if (sdkSettings == null) {
                FileLogger.logWarning(SettingsCache.TAG, "sdk settings unavailable.");
            } else if (sdkSettings.containsKey("ble_config_slow_advertising_interval")) {
                float parseFloat = Float.parseFloat(sdkSettings.get("ble_config_slow_advertising_interval").toString());
                SharedPreferences.Editor editor = context.getSharedPreferences("JacquardSharedPrefs", 0).edit();
                editor.putFloat("slowAdvInterval", parseFloat);
                editor.apply();
            } else {
                FileLogger.logDebug(SettingsCache.TAG, "sdk setting absent: ble_config_slow_advertising_interval");
            }
        }
        // A request without a device stops after the cache update.
        if (jqDevice != null) {
            DeviceUpdater dfuManager = jqDevice.sessionManager;
            // After the branch above, the cache holds either the data just received or older data
            // with the same token.
            PlatformSettingsInfo cachedSettings = SettingsCache.loadPlatformSettings(manager.config.context);
            HashMap cachedSdkSettings;
            if (cachedSettings != null) {
                cachedSdkSettings = cachedSettings.sdkSettings();
            } else {
                cachedSdkSettings = null;
            }
            // If sdkSettings or the key is missing, the threshold is set to 0.
            dfuManager.setMinimumBatteryLevelForDFU(cachedSdkSettings != null && cachedSdkSettings.containsKey("minimumBatteryDFU")
                    ? Integer.parseInt(cachedSdkSettings.get("minimumBatteryDFU").toString()) : 0);
            // Each component's marker is compared with the received token.
            String ujtToken = platformSettingsInfo.refreshToken();
            FileLogger.logDebug(SettingsManager.TAG, "checkAndSendSettingsToDevice # Checking if UJT is reset # ");
            int size = vidPidList.size();
            for (int i = 0; i < size; i++) {
                VidPid2 vidPid = (VidPid2) vidPidList.get(i);
                int vid = vidPid.vid;
                int pid = vidPid.pid;
                // One marker read is made per component, and each mismatch leads to its own
                // sendSettingsToDevice call.
                jqDevice.getConfig(new DeviceConfigElement(vid, pid, "settings_applied", null, null)).subscribe(new UjtResetObserver(manager, ujtToken, jqDevice, vidPid, force));
            }
        }
    }
}
