/*
 * DialogRequest value for the confirmation-dialog action that holds its own params type. It equals
 * any DialogRequest whose action matches and whose params getter returns an equal object, and it
 * hashes by those params.
 */
package unnamed;

/**
 * A convenience class that represents the {@link DialogRequest} {@link DialogAction2#LYFT_CONFIRMATION_DIALOG LYFT_CONFIRMATION_DIALOG} navigation.
 */
final class NavigationLyftConfirmationDialog extends NavigationSettingsBase {
    private final LyftConfirmDialogParams dialog;

    public final DialogAction2 getAction() {
        return DialogAction2.LYFT_CONFIRMATION_DIALOG;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof DialogRequest) {
            final DialogRequest request = (DialogRequest) obj;
            // The action test comes first, so the params getter, which NavigationSettingsBase
            // makes throw, is never called on other request kinds.
            equals = (DialogAction2.LYFT_CONFIRMATION_DIALOG == request.getAction() &&
                    this.dialog.equals(request.getLyftConfirmParams()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.dialog.hashCode();
    }

    public final String toString() {
        final String dialog = String.valueOf(this.dialog);
        final int length = String.valueOf(dialog).length();
        // The prefix is 34 characters and the brace one more, so length + 35 fits exactly; a
        // 12-character params text gives 47.
        final StringBuilder sb = new StringBuilder(length + 35);
        sb.append("Navigation{lyftConfirmationDialog=");
        sb.append(dialog);
        sb.append("}");
        return sb.toString();
    }

    public NavigationLyftConfirmationDialog(final LyftConfirmDialogParams dialog) {
        this.dialog = dialog;
    }

    @Override
    public final LyftConfirmDialogParams getLyftConfirmParams() {
        return this.dialog;
    }
}
