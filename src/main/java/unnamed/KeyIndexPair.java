/*
 * Holds a fixed Selector key and index plus a listener assigned later.
 */
package unnamed;

final class KeyIndexPair {
    public ClickHandler2 listener;
    public final Selector key;
    public final int index;

    public KeyIndexPair(Selector key2, int i) {
        this.key = key2;
        this.index = i;
    }
}
