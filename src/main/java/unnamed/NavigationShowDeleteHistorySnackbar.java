/*
 * GalleryViewState value for SHOW_DELETE_HISTORY_SNACKBAR that carries SnackbarParams in the
 * primary snackbar slot. It equals any GalleryViewState with that action and equal primary
 * snackbar params, and it hashes by them.
 */
package unnamed;

/**
 * A convenience class that represents the {@link GalleryViewState} {@link GalleryAction#SHOW_DELETE_HISTORY_SNACKBAR SHOW_DELETE_HISTORY_SNACKBAR} navigation.
 */
// package class
final class NavigationShowDeleteHistorySnackbar extends NavigationItemBase {
    private final SnackbarParams snackbar;

    public final GalleryAction getAction() {
        return GalleryAction.SHOW_DELETE_HISTORY_SNACKBAR;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // This reads getPrimarySnackbar, while the photo-delete snackbar value uses the
            // secondary slot. Checking the action first keeps either getter from being called
            // where NavigationItemBase makes it throw.
            equals = (GalleryAction.SHOW_DELETE_HISTORY_SNACKBAR == viewState.getAction() &&
                    this.snackbar.equals(viewState.getPrimarySnackbar()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.snackbar.hashCode();
    }

    public final String toString() {
        final String snackbar = String.valueOf(this.snackbar);
        final int length = String.valueOf(snackbar).length();
        // The 37-character prefix plus the brace makes 38.
        final StringBuilder sb = new StringBuilder(length + 38);
        sb.append("Navigation{showDeleteHistorySnackbar=");
        sb.append(snackbar);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The snackbar must be non-null, since equals and hashCode dereference it.
     */
    public NavigationShowDeleteHistorySnackbar(final SnackbarParams snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final SnackbarParams getPrimarySnackbar() {
        return this.snackbar;
    }
}
