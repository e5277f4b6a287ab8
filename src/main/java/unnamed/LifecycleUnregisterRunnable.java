/*
 * Wraps an unregistration as a Runnable: run removes the captured callbacks from the captured
 * application's activity lifecycle callbacks, so the removal can be posted or executed later.
 */
package unnamed;

import android.app.Application;

final class LifecycleUnregisterRunnable implements Runnable
{
    final Application application;
    final LifecycleCallbacks callbacks;
    
    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
    
    public LifecycleUnregisterRunnable(final Application application, final LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }
}
