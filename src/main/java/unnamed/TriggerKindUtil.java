package unnamed;

/**
 * Two jobs under one name. An instance is the event posted when a place was picked while the
 * phone had no network; the address screens show their no-internet dialog for it. The static
 * kindOf maps the raw oneof case of a survey trigger to its kind.
 */
public final class TriggerKindUtil {

    public TriggerKindUtil() {
    }

    /**
     * Raw cases 2, 3 and 4 (the payload fields) give kinds 1, 2 and 3; case 0 (no payload set)
     * gives 4. Any other case is unknown and gives 0.
     */
    public static int kindOf(int rawKind) {
        switch (rawKind) {
            case 0:
                return 4;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
