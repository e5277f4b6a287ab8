/*
 * Lets a node's owner report whether it is a tree root.
 */
package unnamed;

public interface RootAware<T> {
    boolean isRoot();
}
