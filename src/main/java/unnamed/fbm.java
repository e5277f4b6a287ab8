package unnamed;

/** The style attributes of a badge, in the index order that fbk's readers use. */
public final class fbm {
    public static final int[] a = R.styleable.Badge;

    private fbm() {
    }
}
