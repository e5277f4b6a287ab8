/*
 * Listens for A2DP connection-state broadcasts. While any sink is subscribed, it connects to the
 * reported device, runs the WITH_FILTER chain on it, and fans each resulting string out to all
 * sinks through a forwarding observer.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

final class A2dpStateReceiver extends BroadcastReceiver {
    final A2dpReceiverHolder holder;
    /**
     * Sinks that receive every string result; when this set becomes empty, A2dpSubscription
     * unregisters the receiver.
     */
    public final Set<Observable2<String>> subscribers = new HashSet<>();

    public A2dpStateReceiver(A2dpReceiverHolder a2dpReceiverHolder) {
        this.holder = a2dpReceiverHolder;
    }

    public final NamedObserver<String> createObserver() {
        return new ForwardingStringObserver(this);
    }

    public final boolean hasSubscribers() {
        return !this.subscribers.isEmpty();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive with no subscribers are dropped without touching the device.
        if (hasSubscribers()) {
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (bluetoothDevice != null) {
                // A missing state extra defaults to 0, which is one of the two accepted values, so
                // it still triggers a lookup.
                int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                if (intExtra == 2 || intExtra == 0) {
                    BoseConnection.connect(bluetoothDevice).flatMap(DeviceStateMapper.WITH_FILTER).subscribe(createObserver());
                }
            }
        }
    }
}
