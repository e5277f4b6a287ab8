package unnamed;

/** A value that may be absent and is set in place. */
public final class OptionalValue<T> {
    private T value;

    private OptionalValue() {
    }

    public static <T> OptionalValue<T> absent() {
        return new OptionalValue<>();
    }

    /** Sets the value. */
    public void c(T value) {
        this.value = value;
    }

    public T orNull() {
        return value;
    }
}
