/*
 * Adds nothing to PlatformCompat and only names a concrete, final subclass of it.
 */
package unnamed;

@SuppressWarnings("WeakerAccess")
public final class DefaultBase extends PlatformCompat {
}
