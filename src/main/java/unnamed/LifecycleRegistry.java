package unnamed;

/**
 * The lifecycle of an owner, on top of the served androidx registry: the owner reports each event
 * and the registry moves its state and tells the observers.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(androidx.lifecycle.LifecycleOwner owner) {
        super(owner);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.valueOf(event.name()));
    }
}
