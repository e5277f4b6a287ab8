package unnamed;

/** A listener for the app's or an activity's lifecycle; each kind of event has its own subtype. */
public interface LifecycleListener {
}
