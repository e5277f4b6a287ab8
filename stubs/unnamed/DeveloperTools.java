// Stand-in for the developer tools that exist only in developer mode; the app only keeps whether they exist.
package unnamed;

public final class DeveloperTools {
}
