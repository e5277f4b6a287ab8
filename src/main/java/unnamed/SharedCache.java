/*
 * Holds one process-wide ServiceFactory, created once when the class loads.
 */
package unnamed;

public final class SharedCache {

    public static final ServiceFactory cache = new ServiceFactory(16);

}
