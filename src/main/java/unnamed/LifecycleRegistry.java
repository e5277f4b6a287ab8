package unnamed;

/**
 * The lifecycle of an owner, on top of the served androidx registry: the owner reports each event
 * and the registry moves its state and tells the observers.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    private final androidx.lifecycle.LifecycleOwner owner;

    public LifecycleRegistry(androidx.lifecycle.LifecycleOwner owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * A fragment's state is at most the one its activity has marked on the served fragment
     * lifecycle: an activity that stops marks its fragments CREATED until they all report below
     * STARTED.
     */
    @Override
    public State getCurrentState() {
        State own = super.getCurrentState();
        if (owner instanceof Fragment) {
            State marked = ((Fragment) owner).servedLifecycle().getCurrentState();
            return marked.compareTo(own) < 0 ? marked : own;
        }
        return own;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.valueOf(event.name()));
    }
}
