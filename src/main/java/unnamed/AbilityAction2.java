/*
 * Enumerates the actions a screen state can request, from going back to showing dialogs.
 */
package unnamed;

public enum AbilityAction2 {
    BACK,
    ON_CONTENT_CHANGE,
    SHOW_PERMISSION_DIALOG,
    SHOW_NOTIFICATION_DIALOG,
    UNASSIGN,
    ASSIGN,
    REASSIGN,
    SHOW_PERMISSION_RATIONALE,
    SHOW_PERMISSION_ERROR_DIALOG,
    EXPOSE_CONTACT_PICKER_FRAGMENT,

}
