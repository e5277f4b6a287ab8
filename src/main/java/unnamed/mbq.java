package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/** One BLE device: a is the Android device, b the state of the link to it (starting DISCONNECTED). */
public final class mbq {
    public final BluetoothDevice a;
    public final BehaviorSubject<man> b = BehaviorSubject.create(man.DISCONNECTED, true);
    final Context context;

    mbq(Context context, BluetoothDevice device) {
        this.context = context;
        this.a = device;
    }
}
