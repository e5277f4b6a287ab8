package unnamed;

/**
 * The resolution state of one anchor: 0 while unresolved, 1 once its position is known. reset()
 * makes it unresolved again.
 */
public final class ResolutionNode {
    public final int type;
    public int state;
    public float resolvedOffset;

    public ResolutionNode(int type) {
        this.type = type;
    }

    public void reset() {
        state = 0;
        resolvedOffset = 0;
    }
}
