package unnamed;

/**
 * The possible navigation calls for assigning and unassigning abilities.
 */
public enum AssignAction2 {

    /**
     * Constants in declaration order, which ordinal() follows.
     */
    SHOW_MESSAGE_FOR_AUDIO_ABILITY,
    SHOW_ALERT_DIALOG,
    SHOW_NOTIFICATION_PERMISSIONS,
    UNASSIGN,
    ASSIGN,
    BACK,
    SHOW_SOFT_KEYBOARD

}
