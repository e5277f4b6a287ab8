package unnamed;

/**
 * The listener that a KeyIndexPair may be given after it is made.
 */
public interface ClickHandler2 {
}
