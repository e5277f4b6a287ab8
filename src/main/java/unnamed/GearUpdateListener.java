/*
 * Each instance serves one owner: the application constructor sets only application, the
 * MainActivity constructor sets only activity, and onGearChanged branches on which one is
 * non-null. The application path calls LifecycleService.updateService, sets NLService's connected
 * flag and analytics identifiers, or posts a disconnect notification. It then compares the gear's
 * tile state with the per-serial value kept in preferences and reports transitions through
 * GearManager.dispatchEvent. The activity path queues GearMenuUpdater, ConnectionStateUpdater and
 * BatteryStateUpdater work and sends analytics events.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.atap.jacquard.NLService;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.MainActivity;

/**
 * Built for the application, reacts to gear state changes for any gear. On a connect event it
 * refreshes the lifecycle service and analytics. When a device with an allowed battery level drops,
 * it posts a notification.
 * Finally it reconciles the stored tile state, but only for the active gear.
 * Built for MainActivity, it instead reacts to gear updates for the activity; see onGearUpdate.
 */
public final class GearUpdateListener implements GearConnectionListener {
    /**
     * This is null in an instance built for MainActivity.
     */
    JQAbilityApplication application;

    @Override
    public final void onGearChanged(GearItem gearItem, boolean connected) {
        // An activity-built instance goes only through onGearUpdate and never reaches the
        // application logic below.
        if (activity != null) {
            onGearUpdate(gearItem, connected);
            return;
        }
        // When the flag is true, the gear state picks the action; when it is false, only the
        // battery-gated notification can follow.
        if (connected) {
            // Each known state first calls LifecycleService.updateService. States 1 and 3 then
            // mark the gear connected for NLService and refresh the analytics identifiers, while 2
            // and 4 mark it not connected. Any other state is only logged.
            switch (gearItem.getState()) {
                case 1:
                case 3:
                    LifecycleService.updateService(this.application);
                    NLService.setGearConnected(true);
                    JQAbilityApplication jqApplication = this.application;
                    // The identifiers come from the stored active gear, looked up again by serial,
                    // not from the gearItem passed in. With no such gear they stay as they were.
                    GearItem gearBySerial = GearManager.getInstance().getGearBySerial(jqApplication.preferences.getActiveGearSerialNumber());
                    if (gearBySerial != null) {
                        String vendorId = gearBySerial.garment.getVendorId();
                        String productId = gearBySerial.garment.getProductId();
                        String sku = gearBySerial.garment.getSku();
                        AnalyticsManager.instance.setIdentifiers(vendorId, productId, sku);
                    }
                    break;
                case 2:
                case 4:
                    LifecycleService.updateService(this.application);
                    NLService.setGearConnected(false);
                    break;
                default:
                    FileLogger.logDebug(JQAbilityApplication.logTag, "Gear state not valid");
                    break;
            }
        } else {
            JqDevice jqDevice = gearItem.device;
            // A gear without a device, or a level that isAllowedValue rejects, posts nothing.
            if (jqDevice != null && JQAbilityApplication.isAllowedValue(jqDevice.batteryLevel)) {
                JQAbilityApplication jQAbilityApplication = this.application;
                Context context = JQAbilityApplication.appContext;
                String string;
                String string2;
                // A direct connection gets the disconnected title and text; otherwise the
                // tag-detached pair is used.
                if (jqDevice.hasDirectConnection()) {
                    string = jQAbilityApplication.getString(R.string.notification_disconnected_title_prefix);
                    string2 = jQAbilityApplication.getString(R.string.notification_disconnected_contents);
                } else {
                    string = jQAbilityApplication.getString(R.string.tag_detached);
                    string2 = jQAbilityApplication.getString(R.string.gear_detached);
                }
                // The notification action is a broadcast of an empty Intent with request code 0.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(), 134217728);
                Resources resources = context.getResources();
                NotificationController notificationController = NotificationControllerFactory.create(JQAbilityApplication.appContext);
                int color = resources.getColor(R.color.jacquard_go_gold);
                notificationController.showActionableNotification(1, string, string2, color, null, null, false, broadcast);
            }
        }
        // Both branches above fall through to here. Tile handling applies only when the gear's
        // serial equals the stored active serial.
        JQAbilityApplication jQAbilityApplication2 = this.application;
        String serialNumber = gearItem.garment.getSerialNumber();
        if (Strings.areEqual(serialNumber, jQAbilityApplication2.preferences.getActiveGearSerialNumber())) {
            TileState tileState = TileState.from(gearItem.garment.getTile().tileState);
            GearManager gearManager = GearManager.getInstance();
            if (connected) {
                // On the connected path, the stored tile state is never written, and only state 4
                // with an ACTIVATED tile acts. If dispatchEvent(2, ...) returns true, nothing more
                // happens; otherwise the setup-complete notification is shown.
                if (gearItem.getState() == 4 && tileState.equals(TileState.ACTIVATED)) {
                    FileLogger.logDebug(JQAbilityApplication.logTag, "show notification or dialog");
                    if (gearManager.dispatchEvent(2, tileState)) {
                        return;
                    }
                    jQAbilityApplication2.showNotification(R.string.tile_set_up_is_complete_title, R.string.tile_set_up_is_complete_content);
                    return;
                }
                return;
            }
            // The previous tile state is read before setGearTileState below overwrites it.
            TileState from = TileState.from(jQAbilityApplication2.preferences.getGearTileState(serialNumber));
            String logTag = JQAbilityApplication.logTag;
            String valueOf = String.valueOf(from);
            FileLogger.logDebug(logTag, new StringBuilder(String.valueOf(valueOf).length() + 21).append("previous TileState : ").append(valueOf).toString());
            // An unchanged state does nothing further.
            if (!tileState.equals(from)) {
                String logTag2 = JQAbilityApplication.logTag;
                String valueOf2 = String.valueOf(tileState);
                FileLogger.logDebug(logTag2, new StringBuilder(String.valueOf(valueOf2).length() + 41).append("Notification gear update for TileState : ").append(valueOf2).toString());
                // Returns before saving, so the stored state stays PROVISIONING. A repeated
                // DISABLED update compares against PROVISIONING again and dispatches again.
                if (tileState.equals(TileState.DISABLED) && from.equals(TileState.PROVISIONING)) {
                    gearManager.dispatchEvent(1, tileState);
                    return;
                }
                // ACTIVATED straight after PROVISIONING shows the setup-error notification, then
                // still saves and dispatches below.
                if (tileState.equals(TileState.ACTIVATED) && from.equals(TileState.PROVISIONING)) {
                    jQAbilityApplication2.showNotification(R.string.set_up_error_title, R.string.set_up_error_content_long);
                }
                // Saves the raw new state, so after the remap below, preferences hold INACTIVATED
                // while listeners receive DEACTIVATED.
                jQAbilityApplication2.preferences.setGearTileState(serialNumber, tileState.getValue());
                // For example, previous ACTIVATED and new INACTIVATED: INACTIVATED is stored and
                // DEACTIVATED is dispatched.
                if (tileState.equals(TileState.INACTIVATED) && from.equals(TileState.ACTIVATED)) {
                    FileLogger.logDebug(JQAbilityApplication.logTag, "Tile is deactivated");
                    tileState = TileState.DEACTIVATED;
                }
                gearManager.dispatchEvent(1, tileState);
                return;
            }
            return;
        }
        // A gear other than the active one gets only this log.
        FileLogger.logDebug(JQAbilityApplication.logTag, "Gear update for non selected gear.");
    }

