/*
 * Turns state codes 1 to 3 into their names, with the text "null" for anything else, and rejects
 * state 0 by throwing.
 */
package unnamed;

public final class StateUtil {

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "DEFAULT";
            case 2:
                return "EXPLICITLY_DISABLED";
            case 3:
                return "EXPLICITLY_ENABLED";
            default:
                // Returns the four-letter string "null", not a null reference, for example for 0
                // or 4.
                return "null";
        }
    }

    public static void checkNotZero(int state) {
        if (state == 0) {
            // throw null raises NullPointerException.
            throw null;
        }
    }
}
