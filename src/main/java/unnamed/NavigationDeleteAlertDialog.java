/*
 * TileDetailState value for DELETE_ALERT_DIALOG that exposes its DialogViewModel2 through
 * getPrimaryButton. Equality needs a matching action and an equal model, and the hash is the
 * model's.
 */
package unnamed;

/**
 * A convenience class which represents the {@link TileDetailState} {@link TileDetailAction#DELETE_ALERT_DIALOG DELETE_ALERT_DIALOG} navigation.
 */
final class NavigationDeleteAlertDialog extends NavigationEvent4 {
    private final DialogViewModel2 dialog;

    public final TileDetailAction getAction() {
        return TileDetailAction.DELETE_ALERT_DIALOG;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof TileDetailState) {
            final TileDetailState detailState = (TileDetailState) obj;
            // Because the action is compared first, getPrimaryButton is read only from states
            // whose action is DELETE_ALERT_DIALOG.
            equals = (TileDetailAction.DELETE_ALERT_DIALOG == detailState.getAction() &&
                    this.dialog.equals(detailState.getPrimaryButton()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.dialog.hashCode();
    }

    public final String toString() {
        final String dialog = String.valueOf(this.dialog);
        final int length = String.valueOf(dialog).length();
        // The 29-character prefix plus the closing brace makes 30, so the builder starts at its
        // final size.
        final StringBuilder sb = new StringBuilder(length + 30);
        sb.append("Navigation{deleteAlertDialog=");
        sb.append(dialog);
        sb.append("}");
        return sb.toString();
    }

    public NavigationDeleteAlertDialog(final DialogViewModel2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final DialogViewModel2 getPrimaryButton() {
        return this.dialog;
    }
}
