/*
 * Kinds of step the ability assignment screen can be asked to perform.
 */
package unnamed;

public enum AssignmentAction {
    PREVIOUS,
    SHOW_LOCATION_DIALOG,
    SHOW_SETTING_PERMISSION_DIALOG,
    ASSIGN,
    UNASSIGN,
    VERIFY_LOCATION_PERMISSION


}
