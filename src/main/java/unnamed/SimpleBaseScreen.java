/*
 * Final, concrete subclass that adds no members to PlatformCompat.
 */
package unnamed;

public final class SimpleBaseScreen extends PlatformCompat {
}
