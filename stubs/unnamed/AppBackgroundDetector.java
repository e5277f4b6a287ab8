// Stand-in for Play services' BackgroundDetector: tells its listeners when the app goes to the background (all activities stopped) or comes back.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppBackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppBackgroundDetector instance = new AppBackgroundDetector();

    /** Told true when the app goes to the background, false when it comes back. */
    public interface Listener {
        void onBackgroundStateChanged(boolean background);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;
    /**
     * Nothing outside this stub can read this flag, and it always starts as false. Play services'
     * BackgroundDetector reports the flag through isInBackground and can set it from the process
     * state with readCurrentStateIfPossible.
     */
    private boolean background;

    public static void initialize(Application application) {
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private void setBackground(boolean value) {
        if (background != value) {
            background = value;
            for (Listener listener : listeners) {
                listener.onBackgroundStateChanged(value);
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { setBackground(false); }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { setBackground(false); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setBackground(true);
        }
    }
}
