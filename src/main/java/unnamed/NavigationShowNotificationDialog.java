/*
 * DialogRequest value for SHOW_NOTIFICATION_DIALOG that carries NotificationDialogParams. It
 * equals any DialogRequest with that action and equal notification params, and it takes its hash
 * from those params.
 */
package unnamed;

/**
 * A convenience class that represents the {@link DialogRequest} {@link DialogAction2#SHOW_NOTIFICATION_DIALOG SHOW_NOTIFICATION_DIALOG} navigation.
 */
public final class NavigationShowNotificationDialog extends NavigationSettingsBase {
    private final NotificationDialogParams dialog;

    public final DialogAction2 getAction() {
        return DialogAction2.SHOW_NOTIFICATION_DIALOG;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof DialogRequest) {
            final DialogRequest request = (DialogRequest) obj;
            // The action comes first, so getNotificationParams, which NavigationSettingsBase makes
            // throw, is only called on SHOW_NOTIFICATION_DIALOG requests.
            equals = (DialogAction2.SHOW_NOTIFICATION_DIALOG == request.getAction() &&
                    this.dialog.equals(request.getNotificationParams()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.dialog.hashCode();
    }

    public final String toString() {
        final String dialog = String.valueOf(this.dialog);
        final int length = String.valueOf(dialog).length();
        // The 34-character prefix plus the brace makes 35, so a 10-character params text needs 45.
        final StringBuilder sb = new StringBuilder(length + 35);
        sb.append("Navigation{showNotificationDialog=");
        sb.append(dialog);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The params must be non-null, because equals and hashCode call methods on them.
     */
    public NavigationShowNotificationDialog(final NotificationDialogParams dialog) {
        this.dialog = dialog;
    }

    @Override
    public final NotificationDialogParams getNotificationParams() {
        return this.dialog;
    }
}
