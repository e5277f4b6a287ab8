package com.google.jacquard.app.commons;

/** Names and kinds of the notifications that abilities send to the gear. */
public final class JacquardConstants {

    private JacquardConstants() {
    }

    /** What the user answered on a notification. getType() is what fromOrdinal reads back. */
    public enum NotificationActionType {
        NOACTION, POSITIVE, NEGATIVE;

        public int getType() {
            return ordinal();
        }

        /** A value that names no constant gives NOACTION. */
        public static NotificationActionType fromOrdinal(int type) {
            return type >= 0 && type < values().length ? values()[type] : NOACTION;
        }
    }

    /** Whether a notification was withdrawn. */
    public enum NotificationChangeType {
        UNASSIGNED, JQFNT_REMOVED;

        public int getType() {
            return ordinal();
        }

        /** A value that names no constant gives UNASSIGNED. */
        public static NotificationChangeType fromOrdinal(int type) {
            return type >= 0 && type < values().length ? values()[type] : UNASSIGNED;
        }
    }

    public enum NotificationType {
        UNASSIGNED, INFORMATION;

        public int getType() {
            return ordinal();
        }

        /** A value that names no constant gives UNASSIGNED. */
        public static NotificationType fromOrdinal(int type) {
            return type >= 0 && type < values().length ? values()[type] : UNASSIGNED;
        }
    }

    /** The notifications of the phone abilities, sent under their names. */
    public enum NotificationUUID {
        CALL_NOTIFICATION, SMS_NOTIFICATION, RIDESHARE_NOTIFICATION
    }

    /** Keys of the values that a notification carries in its bundle. */
    public enum NotificationVariableKey {
        JQNOTIFVARIABLE_TYPE,
        JQNOTIFVARIABLE_SERVICE,
        JQNOTIFVARIABLE_TRIGGERUUID,
        JQNOTIFVARIABLE_PATTERN,
        JQNOTIFVARIABLE_DURATION,
        JQNOTIFVARIABLE_STOP,
        JQNOTIFVARIABLE_SPOKENFORM,
        JQNOTIFVARIABLE_POSITIVEACTION,
        JQNOTIFVARIABLE_NEGATIVEACTION
    }

    /** Keys of the values that an ability's result carries in its bundle. */
    public enum ActionResultKey {
        PATTERN_RESUMABLE
    }
}
