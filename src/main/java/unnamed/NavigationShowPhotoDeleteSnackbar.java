/*
 * GalleryViewState value for SHOW_PHOTO_DELETE_SNACKBAR that carries SnackbarParams in the
 * secondary snackbar slot. It equals any GalleryViewState with that action and equal secondary
 * snackbar params, and it hashes by them.
 */
package unnamed;

/**
 * A convenience class that represents the {@link GalleryViewState} {@link GalleryAction#SHOW_PHOTO_DELETE_SNACKBAR SHOW_PHOTO_DELETE_SNACKBAR} navigation.
 */
// package class
final class NavigationShowPhotoDeleteSnackbar extends NavigationItemBase {
    private final SnackbarParams snackbar;

    public final GalleryAction getAction() {
        return GalleryAction.SHOW_PHOTO_DELETE_SNACKBAR;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // This reads getSecondarySnackbar, not the primary slot used by the delete-history
            // snackbar value. The action is tested first, so the getter that NavigationItemBase
            // makes throw is never reached for other actions.
            equals = (GalleryAction.SHOW_PHOTO_DELETE_SNACKBAR == viewState.getAction() &&
                    this.snackbar.equals(viewState.getSecondarySnackbar()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.snackbar.hashCode();
    }

    public final String toString() {
        final String snackbar = String.valueOf(this.snackbar);
        final int length = String.valueOf(snackbar).length();
        // The 35-character prefix plus the brace makes 36.
        final StringBuilder sb = new StringBuilder(length + 36);
        sb.append("Navigation{showPhotoDeleteSnackbar=");
        sb.append(snackbar);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The snackbar must be non-null, since equals and hashCode dereference it.
     */
    public NavigationShowPhotoDeleteSnackbar(final SnackbarParams snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final SnackbarParams getSecondarySnackbar() {
        return this.snackbar;
    }
}
