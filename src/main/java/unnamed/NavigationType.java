/*
 * Kinds of navigation a NavigationEvent reports through getType.
 */
package unnamed;

public enum NavigationType {
    BACK,
    MORE_OPTIONS,
    SHARE,
    SHOW_DIALOG,
    DELETE_ALERT_DIALOG,
    SHOW_LOCATION_PERMISSION_DIALOG,
    SHOW_CHANGE_SETTING_DIALOG,
    SHOW_PRIMER
}
