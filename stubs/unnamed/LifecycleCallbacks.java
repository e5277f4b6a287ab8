// Stand-in for Primes' app lifecycle monitor: keeps the lifecycle listeners added to it and counts started activities.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one static count, shared by every instance, of activities started minus those stopped; the
 * other lifecycle and memory callbacks do nothing here.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /** The number of activities started and not yet stopped. */
    public static int counter;

    public final LifecycleSource source;
    public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    public Object value;

    public LifecycleCallbacks(LifecycleSource source) {
        this.source = source;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        counter++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        counter--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
