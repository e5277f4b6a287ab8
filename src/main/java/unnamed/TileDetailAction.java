/*
 * Actions a tile detail screen can request, including several alert dialogs.
 */
package unnamed;

public enum TileDetailAction {
    BACK,
    MORE_OPTIONS,
    SHARE,
    SHOW_DIALOG,
    DELETE_ALERT_DIALOG,
    SHOW_OPEN_TILE_APP_ALERT_DIALOG,
    SHOW_TILE_DEACTIVATE_ALERT_DIALOG,
    SHOW_NOTIFY_WHEN_FOUND_ALERT_DIALOG;
}
