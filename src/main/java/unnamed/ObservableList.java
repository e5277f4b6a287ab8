/*
 * Keeps an ArrayList whose overridden mutators apply the change first and then call every callback
 * in its Callbacks registry with this list and BR._all. add, add at an index, set and remove by
 * index always notify. addAll, remove by object and clear notify only when the list actually
 * changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that tells its callbacks after each change, so a binding that registered on it rebinds.
 */
public class ObservableList<T> extends ArrayList<T> implements ObservableSource {
    private final transient Callbacks callbacks = new Callbacks();

    public ObservableList() {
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
    public T set(int index, T item) {
        // Notifies even when the same item is stored again, since old and new are not compared.
        T old = super.set(index, item);
        notifyChange();
        return old;
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        notifyChange();
        return old;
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
    public void clear() {
        // Read before super.clear(), because the list is always empty afterwards.
        boolean changed = !isEmpty();
        super.clear();
        if (changed) {
            notifyChange();
        }
    }

    /**
     * Public, so a caller that changed an element in place can still make registered bindings
     * rebind.
     */
    public void notifyChange() {
        callbacks.notify(this, BR._all);
    }

    @Override
    public void addOnPropertyChangedCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Callback callback) {
        callbacks.remove(callback);
    }
}
