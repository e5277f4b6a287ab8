package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.atap.jacquard.NLService;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.LifecycleService;

/**
 * Reacts to gear state changes for any gear. On a connect event it refreshes the lifecycle service
 * and analytics. When a device with an allowed battery level drops, it posts a notification.
 * Finally it reconciles the stored tile state, but only for the active gear.
 */
public final class GearUpdateListener implements GearConnectionListener {
    final JQAbilityApplication application;

    @Override
    public final void onGearStateChanged(GearItem gearItem, boolean connected) {
        if (connected) {
            // States 1 and 3 count as connected and 2 and 4 as disconnected, the same split that
            // ForegroundController.isActiveGearConnected uses.
            switch (gearItem.getState()) {
                case 1:
                case 3:
                    LifecycleService.updateService(this.application);
                    NLService.setGearConnected(true);
                    JQAbilityApplication jqApplication = this.application;
                    // Analytics identifiers come from the active gear, which need not be the gear
                    // whose state just changed.
                    GearItem gearBySerial = GearManager.getInstance().getGearBySerial(jqApplication.preferences.getActiveSerial());
                    if (gearBySerial != null) {
                        String vendorId = gearBySerial.info.getVendorId();
                        String productId = gearBySerial.info.getProductId();
                        String sku = gearBySerial.info.getSku();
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
            // A missing device, or a battery level rejected by isAllowedValue, means no
            // notification is posted.
            if (jqDevice != null && JQAbilityApplication.isAllowedValue(jqDevice.batteryLevel)) {
                JQAbilityApplication jQAbilityApplication = this.application;
                Context context = JQAbilityApplication.appContext;
                String string;
                String string2;
                // A direct connection gets the disconnected texts; otherwise the detached texts
                // are used, matching ShowDialogTask.
                if (jqDevice.hasDirectConnection()) {
                    string = jQAbilityApplication.getString(R.string.notification_disconnected_title_prefix);
                    string2 = jQAbilityApplication.getString(R.string.notification_disconnected_contents);
                } else {
                    string = jQAbilityApplication.getString(R.string.tag_detached);
                    string2 = jQAbilityApplication.getString(R.string.gear_detached);
                }
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(), 134217728);
                Resources resources = context.getResources();
                NotificationController notificationController = NotificationControllerFactory.create(JQAbilityApplication.appContext);
                int color = resources.getColor(R.color.jacquard_go_gold);
                ((DefaultNotificationController) notificationController).showActionableNotification(1, string, string2, color, null, null, false, broadcast);
            }
        }
        JQAbilityApplication jQAbilityApplication2 = this.application;
        String serialNumber = gearItem.info.getSerialNumber();
        // Tile handling applies only to the active serial; updates for other gear are just logged
        // at the end.
        if (Strings.isSameString(serialNumber, jQAbilityApplication2.preferences.getActiveSerial())) {
            TileState tileState = TileState.from(gearItem.info.getTile().value);
            GearManager gearManager = GearManager.getInstance();
            if (connected) {
                // On connect, only state 4 with an ACTIVATED tile reacts. If dispatchEvent(2, ...)
                // returns true, the fallback notification is skipped.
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
            // The previous tile state is read before saveTileState below overwrites it.
            TileState from = TileState.from(jQAbilityApplication2.preferences.getTileState(serialNumber));
            String logTag = JQAbilityApplication.logTag;
            String valueOf = String.valueOf(from);
            // Capacity 21 is the length of "previous TileState : "; 41 below is the length of the
            // longer prefix.
            FileLogger.logDebug(logTag, new StringBuilder(String.valueOf(valueOf).length() + 21).append("previous TileState : ").append(valueOf).toString());
            if (!tileState.equals(from)) {
                String logTag2 = JQAbilityApplication.logTag;
                String valueOf2 = String.valueOf(tileState);
                FileLogger.logDebug(logTag2, new StringBuilder(String.valueOf(valueOf2).length() + 41).append("Notification gear update for TileState : ").append(valueOf2).toString());
                // DISABLED after PROVISIONING is dispatched but not saved, so the stored state
                // stays PROVISIONING.
                if (tileState.equals(TileState.DISABLED) && from.equals(TileState.PROVISIONING)) {
                    gearManager.dispatchEvent(1, tileState);
                    return;
                }
                // ACTIVATED straight after PROVISIONING shows the setup error, and is still saved
                // and dispatched.
                if (tileState.equals(TileState.ACTIVATED) && from.equals(TileState.PROVISIONING)) {
                    jQAbilityApplication2.showNotification(R.string.set_up_error_title, R.string.set_up_error_content_long);
                }
                // Saving happens before the remap below, so preferences hold INACTIVATED while
                // listeners receive DEACTIVATED.
                jQAbilityApplication2.preferences.saveTileState(serialNumber, tileState.getValue());
                if (tileState.equals(TileState.INACTIVATED) && from.equals(TileState.ACTIVATED)) {
                    FileLogger.logDebug(JQAbilityApplication.logTag, "Tile is deactivated");
                    tileState = TileState.DEACTIVATED;
                }
                gearManager.dispatchEvent(1, tileState);
                return;
            }
            // An unchanged tile state dispatches nothing.
            return;
        }
        FileLogger.logDebug(JQAbilityApplication.logTag, "Gear update for non selected gear.");
    }

    public GearUpdateListener(JQAbilityApplication jQAbilityApplication) {
        this.application = jQAbilityApplication;
    }
}
