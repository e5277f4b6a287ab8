package unnamed;

/**
 * The attributes of the account disc's style, at the indices (0 to 10) that AccountParticleDisc
 * and DrawableBadgeViewHolder read. No attribute is declared for them yet, so each index reads
 * its default.
 */
public final class Styleable {
    public static final int[] attrs = new int[11];

    private Styleable() {}
}
