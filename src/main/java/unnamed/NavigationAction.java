package unnamed;

/**
 * Each value has a matching navigation class that checks it in equals.
 */
public enum NavigationAction {
    SHOW_UPGRADE_COMPLETE_DIALOG,
    SHOW_UPGRADE_PROGRESS_DIALOG,
    SHOW_UPGRADE_ERROR_DIALOG,
    DISMISS_UPGRADE_DIALOG,
    UPDATE_PROGRESS,
    DISMISS_LOADER,
    SHOW_UPGRADE_ALMOST_READY_DIALOG,
    SHOW_FINISHING_LOADER,
    SHOW_LOW_BATTERY;
}
