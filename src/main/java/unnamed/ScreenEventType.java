/*
 * Kinds of places-screen events: starting a screen or signalling changed data.
 */
package unnamed;

public enum ScreenEventType {
    START_SCREEN,
    NOTIFY_DATA_SET_CHANGED
}
