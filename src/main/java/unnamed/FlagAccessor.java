package unnamed;

/**
 * A flag whose value can be read in its own type.
 */
public interface FlagAccessor<T> {
}
