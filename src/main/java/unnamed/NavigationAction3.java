/*
 * The ten navigation and dialog kinds a ScreenState3 reports through getType.
 */
package unnamed;

public enum NavigationAction3 {
    BACK,
    UNASSIGN,
    ASSIGN,
    ASSIGN_ABILITY,
    SAVE_ABILITY_CONFIGURATION,
    EDIT,
    SHOW_NOTIFICATION_PERMISSION_DIALOG,
    SHOW_PERMISSION_DIALOG,
    SHOW_CALL_AND_TEXT_PERMISSION_DIALOG,
    SHOW_PERMISSION_ERROR_DIALOG
}
