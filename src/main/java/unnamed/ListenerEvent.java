package unnamed;

/**
 * An event that a ResultHolder hands to the listener it holds.
 */
public interface ListenerEvent {
    void deliver(Object listener);
}
