/*
 * Error handler for a failed BLE scan. On a scan registration failure (code 2) with retry enabled,
 * it disables the adapter and waits on adapter states. It then re-enables the adapter through
 * EnableBluetoothStep and restarts scanning through ScanRestartFunction. The restarted flag marks
 * a recovery in progress and is cleared by that restart, and any other error is passed on
 * unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

final class ScanRecoveryFunction implements Function2 {
    final JacquardBleManager scanner;
    final boolean retryEnabled;
    boolean restarted;

    @Override
    public final Object apply(Object value) {
        Throwable error = (Throwable) value;
        int errorCode;
        if (error instanceof ScanErrorException) {
            errorCode = ((ScanErrorException) error).errorCode;
            // While a restart is in progress, error 111 ends the stream quietly instead of failing
            // it.
            if (this.restarted && errorCode == 111) {
                return Observable2.empty();
            }
        } else {
            errorCode = -1;
        }

        Observable2 result;
        if (this.retryEnabled && errorCode == 2) {
            this.restarted = true;
            FileLogger.logWarning(JacquardBleManager.TAG, "scan registration failed, restarting bluetooth and retrying");
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // The current state is read before disable() is called and is prepended to the live
            // stream, so the filter also sees the state from before the change.
            Observable2 states = Observable2.concat(Observable2.just(adapter.getState()), this.scanner.adapterStates);
            adapter.disable();
            result = states.filter(GearEventFilter.notTenFilter).limitToTwo().flatMap(new EnableBluetoothStep(this, adapter)).flatMap(new ScanRestartFunction(this));
        } else {
            FileLogger.logWarning(JacquardBleManager.TAG, "unable to recover from scan failure");
            result = Observable2.justError(error);
        }
        return result;
    }

    public ScanRecoveryFunction(JacquardBleManager scanner, boolean retryEnabled) {
        this.scanner = scanner;
        this.retryEnabled = retryEnabled;
    }
}
