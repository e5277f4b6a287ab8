package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Builds new, modifiable lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the given elements, in order. */
    public static <E> ArrayList<E> of(E[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A new list of the collection's elements in its order; null gives an empty list. */
    public static <E> ArrayList<E> toList(Collection<? extends E> elements) {
        return elements == null ? new ArrayList<E>() : new ArrayList<E>(elements);
    }
}
