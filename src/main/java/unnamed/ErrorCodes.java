package unnamed;

/**
 * Survey event codes, as a report's code field stores them (6 prompted, 7 error, 8 dismissed); an
 * instance is the event posted when music tracking is turned off after a failed consent.
 */
public final class ErrorCodes {
    public static final int SURVEY_PROMPTED = 6;
    public static final int SURVEY_ERROR = 7;
    public static final int SURVEY_DISMISSED = 8;

    /** The stored value of the code with this number. */
    public static int of(int number) {
        return number;
    }
}
