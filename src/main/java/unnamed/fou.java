package unnamed;

import java.util.LinkedHashSet;

/** Builds a fow: i(e) adds an element once, in first-added order; f() builds the set. */
public final class fou<E> {
    private final LinkedHashSet<E> elements = new LinkedHashSet<>();

    public fou<E> i(E element) {
        if (element == null) {
            throw new NullPointerException("null element in immutable set");
        }
        elements.add(element);
        return this;
    }

    public fow<E> f() {
        return new fow<>(new LinkedHashSet<>(elements));
    }
}
