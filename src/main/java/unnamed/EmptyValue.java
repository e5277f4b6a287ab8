package unnamed;

/** The value that a command the device does not support is answered with. */
public enum EmptyValue {
    INSTANCE
}
