/*
 * Kinds of what's-playing screen events: starting a screen or signalling changed data.
 */
package unnamed;

public enum WhatsPlayingScreenEventType {
    START_SCREEN,
    NOTIFY_DATA_SET_CHANGED
}
