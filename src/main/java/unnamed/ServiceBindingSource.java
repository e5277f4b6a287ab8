/*
 * On each subscription, binds LifecycleService through the application context with a
 * GearServiceConnection that later emits the service into that subscriber's observable. A fresh
 * Subscription is returned at once, before the connection callback fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.jacquard.app.LifecycleService;

public final class ServiceBindingSource implements OnSubscribe {
    public final Context context;

    @Override
    public final Subscription onSubscribe(Observable2 observable2) {
        Context context = this.context;
        FileLogger.logDebug(LifecycleService.logTag, "bindService()");
        Context applicationContext = context.getApplicationContext();
        applicationContext.bindService(new Intent(applicationContext, LifecycleService.class), new GearServiceConnection(observable2), 1);
        return new Subscription();
    }

    public ServiceBindingSource(Context context) {
        this.context = context;
    }
}
