package unnamed;

/**
 * The key that a KeyIndexPair pairs with an index.
 */
public interface Selector {
}
