/*
 * Names the eight actions a gallery screen can be told to take: navigation, dialogs, snackbars,
 * more options, sharing and adapter setup.
 */
package unnamed;

public enum GalleryAction {

    PREVIOUS, FINISH, SHOW_DELETE_CONFIRMATION_DIALOG, SHOW_DELETE_HISTORY_SNACKBAR, SHOW_PHOTO_DELETE_SNACKBAR, MORE_OPTIONS, SHARE_SELECTED_ITEMS, SET_ADAPTER
}
