/*
 * Keeps the set of known devices and a deduplicated queue of sync requests, and holds the steps of
 * a platform settings sync. The constructor seeds both from the BLE manager's connected devices,
 * starts a SettingsSyncTask worker thread that drains the queue, subscribes to connect and
 * disconnect events and schedules the periodic forced update. fetchFromCloud subscribes a
 * SettingsFetchObserver, which caches the result and, through UjtResetObserver, calls
 * sendSettingsToDevice for components whose stored token differs. The busy flag, shared by the
 * worker and the fetch observer, keeps requests to one at a time.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Manages the platform settings sync workflow.
 **/

public final class SettingsManager {
    public static final String TAG = SettingsManager.class.getSimpleName();
    /**
     * The worker sets this when it takes a request, and SettingsFetchObserver clears it on
     * complete or error. While it is true, the worker polls once a second instead of taking the
     * next request.
     */
    public boolean busy;
    public final SettingsConfiguration config;
    public final HashSet<JqDevice> devices = new HashSet<JqDevice>();
    /**
     * Requests are equal by device only, so the contains checks block a second entry for a device
     * whatever its force flag. The worker's blocking take() waits on this queue.
     */
    public final LinkedBlockingDeque<SettingsQueueRequest> requestQueue = new LinkedBlockingDeque<SettingsQueueRequest>();
    private final Runnable worker = new SettingsSyncTask(this, 1);

    public SettingsManager(SettingsConfiguration settingsConfiguration) {
        this.config = settingsConfiguration;
        // Devices that are already connected get a forced sync. Devices that connect later are
        // queued unforced by DeviceConnectedSubscriber.
        for (JqDevice jqDevice : JacquardBleManager.getInstance(this.config.context).connectedDevices) {
            this.devices.add(jqDevice);
            this.applySettings(jqDevice, true);
        }
        // The queue is filled before the worker starts. LinkedBlockingDeque is a concurrent
        // collection, so the constructor and the worker thread can both use it.
        new Thread(this.worker).start();
        JacquardBleManager instance = JacquardBleManager.getInstance(this.config.context);
        instance.connectedSubject.subscribe(new DeviceConnectedSubscriber(this));
        instance.disconnectedSubject.subscribe(new DeviceDisconnectedSubscriber(this));
        scheduleForceUpdate2();
    }

