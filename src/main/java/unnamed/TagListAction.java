/*
 * Actions for the tag list: start a screen or refresh the shown data.
 */
package unnamed;

public enum TagListAction {
    START_SCREEN,
    NOTIFY_DATA_SET_CHANGED
}
