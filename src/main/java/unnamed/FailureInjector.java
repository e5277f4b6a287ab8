/*
 * Debug-only failure injection. The single instance compares each requested FailureTarget with its
 * configured target and, on a match, turns off Bluetooth or Wi-Fi according to the target's
 * PermissionType. injectFailure returns at once when the enabled flag is false or the configured
 * target is NONE. Each disable path returns without acting, and logs why, when the context is null
 * or a needed permission is not granted.
 */
package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Injects failure by disabling Wifi/bluetooth service.
 * For enabling failure injection, follow the following steps
 * 1. Set target to one of the value of {@link FailureTarget}
 * 2. Make sure that build flavor is debug.
 * <p>
 * Don't forget to unset after the test.
 * target = FailureTarget.NONE;
 */
public final class FailureInjector {

    private static final String TAG = FailureInjector.class.getSimpleName();
    /**
     * Eager singleton; the private constructor fixes target and enabled for the lifetime of the
     * process.
     */
    public static final FailureInjector INSTANCE = new FailureInjector();
    // Target
    // It only injects failure if target is not NONE.
    private final FailureTarget target;
    /**
     * Decided once in the constructor; when false, injectFailure does nothing and logs nothing.
     */
    private final boolean enabled;

    private FailureInjector() {
        this.target = FailureTarget.NONE;
        this.enabled = TextUtils.equals("release", "debug");
    }

    public void injectFailure(Context context, FailureTarget failureTarget) {
        if (!enabled) return;
        // For debugging
        FileLogger.logDebug(TAG, "Target failure # " + failureTarget.name());
        if (target == FailureTarget.NONE) {
            // Don't inject any failure
            FileLogger.logDebug(TAG, "No failure target set. Ignoring #");
            return;
        }
        // Only an exact match with the configured target proceeds. The log names the configured
        // target first, then the requested one.
        if (failureTarget != target) {
            FileLogger.logDebug(TAG, String.format("Target failure %s does not match with requested failures %s # " +
                            "Ignoring #",
                    target.name(), failureTarget.name()));
            return;
        }
        // UNSPECIFIED has no case, so a target of that type does nothing. NONE, the only such
        // target, is already turned away above.
        switch (failureTarget.type) {
            case BLUETOOTH:
                disableBluetooth(context);
                break;
            case WIFI:
                disableWifi(context);
                break;
        }
    }

    private void disableWifi(Context context) {
        FileLogger.logDebug(TAG, "disableWifi # ");
        if (context == null) {
            FileLogger.logDebug(TAG, "Context is null. Returning.");
            return;
        }
        ImmutableList<String> permissionsMissing;
        // Wi-Fi needs only CHANGE_WIFI_STATE. The one-element list gives the same
        // missing-permission logging as the Bluetooth path.
        if (ContextCompatHelper.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionsMissing = ImmutableList.of(Manifest.permission.CHANGE_WIFI_STATE);
        } else {
            permissionsMissing = ImmutableList.of();
        }
        if (!permissionsMissing.isEmpty()) {
            FileLogger.logDebug(TAG, "Permissions missing # " + permissionsMissing);
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The boolean result is ignored, so a refused change is not logged.
        wifiManager.setWifiEnabled(false);
    }

    private void disableBluetooth(Context context) {
        FileLogger.logDebug(TAG, "disableBluetooth # ");
        if (context == null) {
            FileLogger.logDebug(TAG, "Context is null. Returning.");
            return;
        }
        // Both BLUETOOTH and BLUETOOTH_ADMIN are checked, and every missing one is listed before
        // returning.
        ArrayList<String> permissions = new ArrayList<>();
        if (ContextCompatHelper.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.BLUETOOTH);
        }
        if (ContextCompatHelper.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
        }
        ImmutableList<String> permissionsMissing = ImmutableList.copyOf(permissions);
        if (!permissionsMissing.isEmpty()) {
            FileLogger.logDebug(TAG, "Permissions missing # " + permissionsMissing);
            return;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // disable() is called only when the adapter is on, and it returns before the adapter has
        // finished turning off.
        if (bluetoothAdapter.isEnabled()) {
            FileLogger.logDebug(TAG, "Disabling Bluetooth # ");
            bluetoothAdapter.disable();
        }
    }
}
