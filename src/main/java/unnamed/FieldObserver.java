package unnamed;

/** The observer that a binding holds for one of its local field slots; unregister stops it. */
public interface FieldObserver {
    void unregister();
}
