package unnamed;

/** A BehaviorRelay under the names that the device model calls. */
public class ValueRelay<T> extends BehaviorRelay<T> {
    public ValueRelay() {
    }

    public static <T> ValueRelay<T> create() {
        return new ValueRelay<>();
    }

    public final void setValue(T value) {
        accept(value);
    }
}
