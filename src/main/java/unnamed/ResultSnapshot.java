/*
 * Reads an Anchor's target, margin, strength and connection type once at construction, so the int
 * fields keep those values even if the Anchor changes later.
 */
package unnamed;

final class ResultSnapshot {

    public Anchor source;
    public Anchor target;
    public int count;
    public int flags;
    public int mode;

    public ResultSnapshot(Anchor anchor) {
        source = anchor;
        target = source.target;
        count = source.getMargin();
        flags = source.strength;
        mode = source.connectionType;
    }

}
