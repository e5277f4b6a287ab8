package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An immutable set that keeps the order its elements were first added in. l() starts a builder;
 * d() gives the elements as a list in that order.
 */
public final class fow<E> extends AbstractSet<E> {
    private final LinkedHashSet<E> elements;

    fow(LinkedHashSet<E> elements) {
        this.elements = elements;
    }

    public static <E> fou<E> l() {
        return new fou<>();
    }

    public List<E> d() {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableSet(elements).iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
