/*
 * View-all events; selecting view all is the only kind.
 */
package unnamed;

public enum ViewAllEventType {
    VIEW_ALL_SELECTED
}
