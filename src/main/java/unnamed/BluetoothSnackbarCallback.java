/*
 * Snackbar callback for the Bluetooth snackbar that only logs a debug message on dismissal; the
 * untyped dispatch methods cast their argument to Snackbar first.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public final class BluetoothSnackbarCallback extends SnackbarCallbackBase {
    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        FileLogger.logDebug("MainActivity", "dissmissed bluetooth snackbar ");
    }

    @Override
    public final void dispatchDismissed(Object obj, int event) {
        onDismissed((Snackbar) obj, event);
    }

    @Override
    public final void onShown(Snackbar snackbar) {
    }

    @Override
    public final void dispatchShown(Object obj) {
        Snackbar snackbar = (Snackbar) obj;
    }
}
