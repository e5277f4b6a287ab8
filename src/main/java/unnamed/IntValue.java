package unnamed;

/**
 * An observable int. As a message payload it carries its value; DEFAULT_INSTANCE is the empty
 * payload, 0.
 */
public class IntValue extends ObservableInt {
    public static final IntValue DEFAULT_INSTANCE = new IntValue();

    public IntValue() {
    }

    public IntValue(int value) {
        super(value);
    }
}
