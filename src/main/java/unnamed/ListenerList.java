/*
 * Sends attach and detach events to each registered listener in the order the listeners were
 * added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The visibility listeners registered for the instrumented views of one kind. */
public final class ListenerList<T> {
    /**
     * Copy-on-write, so a listener may be added or removed while a notify loop runs; that loop
     * keeps the earlier snapshot.
     */
    public final List<VisibilityListener<T>> registered = new CopyOnWriteArrayList<>();

    public final void notifyAttached(T object) {
        for (VisibilityListener<T> listener : registered) {
            listener.onAttached(object);
        }
    }

    public final void notifyDetached(T object) {
        for (VisibilityListener<T> listener : registered) {
            listener.onDetached(object);
        }
    }
}
