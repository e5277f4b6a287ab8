package unnamed;

import android.os.Looper;

/** Keeps the lifecycle state of its owner; the state is set on the main thread only. */
public class LifecycleTracker {
    private final Object owner;
    private LifecycleStage state = LifecycleStage.INITIALIZED;

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    /** Throws unless called on the main thread; method names the caller in the message. */
    public static void enforceMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void setCurrentState(LifecycleStage state) {
        enforceMainThread("setCurrentState");
        this.state = state;
    }

    public LifecycleStage getCurrentState() {
        return state;
    }
}
