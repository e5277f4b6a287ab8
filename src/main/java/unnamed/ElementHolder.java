package unnamed;

/** Holds what supplies one visual element. */
public final class ElementHolder<T> {
    public final T supplier;

    public ElementHolder(T supplier) {
        this.supplier = supplier;
    }
}
