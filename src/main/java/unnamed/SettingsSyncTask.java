/*
 * Runnable that, depending on its mode, either feeds SettingsManager's request queue or consumes
 * it. Mode 0 is posted by scheduleForceUpdate2 and reschedules itself through a stored due time,
 * forming a repeating cycle. The worker mode runs on its own thread. It turns each request into a
 * PlatformSettingsRequestInfo built from consent flags, app and device identity, the cached
 * refresh token and the device's components, then hands it on toward the cloud. It shares
 * manager.busy and manager.requestQueue with the SettingsManager callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Mode 0 queues a forced settings update for every known device and schedules the next one. Any other mode runs
 * the worker loop: requests are taken from the queue one at a time, and a busy flag keeps the next request waiting
 * until the current one has finished.
 */
public final class SettingsSyncTask implements Runnable {
    /**
     * This is 0 with the one-argument constructor. SettingsManager creates the worker with 1, and
     * any non-zero value selects the worker loop.
     */
    private int mode;
    public final SettingsManager settings;

    public SettingsSyncTask(SettingsManager m) {
        this.settings = m;
    }

    public SettingsSyncTask(SettingsManager m, int i) {
        this.mode = i;
        this.settings = m;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SettingsManager manager = this.settings;
                FileLogger.logDebug(SettingsManager.TAG, "applySettingsToAll # ");
                // A device that already has a request queued, forced or not, is skipped, and that
                // request keeps its own flag.
                for (JqDevice jqDevice : manager.devices) {
                    SettingsQueueRequest request = SettingsQueueRequest.create(jqDevice, true);
                    if (!manager.requestQueue.contains(request)) {
                        manager.requestQueue.add(request);
                        continue;
                    }
                    FileLogger.logDebug(SettingsManager.TAG, "applySettingsToAll # Device already in queue #");
                }
                Context context = manager.config.context;
                long currentTimeMillis = System.currentTimeMillis();
                // The due time is now plus 43200000 ms (12 hours). commit() finishes before
                // scheduleForceUpdate2 reads the value back, so the next run is posted about 12
                // hours out.
                SettingsCache.edit2(context).putLong("platform_settings_timestamp", currentTimeMillis + 43200000L).commit();
                manager.scheduleForceUpdate2();
                return;
            }
            default: {
                SettingsManager manager = this.settings;
                while (true) {
                    try {
                        while (true) {
                            // The worker polls instead of waiting for a signal: while a fetch is
                            // in flight, it checks again every 1000 ms.
                            if (manager.busy) {
                                Thread.sleep(1000L);
                                continue;
                            }
                            // take() blocks until a request arrives. busy is set right after, so
                            // the next pass waits for this request's fetch to end.
                            SettingsQueueRequest request = manager.requestQueue.take();
                            manager.busy = true;
                            JqDevice jqDevice = request.device;
                            boolean forceUpdate = request.forceUpdate;
                            String str = SettingsManager.TAG;
                            String valueOf = String.valueOf(jqDevice);
                            FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 53).append("fetchAndSaveToCache # Device # ").append(valueOf).append(" # forceUpdate # ").append(forceUpdate).toString());
                            PlatformSettingsRequestInfoBuilder builder = new PlatformSettingsRequestInfoBuilder();
                            Context context = manager.config.context;
                            // Each consent flag defaults to false when it was never stored.
                            boolean rawDataConsent = SettingsCache.prefs(context).getBoolean("raw_data_upload_consent", false);
                            boolean gmrConsent = SettingsCache.prefs(context).getBoolean("gmr_dignostics_consent", false);
                            boolean sdkConsent = SettingsCache.prefs(context).getBoolean("sdk_dignostics_consent", false);
                            builder.localSettings = new LocalSettings(rawDataConsent, gmrConsent, sdkConsent);
                            String packageName = manager.config.context.getPackageName();
                            // Only InterruptedException is caught below, so a NullPointerException
                            // from these checks leaves run() and ends the loop.
                            if (packageName == null) {
                                throw new NullPointerException("Null clientId");
                            }
                            builder.clientId = packageName;
                            String instanceId = manager.getInstanceId();
                            if (instanceId == null) {
                                throw new NullPointerException("Null instanceId");
                            }
                            builder.instanceId = instanceId;
                            String make = Build.MANUFACTURER;
                            if (make == null) {
                                throw new NullPointerException("Null make");
                            }
                            builder.make = make;
                            String model = Build.MODEL;
                            if (model == null) {
                                throw new NullPointerException("Null model");
                            }
                            builder.model = model;
                            builder.platform = "Android";
                            String platformVersion = Build.VERSION.RELEASE;
                            if (platformVersion == null) {
                                throw new NullPointerException("Null platformVersion");
                            }
                            builder.platformVersion = platformVersion;
                            // This comes from SettingsCache.getRefreshToken and is an empty string
                            // when nothing is cached.
                            builder.refreshToken = SettingsCache.getRefreshToken(manager.config.context);
                            builder.sdkVersion = "1.18.0";
                            // Every component's vid/pid is listed, including those skipped below,
                            // because SettingsFetchObserver checks the settings_applied marker on
                            // each of them.
                            ArrayList<VidPid2> vidPids = new ArrayList<>();
                            if (jqDevice != null) {
                                ArrayList ujts = new ArrayList<>();
                                ArrayList interposers = new ArrayList<>();
                                for (Component component : jqDevice.getDevicesView()) {
                                    vidPids.add(VidPid2.create(component.vendorId, component.productId));
                                    // Without a forced update, components already covered by the cache are skipped
                                    if (!forceUpdate && SettingsCache.findFirmwareSettings(manager.config.context, component.vendorLabel(), component.productLabel()) != null) {
                                        continue;
                                    }
                                    // Only a SHA-1 hex digest of the identifier is sent: the
                                    // serial number for a detached component, the gear id
                                    // otherwise.
                                    String hashedSerial = HexUtils.sha1Hex(component.isDetached() ? component.serialNumber : component.gearId);
                                    FirmwareInfo firmwareInfo = FirmwareInfo.of(component.revision.toString(), component.vendorLabel(), component.productLabel(),
                                            Arrays.asList(new String[]{hashedSerial}));
                                    // Detached components are reported as ujts and attached ones
                                    // as interposers.
                                    if (component.isDetached()) {
                                        ujts.add(firmwareInfo);
                                        continue;
                                    }
                                    interposers.add(firmwareInfo);
                                }
                                builder.ujts = ujts;
                                builder.interposers = interposers;
                                // With a device, the request goes on through the device's
                                // supported opcodes to SuccessHandler, with FailureHandler on
                                // error. The loop continues at once while busy stays true.
                                jqDevice.getSupportedOpcodes().flatMap(new SuccessHandler(manager, vidPids, forceUpdate, builder, jqDevice)).onErrorResumeNext(new FailureHandler(manager)).subscribe();
                                continue;
                            }
                            // A request without a device sends no components and an empty vid/pid
                            // list, so SettingsFetchObserver only refreshes the cache.
                            manager.fetchFromCloud(null, builder.build(), vidPids, forceUpdate);
                        }
                    } catch (InterruptedException e) {
                        // Interrupted while waiting: keep serving the queue
                    }
                }
            }
        }
    }
}
