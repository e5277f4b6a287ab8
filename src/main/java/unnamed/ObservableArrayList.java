/*
 * Keeps an ArrayList and, after each overridden mutation, calls every callback registered in its
 * Callbacks registry with this list and property id 0. The change is applied before notifying, so
 * a callback already sees the new contents. Calls that leave the list as it was stay silent:
 * addAll of an empty collection, remove of an absent item and clear of an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that tells its callbacks (property 0, the whole value) after every change, so a binding
 * that registers on it rebinds.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableSource {
    /**
     * Transient, so Java serialization writes the list's elements but not its callbacks.
     */
    private final transient Callbacks callbacks = new Callbacks();

    @Override
    public void addOnPropertyChangedCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private void notifyChange() {
        callbacks.notify(this, 0);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyChange();
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        notifyChange();
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean changed = super.addAll(items);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public void clear() {
        // Read before super.clear(), because afterwards the list is always empty.
        boolean wasEmpty = isEmpty();
        super.clear();
        if (!wasEmpty) {
            notifyChange();
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyChange();
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        boolean changed = super.remove(item);
        if (changed) {
            notifyChange();
        }
        return changed;
    }

    @Override
    public T set(int index, T item) {
        // Notifies even when the stored item is the same object, since nothing compares old and
        // new.
        T old = super.set(index, item);
        notifyChange();
        return old;
    }
}
