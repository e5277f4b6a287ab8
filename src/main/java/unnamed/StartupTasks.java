package unnamed;

/**
 * The tasks that the gear event subscribers queue on WorkerPool. gestureTask runs for each event
 * of the deprecated legacy device kind: it carries no inference, so there is nothing to dispatch
 * to the gesture listeners and the event is only logged.
 */
public final class StartupTasks {
    public static final Runnable gestureTask = () ->
            FileLogger.logDebug(GestureManager.TAG, "JQGestureEvent from a legacy device; not dispatched");

    private StartupTasks() {
    }
}
