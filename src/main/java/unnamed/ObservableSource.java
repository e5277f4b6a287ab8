package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that tells its callbacks when one of its properties changes. The bindings register on
 * it to rebind, and dependent values register on their sources to pass the change on.
 */
public interface ObservableSource {

    void addOnPropertyChangedCallback(Callback callback);

    void removeOnPropertyChangedCallback(Callback callback);

    /** Called with the source and the id of the changed property (BR._all for the whole value). */
    abstract class Callback {
        public abstract void onPropertyChanged(ObservableSource sender, int propertyId);
    }

    /** The callbacks of one source; a copy is walked so a callback may add or remove itself. */
    final class Callbacks {
        private final List<Callback> callbacks = new ArrayList<>();

        public synchronized void add(Callback callback) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        public synchronized void remove(Callback callback) {
            callbacks.remove(callback);
        }

        public void notify(ObservableSource sender, int propertyId) {
            List<Callback> copy;
            synchronized (this) {
                copy = new ArrayList<>(callbacks);
            }
            for (Callback callback : copy) {
                callback.onPropertyChanged(sender, propertyId);
            }
        }
    }
}