    public final String getInstanceId() {
        // The id lives in the same preferences file as the cached settings; a stored empty string
        // counts as missing and is replaced.
        String string = SettingsCache.prefs(this.config.context).getString("instance_id", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // A new id packs the UUID's two longs into 16 bytes, and Base64 flag 2 (NO_WRAP) turns
        // them into a 24-character string with no line break. commit() writes synchronously, so
        // the id is stored before it is returned.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[16]);
        UUID randomUUID = UUID.randomUUID();
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        String encodeToString = Base64.encodeToString(wrap.array(), 2);
        SettingsCache.edit2(this.config.context).putString("instance_id", encodeToString).commit();
        return encodeToString;
    }

    public final void applySettings(JqDevice jqDevice, boolean z) {
        String str = TAG;
        String valueOf = String.valueOf(jqDevice);
        FileLogger.logDebug(str, new StringBuilder(valueOf.length() + 16).append("applySettings # ").append(valueOf).toString());
        SettingsQueueRequest create = SettingsQueueRequest.create(jqDevice, z);
        // A null device still queues a request, which the worker turns into a plain cloud fetch,
        // but it is not added to the set.
        if (jqDevice != null) {
            this.devices.add(jqDevice);
        }
        // If a request for the device is already queued, the new one is dropped and the queued
        // request keeps its force flag. For example, a queued unforced request makes a later
        // forced call a no-op.
        if (!this.requestQueue.contains(create)) {
            this.requestQueue.add(create);
        } else {
            FileLogger.logDebug(str, "applySettings # Device already in queue #");
        }
    }

    public final void fetchFromCloud(JqDevice jqDevice, PlatformSettingsRequestInfo platformSettingsRequestInfo, ArrayList<VidPid2> arrayList, boolean z) {
        String str = TAG;
        String valueOf = String.valueOf(platformSettingsRequestInfo);
        FileLogger.logDebug(str, new StringBuilder(valueOf.length() + 24).append("Calling Cloud api for # ").append(valueOf).toString());
        ClientHolder2 settingsRepository = this.config.settingsRepository;
        // The configuration's settingsRepository must be a CloudClientHolder, or this cast throws.
        CloudClient cloudClient = ((CloudClientHolder) settingsRepository).client;
        // The observer carries the device, its vid/pid list and the force flag so the response can
        // be matched back to the components. It also clears busy when the call ends.
        cloudClient.wrapCall(cloudClient.service.getPlatformSettings(platformSettingsRequestInfo), 3).subscribe(new SettingsFetchObserver(this, jqDevice, arrayList, z));
    }

    public final void scheduleForceUpdate2() {
        FileLogger.logDebug(TAG, "scheduleForceUpdate()");
        // The stored timestamp is the time the next forced update is due, as written by
        // SettingsSyncTask mode 0.
        long j = SettingsCache.prefs(this.config.context).getLong("platform_settings_timestamp", 0);
        // With no timestamp, the first run is 43200000 ms (12 hours) away. Otherwise the delay is
        // the time left: a due time 5000 ms from now posts with 5000, and a time already past
        // gives a negative delay, which Handler treats as zero.
        new Handler().postDelayed(new SettingsSyncTask(this), j == 0 ? 43200000 : j - System.currentTimeMillis());
    }

    public final void sendSettingsToDevice(JqDevice jqDevice, int i, int i2, boolean z) {
        String str = TAG;
        String valueOf = String.valueOf(jqDevice);
        FileLogger.logDebug(str, new StringBuilder(valueOf.length() + 23).append("sendSettingsToDevice # ").append(valueOf).toString());
        // Cache entries are keyed by strings, so both ids are formatted before the lookup.
        String formatHexGrouped = HexUtils.formatHexGrouped(i);
        String formatHexGrouped2 = HexUtils.formatHexGrouped(i2);
        FirmwareSettings findFirmwareSettings = SettingsCache.findFirmwareSettings(this.config.context, formatHexGrouped, formatHexGrouped2);
        if (findFirmwareSettings != null) {
            String valueOf2 = String.valueOf(findFirmwareSettings);
            FileLogger.logDebug(str, new StringBuilder(valueOf2.length() + 40).append("Firmware Settings received from Cache # ").append(valueOf2).toString());
            List arrayList = new ArrayList();
            // Each common firmware entry becomes one config element for this vid/pid, keeping its
            // key, type and value.
            for (FirmwareCommon firmwareCommon : findFirmwareSettings.common()) {
                arrayList.add(DeviceConfigElement.create(i, i2, firmwareCommon.key(), firmwareCommon.type(), firmwareCommon.value()));
            }
            // The settings_applied marker goes last and holds the current refresh token.
            // UjtResetObserver reads it back later to decide whether this component needs the
            // settings again.
            arrayList.add(DeviceConfigElement.create(i, i2, "settings_applied", "STRING", SettingsCache.getRefreshToken(this.config.context)));
            jqDevice.setConfig(arrayList).subscribe(new AllSettingsAppliedObserver(this, jqDevice, z, i, i2));
            return;
        }
        // When there is no cached entry, nothing is written and no retry is queued, so the sync
        // for this component ends here.
        int length = String.valueOf(formatHexGrouped).length();
        int length2 = String.valueOf(formatHexGrouped2).length();
        FileLogger.logDebug(str, new StringBuilder(((length + 42) + length2)).append("Settings not found in Cache # Return # ").append(formatHexGrouped).append(" # ").append(formatHexGrouped2).toString());
    }
}
