package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects elements in order: g(e) adds one, f() returns them as an immutable foe. */
public final class fnz<E> {
    private final List<E> elements = new ArrayList<>();

    public fnz() {
    }

    public final fnz<E> g(E element) {
        elements.add(element);
        return this;
    }

    public final foe<E> f() {
        return foe.o(elements);
    }
}
