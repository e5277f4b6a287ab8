// Stand-in for the Primes activity callbacks of the startup trace: records when the first activity is created, then stops listening.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * On the first activity creation it stamps the trace's first-activity time, unless already marked,
 * and unregisters itself in that same call.
 */
public final class StartupActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final StartupTrace trace;
    private final Application application;

    public StartupActivityCallbacks(StartupTrace trace, Application application) {
        this.trace = trace;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!trace.markers.firstActivityRecorded) {
            trace.firstActivityTime = SystemClock.elapsedRealtime();
            trace.markers.firstActivityRecorded = true;
        }
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
