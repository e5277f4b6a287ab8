/*
 * Holds one shared AppProviders instance, built from the value 20.
 */
package unnamed;

public final class AppConstants {
    public static final AppProviders DEFAULT_CACHE_SIZE = new AppProviders(20);
}
