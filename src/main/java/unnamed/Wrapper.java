package unnamed;

/**
 * A registry of metrics record extensions as the record holders keep it; every
 * {@link ExtensionRegistry} is one.
 */
public interface Wrapper<T> {
}
