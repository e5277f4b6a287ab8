/*
 * Static string helpers for logging. mapEventName rewrites a few known event names into prefixed
 * forms and passes every other name through unchanged, and describeState turns a numeric login
 * state into a label.
 */
package unnamed;

public final class AuthStateNames {
    public static String mapEventName(String eventName) {
        switch (eventName) {
            case "SWIPE_IN": return "JQG_SWIPE_IN";
            case "SWIPE_OUT": return "JQG_SWIPE_OUT";
            case "DOUBLE_TAP": return "JQG_DOUBLE_TAP";
            case "SHORT_COVER": return "JQG_SHORT_COVER";
            case "GENIE": return "JQG_GENIE";
            // These three event names collapse onto one shared result. A null eventName throws in
            // the String switch.
            case "LIGHT":
            case "GREEN_BLINK":
            case "ORANGE_BLINK":
                return "JQ_CALLS_MESSAGES";
            default: return eventName;
        }
    }

    public static String describeState(int state) {
        switch (state) {
            // -2147483648 is Integer.MIN_VALUE, which is the starting state in LoginAuthenticator
            // and is shown as UNKNOWN.
            case -2147483648: return "UNKNOWN";
            case 1: return "IS_LOGGED_IN";
            case 2: return "IS_NOT_LOGGED_IN";
            case 3: return "IS_LOGGING_IN";
            case 4: return "IS_FIREBASE_LOGGING_IN";
            default: return "INVALID_RESULT";
        }
    }
}
