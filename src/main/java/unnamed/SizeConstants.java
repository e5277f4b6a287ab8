package unnamed;

/**
 * Holds one ServiceFactory built with 12, created once when the class loads.
 */
public final class SizeConstants {
    public static final ServiceFactory DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = new ServiceFactory(12);
    }
}
