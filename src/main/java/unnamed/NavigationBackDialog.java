/*
 * Fixed TileDetailState value for the BACK action that carries no payload and compares by
 * identity.
 */
package unnamed;

/**
 * A convenience class which represents the {@link TileDetailState} {@link TileDetailAction#BACK BACK} navigation.
 */
public final class NavigationBackDialog extends NavigationEvent4 {
    /**
     * This is the shared only instance, and the private constructor lets equals compare by
     * reference and hashCode use the identity hash.
     */
    public static final NavigationBackDialog INSTANCE = new NavigationBackDialog();

    @Override
    public final TileDetailAction getAction() {
        return TileDetailAction.BACK;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationBackDialog() {
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
