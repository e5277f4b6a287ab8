/*
 * Fixed GalleryViewState value for the PREVIOUS action with no payload; every inherited getter
 * throws.
 */
package unnamed;

/**
 * A convenience class that represents the {@link GalleryViewState} {@link GalleryAction#PREVIOUS PREVIOUS} navigation.
 */
public final class NavigationPrevious extends NavigationItemBase {
    /**
     * This is the only instance, so equality is by reference and the hash is the identity hash.
     */
    public static final NavigationPrevious INSTANCE = new NavigationPrevious();

    public final GalleryAction getAction() {
        return GalleryAction.PREVIOUS;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationPrevious() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    public final String toString() {
        return "Navigation{previous}";
    }
}
