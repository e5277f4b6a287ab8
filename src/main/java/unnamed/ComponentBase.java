/*
 * Declares a final, empty subclass of PlatformCompat that adds no members.
 */
package unnamed;

public final class ComponentBase extends PlatformCompat { }
