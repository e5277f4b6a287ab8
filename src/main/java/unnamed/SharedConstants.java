/*
 * Holds one shared ServiceFactory instance, built with the argument 15.
 */
package unnamed;

public final class SharedConstants {
    public static final ServiceFactory defaultRetryPolicy = new ServiceFactory(15);
}
