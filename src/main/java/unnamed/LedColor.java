/*
 * Notification LED colours; PatternSender switches on their ordinals 0, 1 and 2.
 */
package unnamed;

public enum LedColor {
    WHITE,
    GREEN,
    ORANGE
}
