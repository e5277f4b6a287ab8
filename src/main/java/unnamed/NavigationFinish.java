/*
 * Fixed GalleryViewState value for the FINISH action with no payload, so every getter it inherits
 * throws UnsupportedOperationException naming FINISH.
 */
package unnamed;

/**
 * A convenience class which represents the {@link GalleryViewState} {@link GalleryAction#FINISH FINISH} navigation.
 */
final class NavigationFinish extends NavigationItemBase {
    /**
     * This is the only instance behind a private constructor, so identity equality holds.
     */
    static final NavigationFinish INSTANCE = new NavigationFinish();

    public final GalleryAction getAction() {
        return GalleryAction.FINISH;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationFinish() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{finish}";
    }
}
