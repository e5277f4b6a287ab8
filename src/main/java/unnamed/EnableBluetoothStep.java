/*
 * Second stage of scan recovery: it ignores the incoming adapter state and turns the adapter back
 * on. It then returns the manager's adapter-state stream passed through notTwelveFilter and
 * limitToTwo, which the restart stage is chained onto.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public final class EnableBluetoothStep implements Function2 {
    public final ScanRecoveryFunction state;
    public final BluetoothAdapter adapter;

    @Override
    public final Object apply(Object value) {
        ScanRecoveryFunction recovery = state;
        BluetoothAdapter bluetoothAdapter = adapter;
        Integer adapterState = (Integer) value;
        bluetoothAdapter.enable();
        return recovery.scanner.adapterStates.filter(GearEventFilter.notTwelveFilter).limitToTwo();
    }

    public EnableBluetoothStep(ScanRecoveryFunction state, BluetoothAdapter adapter) {
        this.state = state;
        this.adapter = adapter;
    }
}
