package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * An immutable list: q(), r(e), s(e1, e2), ... v(e1..e5) hold the given elements, o(c) and n(it)
 * a copy of a collection or iterable. Elements may not be null.
 */
public final class foe<E> extends fqg<E> implements RandomAccess {
    private static final foe<Object> EMPTY = new foe<>(new Object[0]);

    private final Object[] elements;

    private foe(Object[] elements) {
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException("null element in immutable list");
            }
        }
        this.elements = elements;
        this.c = elements.length;
    }

    @SuppressWarnings("unchecked")
    public static <E> foe<E> q() {
        return (foe<E>) EMPTY;
    }

    public static <E> foe<E> r(E e1) {
        return new foe<>(new Object[] {e1});
    }

    public static <E> foe<E> s(E e1, E e2) {
        return new foe<>(new Object[] {e1, e2});
    }

    public static <E> foe<E> t(E e1, E e2, E e3) {
        return new foe<>(new Object[] {e1, e2, e3});
    }

    public static <E> foe<E> u(E e1, E e2, E e3, E e4) {
        return new foe<>(new Object[] {e1, e2, e3, e4});
    }

    public static <E> foe<E> v(E e1, E e2, E e3, E e4, E e5) {
        return new foe<>(new Object[] {e1, e2, e3, e4, e5});
    }

    /** A copy of the collection; an immutable list is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <E> foe<E> o(Collection<? extends E> collection) {
        if (collection instanceof foe) {
            return (foe<E>) collection;
        }
        return collection.isEmpty() ? foe.<E>q() : new foe<>(collection.toArray());
    }

    /** A copy of the iterable's elements. */
    public static <E> foe<E> n(Iterable<? extends E> iterable) {
        if (iterable instanceof Collection) {
            return o((Collection<? extends E>) iterable);
        }
        ArrayList<E> list = new ArrayList<>();
        for (Iterator<? extends E> it = iterable.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return o(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
