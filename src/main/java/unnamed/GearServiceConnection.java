/*
 * Binding callback used by ServiceBindingSource. On connect it stores the LifecycleService from
 * the LifecycleBinder in the static LifecycleService.instance, starts its foreground notification,
 * delivers the service through the observable and then completes it. On disconnect it only clears
 * the static reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.google.jacquard.app.LifecycleService;

final class GearServiceConnection implements ServiceConnection {
    final Observable2 observable;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        FileLogger.logDebug(LifecycleService.logTag, "getService(). onServiceConnected(). Returning new service.");
        // Requires the binder to be a LifecycleBinder; any other type throws ClassCastException.
        LifecycleService.instance = ((LifecycleBinder) iBinder).service;
        LifecycleService.instance.getClass();
        ForegroundController foregroundController = LifecycleService.instance.presenter;
        // On API 26 and newer, the notifier's init runs before startForeground.
        if (Build.VERSION.SDK_INT >= 26) {
            FileLogger.logDebug(ForegroundController.TAG, "initForegroundServiceApi26()");
            foregroundController.notifier.initForegroundServiceApi26();
        }
        foregroundController.startForeground();
        this.observable.emit(LifecycleService.instance);
        this.observable.complete();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        FileLogger.logDebug(LifecycleService.logTag, "getService(). onServiceDisconnected().");
        LifecycleService.instance = null;
    }

    public GearServiceConnection(Observable2 observable2) {
        this.observable = observable2;
    }
}