    /**
     * Leaves activity null, which selects the application path.
     */
    public GearUpdateListener(JQAbilityApplication jQAbilityApplication) {
        this.application = jQAbilityApplication;
    }

    public MainActivity activity;

    /**
     * Leaves application null, so onGearChanged always delegates to onGearUpdate.
     */
    public GearUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles one update for MainActivity. A true flag means a connection change, which refreshes
     * menus and reports component firmware and connection analytics. A false flag means a battery
     * update, acted on only for the active gear.
     */
    public final void onGearUpdate(GearItem gearItem, boolean connectionChanged) {
        final MainActivity p = this.activity;
        String valueOf = String.valueOf(gearItem.garment.getSerialNumber());
        FileLogger.logDebug("MainActivity", valueOf.length() != 0 ? "Gear Update Listener called for Gear : ".concat(valueOf) : new String("Gear Update Listener called for Gear : "));
        StringBuilder sb;
        if (connectionChanged) {
            boolean z = true;
            // The snackbar-or-prompt task (mode 1) goes through the handler only for the active
            // gear, while the menu refresh (mode 0) below runs for every gear.
            if (Objects2.areEqual(gearItem, GearManager.getInstance().getGearBySerial(p.session.getActiveGearSerialNumber()))) {
                p.handler.post(new GearMenuUpdater(p, gearItem, 1));
            }
            String valueOf2 = String.valueOf(gearItem.garment.getSerialNumber());
            FileLogger.logDebug("MainActivity", valueOf2.length() != 0 ? "Updating System menu for Gear : ".concat(valueOf2) : new String("Updating System menu for Gear : "));
            p.runOnUiThread(new GearMenuUpdater(p, gearItem));
            // Connection states 1 and 3 are treated as connected; any other state counts as
            // disconnected.
            if (gearItem.getState() != 1 && gearItem.getState() != 3) {
                gearItem.getState();
                z = false;
            }
            JqDevice jqDevice2 = gearItem.device;
            if (jqDevice2 != null) {
                // Sends one analytics event per component: detached ones get the GARMENTFW_TAG_
                // prefix and others GARMENTFW_INTERPOSER_, with dots in the revision turned into
                // underscores. So revision 1.2.3 becomes GARMENTFW_TAG_1_2_3.
                for (Component component : jqDevice2.getDevicesView()) {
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
            // The connected result computed above goes to ConnectionStateUpdater on the UI thread
            // and also picks the Connected or Disconnected analytics value.
            p.runOnUiThread(new ConnectionStateUpdater(p, z));
            Garment garment = gearItem.garment;
            if (z) {
                AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "GARMENT_CONNECTION", "Connected", "1"));
            } else {
                AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "GARMENT_CONNECTION", "Disconnected", "1"));
            }
        } else {
            JqDevice jqDevice = gearItem.device;
            // Requires a non-null device, since getDisplayName is called on it directly. A null
            // display name skips the update without logging.
            if (jqDevice.getDisplayName() != null) {
                // The device's display name is compared with the stored active serial, and only a
                // match updates the battery UI.
                if (Objects2.areEqual(jqDevice.getDisplayName(), p.session.getActiveGearSerialNumber())) {
                    int i = jqDevice.batteryLevel;
                    // Posting to the decor view runs BatteryStateUpdater on the UI thread.
                    p.getWindow().getDecorView().post(new BatteryStateUpdater(p, i, jqDevice));
                    // The event value is the level as text; for example, 42 gives "42".
                    AnalyticsManager.getInstance(p.getApplicationContext()).onTagEvent(AnalyticsEvent.create(jqDevice.getRevision(), jqDevice.getFirmwareString(), jqDevice.getDeviceName(), "GARMENT_BATTERY", "Battery level", String.valueOf(i)));
                    return;
                }
                FileLogger.logDebug("MainActivity", "Battery update for non active gear!");
            }
        }
    }
}
