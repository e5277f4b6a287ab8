/*
 * SHOW_NOTIFICATION_DIALOG variant carrying NotificationDialogParams2, returned from
 * getNotificationDialogParams.
 */
package unnamed;

final class NavigationShowNotificationDialog2 extends AbstractAssignNavigation {

    private final NotificationDialogParams2 notificationDialog;

    @Override
    public final AbilityAction2 getAction() {
        return AbilityAction2.SHOW_NOTIFICATION_DIALOG;
    }

    /**
     * Matches any AbilityScreenState with action SHOW_NOTIFICATION_DIALOG and equal dialog params.
     * Testing the action first keeps the throwing getter of other variants from being called.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof AbilityScreenState) {
            AbilityScreenState other = (AbilityScreenState) object;
            return (AbilityAction2.SHOW_NOTIFICATION_DIALOG == other.getAction()
                    && notificationDialog.equals(other.getNotificationDialogParams()));
        }
        return false;
    }

    /**
     * The hash is the params' hash, consistent with equals comparing only the params once the
     * action matches.
     */
    @Override
    public final int hashCode() {
        return notificationDialog.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(notificationDialog);
        // Capacity 35 is "Navigation{showNotificationDialog=" (34) plus the closing brace.
        return new StringBuilder(35 + String.valueOf(valueOf).length())
                .append("Navigation{showNotificationDialog=")
                .append(valueOf)
                .append("}")
                .toString();
    }

    public NavigationShowNotificationDialog2(NotificationDialogParams2 notificationDialog) {
        this.notificationDialog = notificationDialog;
    }

    @Override
    public final NotificationDialogParams2 getNotificationDialogParams() {
        return notificationDialog;
    }
}
