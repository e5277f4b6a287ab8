package unnamed;

import com.google.jacquard.app.MainActivity;

/**
 * Reacts to gear updates for the activity. A connection change refreshes the menus, logs the new
 * state and sends analytics; any other update counts as a battery report.
 */
public final class GearUpdateListener implements GearConnectionListener {
    public final MainActivity activity;

    public GearUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGearUpdate(GearItem gearItem, boolean connectionChanged) {
        final MainActivity p = this.activity;
        String valueOf = String.valueOf(gearItem.garment.getSerialNumber());
        // When the serial is empty, only the prefix is logged.
        FileLogger.logDebug("MainActivity", valueOf.length() != 0 ? "Gear Update Listener called for Gear : ".concat(valueOf) : new String("Gear Update Listener called for Gear : "));
        StringBuilder sb;
        if (connectionChanged) {
            boolean z = true;
            // Only the gear matching the session's active gear id gets the handler-posted menu
            // update. Every gear then gets the UI-thread system menu update below.
            if (Objects2.areEqual(gearItem, GearManager.getInstance().getGearItem(p.session.getActiveGearId()))) {
                p.handler.post(new GearMenuUpdater(p, gearItem, 1));
            }
            String valueOf2 = String.valueOf(gearItem.garment.getSerialNumber());
            FileLogger.logDebug("MainActivity", valueOf2.length() != 0 ? "Updating System menu for Gear : ".concat(valueOf2) : new String("Updating System menu for Gear : "));
            p.runOnUiThread(new GearMenuUpdater(p, gearItem));
            // Connection state 1 is the only value treated as connected; any other state counts as
            // disconnected.
            if (gearItem.getConnectionState() != 1) {
                gearItem.getConnectionState();
                z = false;
            }
            JqDevice jqDevice2 = gearItem.device;
            if (jqDevice2 != null) {
                // Each component sends one tag, with dots in its revision turned into underscores.
                // Detached components use GARMENTFW_TAG_ and the rest use GARMENTFW_INTERPOSER_,
                // e.g. revision "1.2.3" gives "GARMENTFW_TAG_1_2_3".
                for (GearComponent component : jqDevice2.getDevicesView()) {
                    String str;
                    if (component.isDetached()) {
                        String obj = component.revision.toString();
                        AnalyticsCallbacks analyticsCallbacks = p.analytics;
                        String revision = jqDevice2.getRevision();
                        String firmwareString = jqDevice2.getFirmwareString();
                        String deviceName = jqDevice2.getDeviceName();
                        String valueOf3 = String.valueOf(obj.replace(".", "_"));
                        if (valueOf3.length() != 0) {
                            str = "GARMENTFW_TAG_".concat(valueOf3);
                        } else {
                            str = new String("GARMENTFW_TAG_");
                        }
                        analyticsCallbacks.onTagEvent(AnalyticsEvent.create(revision, firmwareString, deviceName, str, null, null));
                    } else {
                        String obj2 = component.revision.toString();
                        AnalyticsCallbacks analyticsCallbacks2 = p.analytics;
                        String revision2 = jqDevice2.getRevision();
                        String firmwareString2 = jqDevice2.getFirmwareString();
                        String deviceName2 = jqDevice2.getDeviceName();
                        String valueOf4 = String.valueOf(obj2.replace(".", "_"));
                        if (valueOf4.length() != 0) {
                            str = "GARMENTFW_INTERPOSER_".concat(valueOf4);
                        } else {
                            str = new String("GARMENTFW_INTERPOSER_");
                        }
                        analyticsCallbacks2.onTagEvent(AnalyticsEvent.create(revision2, firmwareString2, deviceName2, str, null, null));
                    }
                }
            }
            sb = new StringBuilder(24);
            sb.append("Device Connection :");
            sb.append(z);
            FileLogger.logDebug("MainActivity", sb.toString());
            // The status views change on the UI thread. The event below reports Connected or
            // Disconnected with the garment's vendor, product and SKU.
            p.runOnUiThread(new ConnectionStateUpdater(p, z));
            Garment garment = gearItem.garment;
            if (z) {
                AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "GARMENT_CONNECTION", "Connected", "1"));
            } else {
                AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "GARMENT_CONNECTION", "Disconnected", "1"));
            }
        } else {
            JqDevice jqDevice = gearItem.device;
            if (jqDevice.getDisplayName() != null) {
                // Battery is shown and tagged only when the device's display name equals the
                // active gear id. Other gear is only logged, and a null display name is dropped
                // silently.
                if (StringCompare.areEqual(jqDevice.getDisplayName(), p.session.getActiveGearId())) {
                    int i = jqDevice.batteryLevel;
                    // Posted to the decor view so the UI update runs on the UI thread with the
                    // level read here.
                    p.getWindow().getDecorView().post(new BatteryStateUpdater(p, i, jqDevice));
                    AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(jqDevice.getRevision(), jqDevice.getFirmwareString(), jqDevice.getDeviceName(), "GARMENT_BATTERY", "Battery level", String.valueOf(i)));
                    return;
                }
                FileLogger.logDebug("MainActivity", "Battery update for non active gear!");
            }
        }
    }
}
