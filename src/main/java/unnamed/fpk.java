package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Static helpers over iterables: filtering, copying into a list and comparing element by element. */
public final class fpk {
    private fpk() {}

    /** The items that pass the predicate, in their order. */
    public static <E> List<E> o(Iterable<E> items, ItemPredicate<? super E> predicate) {
        return AccountsUtil.filter(items, predicate);
    }

    /** A new mutable list holding the items in their order. */
    public static <E> ArrayList<E> f(Iterable<? extends E> items) {
        ArrayList<E> list = new ArrayList<>();
        for (E item : items) {
            list.add(item);
        }
        return list;
    }

    /** Whether both hold equal elements in the same order. */
    public static boolean k(Iterable<?> first, Iterable<?> second) {
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            if (!Objects.equals(a.next(), b.next())) {
                return false;
            }
        }
        return !a.hasNext() && !b.hasNext();
    }
}
