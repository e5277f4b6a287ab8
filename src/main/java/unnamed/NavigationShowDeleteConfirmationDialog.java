/*
 * GalleryViewState value for SHOW_DELETE_CONFIRMATION_DIALOG that carries a DialogViewModel2
 * exposed by getDialogViewModel. It equals any GalleryViewState with that action and an equal
 * model, and it is hashed by the model.
 */
package unnamed;

/**
 * A convenience class which represents the {@link GalleryViewState} {@link GalleryAction#SHOW_DELETE_CONFIRMATION_DIALOG SHOW_DELETE_CONFIRMATION_DIALOG} navigation.
 */
public final class NavigationShowDeleteConfirmationDialog extends NavigationItemBase {
    private final DialogViewModel2 target;

    public final GalleryAction getAction() {
        return GalleryAction.SHOW_DELETE_CONFIRMATION_DIALOG;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // The action check short-circuits, so getDialogViewModel, which NavigationItemBase
            // makes throw, is never called on other gallery values.
            equals = (GalleryAction.SHOW_DELETE_CONFIRMATION_DIALOG == viewState.getAction() &&
                    this.target.equals(viewState.getDialogViewModel()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.target.hashCode();
    }

    public final String toString() {
        final String target = String.valueOf(this.target);
        final int length = String.valueOf(target).length();
        // The 40-character prefix plus the brace makes 41, so the builder is sized exactly.
        final StringBuilder sb = new StringBuilder(length + 41);
        sb.append("Navigation{showDeleteConfirmationDialog=");
        sb.append(target);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The target must be non-null because equals and hashCode call methods on it; only toString
     * tolerates null, through String.valueOf.
     */
    public NavigationShowDeleteConfirmationDialog(final DialogViewModel2 target) {
        this.target = target;
    }

    @Override
    public final DialogViewModel2 getDialogViewModel() {
        return this.target;
    }
}
