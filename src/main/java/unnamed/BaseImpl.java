package unnamed;

/**
 * The base of DefaultImpl; it declares no members of its own.
 */
public abstract class BaseImpl {
}
