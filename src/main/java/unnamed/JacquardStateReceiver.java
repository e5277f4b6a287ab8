/*
 * Translates system and app broadcasts into bus events. Screen-off and the two notification-delete
 * actions are reposted as the raw Intent on EventBus, while policy-access, location-provider,
 * Bluetooth adapter and bond changes become typed events on EventBus2. Actions are tested in a
 * fixed order and each matched branch returns, so one broadcast yields at most one adapter-state
 * event, but a bond change can post several. Screen-on is received but produces nothing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;

public final class JacquardStateReceiver extends BroadcastReceiver {

    /**
     * Logs the new availability and posts a BluetoothStateEvent carrying the same flag.
     */
    private static final void notifyBluetoothAdapterState(boolean available) {
        FileLogger.logDebug("JacquardReceiver", new StringBuilder(35).append("New Bluetooth Adapter State is").append(available).toString());
        BluetoothStateEvent event = new BluetoothStateEvent(available);
        EventBus2.getInstance().post(event);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FileLogger.logInfo("JacquardReceiver", "onReceive!!!");
        // getAction is dereferenced with no null check, so every intent must carry an action.
        // Screen-on skips all branches.
        if (!intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                EventBus.INSTANCE.post(intent);
                return;
            }
            if (intent.getAction().equals("NOTIFICATION_DELETE")) {
                EventBus.INSTANCE.post(intent);
                return;
            }
            if (intent.getAction().equals("CONNECTIVITY_NOTIFICATION_DELETE")) {
                EventBus.INSTANCE.post(intent);
                return;
            }
            if (intent.getAction().equals("android.app.action.NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED")) {
                ModelAdapterFactory factory = new ModelAdapterFactory();
                EventBus2.getInstance().post(factory);
                return;
            }
            if (intent.getAction().equals("android.location.PROVIDERS_CHANGED")) {
                // The event carries whether GPS or network location is enabled at the moment the
                // broadcast arrives.
                LocationSettingEvent event = LocationSettingEvent.fromGranted(LocationUtil.isLocationEnabled(context));
                EventBus2.getInstance().post(event);
                return;
            }
            String action = intent.getAction();
            // Only state 10, reported as unavailable, and state 12, reported as available, post an
            // event. Other states, and a missing extra that defaults to Integer.MIN_VALUE, are
            // ignored.
            if (!TextUtils.isEmpty(action) && "android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE)) {
                    case 10:
                        notifyBluetoothAdapterState(false);
                        return;
                    case 12:
                        notifyBluetoothAdapterState(true);
                        return;
                    default:
                        return;
                }
            }
            String action2 = intent.getAction();
            if (!TextUtils.isEmpty(action2) && "android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action2)) {
                // The device extra must be present whenever at least one current tag address
                // exists, because its address is read in every loop iteration.
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // An event is posted for each current tag address equal to the device address, so
                // duplicate addresses post duplicate events. The bond state itself is only logged.
                for (String address : TagUtils.getCurrentTagAddresses(JQAbilityApplication.appContext)) {
                    // Capacity is both strings' lengths plus 31 for the fixed text: 17 for
                    // "current Address (", 13 for ") vs Device (" and 1 for ")".
                    StringBuilder sb = new StringBuilder(String.valueOf(address).length() + 31 + String.valueOf(device.getAddress()).length());
                    sb.append("current Address (").append(address).append(") vs Device (").append(device.getAddress()).append(")");
                    FileLogger.logDebug("JacquardReceiver", sb.toString());
                    if (!TextUtils.isEmpty(address) && address.equals(device.getAddress())) {
                        int bondState = device.getBondState();
                        FileLogger.logDebug("JacquardReceiver", new StringBuilder(38).append("New Bluetooth Bond State is").append(bondState).toString());
                        ImageUtils2 event2 = new ImageUtils2();
                        EventBus2.getInstance().post(event2);
                    }
                }
            }
        }
    }
}
