package unnamed;

/**
 * Gives a value each time it is asked, such as the current value of a configuration flag.
 */
public interface ValueSupplier {
    Object getValue();
}
