/*
 * Gesture names whose name() strings are stored by GearConfigManager.migrateTriggerId and returned
 * by InferenceMapper, so renaming a constant changes stored values.
 */
package unnamed;

enum GestureType {

    NO_GESTURE,
    DOUBLE_TAP,
    SWIPE_IN,
    SWIPE_OUT,
    PULSE_CHECK,
    PULSE_TAP,
    LONG_COVER,
    SHORT_COVER,
    GENIE,
    PINCH_IN,
    PINCH_OUT,
    NOTIFICATION_WHITE,
    TRIPLE_TAP,
    GMT_ATTACH,
    GMT_DETACH,

}
