package unnamed;

/**
 * Holds the listener that is told when an ability is assigned, until it is cleared.
 */
public final class ListenerHolder {
    public Object listener;

    public void clearListener() {
        listener = null;
    }
}
