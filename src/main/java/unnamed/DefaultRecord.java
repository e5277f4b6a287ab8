package unnamed;

/**
 * Concrete final subclass that adds no fields or behavior to ActivityBase.
 */
public final class DefaultRecord extends ActivityBase {
}
