/*
 * Kinds of navigation and dialog events that the ability assignment screen emits to its view.
 */
package unnamed;

public enum AbilityEventType {
    BACK,
    OPEN_CONTACT_PICKER,
    UNASSIGN,
    ASSIGN,
    ASSIGN_ABILITY,
    SHOW_PERMISSION_DIALOG,
    SHOW_MANUAL_CONSENT_DIALOG,
    SHOW_PERMISSION_DENIAL_DIALOG,
    SHOW_DELETE_CONFIRMATION_DIALOG,
    SHOW_DISCLAIMER_DIALOG_1
}
