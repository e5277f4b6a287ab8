/*
 * Kinds of song events: an option click or opening music details.
 */
package unnamed;

public enum SongEventType {
    MORE_OPTION_CLICK,
    OPEN_DETAILS_MUSIC
}
