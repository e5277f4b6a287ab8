package unnamed;

/** One unknown of a LinearSystem: the position of an anchor, and whether it has been solved. */
public final class Variable {
    final Anchor anchor;
    public float value;
    public boolean resolved;

    Variable(Anchor anchor, float value) {
        this.anchor = anchor;
        this.value = value;
    }
}
