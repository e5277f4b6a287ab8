/*
 * Registers one LifecycleCallbacks object with the Application when constructed, then lets callers
 * add or remove LifecycleListener objects on that object's shared listeners collection. Listeners
 * added here reach the same callbacks that the Application invokes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppLifecycleRegistrar {

    public final LifecycleTrackerHolder tracker;

    public AppLifecycleRegistrar(Context context, LifecycleTrackerHolder tracker) {
        this.tracker = tracker;

        LifecycleCallbacks cbs = tracker.callbacks;
        // The cast needs the given context to be the Application itself; any other Context type
        // throws ClassCastException here.
        Application app = (Application) context;
        // The same object is registered for activity lifecycle and component callbacks, so
        // LifecycleCallbacks implements both Application callback interfaces.
        app.registerActivityLifecycleCallbacks(cbs);
        app.registerComponentCallbacks(tracker.callbacks);
    }

    public final void addListener(LifecycleListener listener) {
        LifecycleTrackerHolder trackerHolder = this.tracker;
        // getClass throws NullPointerException for a null listener before the collection is
        // touched.
        listener.getClass();
        LifecycleCallbacks trackerCallbacks = trackerHolder.callbacks;
        int counter = LifecycleCallbacks.counter;

        trackerCallbacks.listeners.add(listener);

    }

    public final void removeListener(LifecycleListener listener) {
        LifecycleTrackerHolder trackerHolder = this.tracker;
        // As in addListener, a null listener throws here before removal.
        listener.getClass();
        LifecycleCallbacks trackerCallbacks = trackerHolder.callbacks;
        int counter = LifecycleCallbacks.counter;
        trackerCallbacks.listeners.remove(listener);
    }
}
