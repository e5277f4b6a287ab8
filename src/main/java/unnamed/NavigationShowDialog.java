/*
 * Fixed TileDetailState value for the SHOW_DIALOG action that carries no payload and compares by
 * reference.
 */
package unnamed;

/**
 * A convenience class that represents the {@link TileDetailState} {@link TileDetailAction#SHOW_DIALOG SHOW_DIALOG} navigation.
 */
public final class NavigationShowDialog extends NavigationEvent4 {
    /**
     * This is the only instance, because the constructor is private, so equals and hashCode use
     * identity.
     */
    public static final NavigationShowDialog INSTANCE = new NavigationShowDialog();

    @Override
    public final TileDetailAction getAction() {
        return TileDetailAction.SHOW_DIALOG;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationShowDialog() {
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{showDialog}";
    }
}
