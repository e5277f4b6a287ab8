/*
 * Builds the status and contextual texts of the foreground notification and passes them to a
 * ForegroundNotifier, which starts, stops or updates it. Bluetooth counts as on when either the
 * adapter check or the stored preference says so. isActiveGearConnected reads the stored active
 * serial and looks that gear up in GearManager; when the gear is connected, it also makes it the
 * GestureManager's active gear. startForeground runs that check before building the texts.
 */
package unnamed;

import android.text.TextUtils;

public final class ForegroundController {
    public static final String TAG = ForegroundController.class.getSimpleName();
    /**
     * Public stream into which ServiceUpdateObserver pushes each recomputed connection result.
     */
    public final Observable2<Boolean> connectedState = Observable2.empty();
    public final BleScanner bleScanner;
    private final GestureManager gestureManager;
    public final GearManager gearManager;
    public final ForegroundNotifier notifier;
    private final PreferencesHolder preferences;
    private final JacquardUtils jacquardUtils;
    private final ResourceProvider resourceProvider;

    public ForegroundController(ForegroundNotifier foregroundNotifier, PreferencesHolder preferencesHolder, BleScanner bleScanner, GearManager gearManager, GestureManager gestureManager, JacquardUtils jacquardUtils, ResourceProvider resourceProvider) {
        this.notifier = foregroundNotifier;
        this.preferences = preferencesHolder;
        this.bleScanner = bleScanner;
        this.gearManager = gearManager;
        this.gestureManager = gestureManager;
        this.jacquardUtils = jacquardUtils;
        this.resourceProvider = resourceProvider;
    }

    /**
     * There are three outcomes: a connected gear wins; otherwise searching-ready if Bluetooth is
     * on by either signal; otherwise the Bluetooth prompt. For example, false with the adapter off
     * but the preference on gives tag_searching_ready.
     */
    final String getContextualMessage(boolean gearConnected) {
        if (gearConnected) {
            return resourceProvider.getString(R.string.gear_connected_status);
        }
        if (jacquardUtils.isBluetoothEnabled() || preferences.store.isBluetoothOn()) {
            return resourceProvider.getString(R.string.tag_searching_ready);
        }
        FileLogger.logDebug(TAG, "getContextualMessage# Bluetooth adapter is off.");
        return resourceProvider.getString(R.string.bluetooth_content);
    }

    final String getStatusMessage() {
        // Reports Bluetooth off only when both signals are off. Otherwise it returns the connected
        // string, even when no gear is connected.
        if (!preferences.store.isBluetoothOn() && !jacquardUtils.isBluetoothEnabled()) {
            return resourceProvider.getString(R.string.notification_bluetooth_off);
        }
        return resourceProvider.getString(R.string.connected);
    }

    public final void startForeground() {
        FileLogger.logDebug(TAG, "startForeground()");
        // The check is computed once, so the notification flag and the contextual text agree.
        boolean isActiveGearConnected = isActiveGearConnected();
        this.notifier.startForegroundNotification(isActiveGearConnected, getStatusMessage(), getContextualMessage(isActiveGearConnected));
    }

    public final void stopForeground(boolean z) {
        FileLogger.logDebug(TAG, "stopForeground()");
        this.notifier.stopForeground(z);
    }

    public final boolean isActiveGearConnected() {
        String activeSerial = this.preferences.store.getActiveGearSerialNumber();
        // TextUtils.isEmpty covers both null and "". A null serial is logged as "null".
        if (TextUtils.isEmpty(activeSerial)) {
            String str = TAG;
            String valueOf = String.valueOf(activeSerial);
            FileLogger.logDebug(str, valueOf.length() != 0 ? "Active gear found not found : ".concat(valueOf) : new String("Active gear found not found : "));
            return false;
        }
        GearItem gearBySerial = this.gearManager.getGearBySerial(activeSerial);
        // An unknown serial (null gear), or any state other than 1 or 3, counts as not connected.
        if (gearBySerial == null || !(gearBySerial.getState() == 1 || gearBySerial.getState() == 3)) {
            String str2 = TAG;
            String valueOf2 = String.valueOf(activeSerial);
            FileLogger.logDebug(str2, valueOf2.length() != 0 ? "Active gear found not connected : ".concat(valueOf2) : new String("Active gear found not connected : "));
            return false;
        }
        FileLogger.logDebug(TAG, "Active gear found connected.");
        // As a side effect of success, every call re-assigns the GestureManager's active gear.
        this.gestureManager.setActiveGear(gearBySerial);
        return true;
    }
}
