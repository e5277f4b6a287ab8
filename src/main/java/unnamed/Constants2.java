/*
 * Holds one shared AppProviders instance, built once with the value 18.
 */
package unnamed;

public final class Constants2 {
    public static final AppProviders RETRY_POLICY = new AppProviders(18);
}
