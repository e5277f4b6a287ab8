package unnamed;

/**
 * The click actions and settings that an impression can carry. Each is kept in a log record as its
 * own number.
 */
public final class EnumMapper {
    private EnumMapper() {
    }

    /** One more than the action's number; 0 for a negative number, which is no action. */
    public static int actionIndex(int code) {
        return code >= 0 ? code + 1 : 0;
    }

    /** One more than the setting's number; 0 for a negative number, which is no setting. */
    public static int settingIndex(int code) {
        return code >= 0 ? code + 1 : 0;
    }
}
