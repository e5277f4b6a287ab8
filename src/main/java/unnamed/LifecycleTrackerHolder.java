/*
 * Holds the LifecycleCallbacks instance that AppLifecycleRegistrar registers with the Application
 * and attaches listeners to.
 */
package unnamed;

public final class LifecycleTrackerHolder {

    public static final LogTag TAG =
            LogTag.of("com/google/android/libraries/performance/primes/lifecycle/AppLifecycleTracker");

    public final LifecycleCallbacks callbacks;

    public LifecycleTrackerHolder(LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
