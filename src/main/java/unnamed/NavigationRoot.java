/*
 * Empty final subclass of PlatformCompat that adds no members of its own.
 */
package unnamed;

public final class NavigationRoot extends PlatformCompat {
}
