/*
 * Gives each card kind a fixed int code; getValue and fromValue convert in each direction, so
 * every constant survives a round trip through its code, and CardData relies on this when
 * parcelling.
 */
package unnamed;

/**
 * The different types of cards
 */

public enum CardType {
    UNDEFINED(-999),
    TIME(-2),
    PHONE(-1),
    COUNTER(1),
    BIKING(2),
    MUSIC(3),
    PLACES(4),
    COMPASS(5),
    TRENDS(6),
    NEARBYPLACE(7),
    WOREITBEST(8),
    ALWAYSTOGETHER(9),
    CAMERA(10);

    /**
     * Codes must stay unique, because fromValue maps each code back to exactly one constant.
     */
    private final int type;

    CardType(int type) {
        this.type = type;
    }

    public int getValue() {
        return type;
    }

    /**
     * Any code not listed, such as 0 or 11, falls to UNDEFINED; -999 also lands there through the
     * default branch, so UNDEFINED still round-trips.
     */
    public static CardType fromValue(int cardValue) {
        CardType result;
        switch (cardValue) {
            case 1:
                result = COUNTER;
                break;
            case 2:
                result = BIKING;
                break;
            case 3:
                result = MUSIC;
                break;
            case 4:
                result = PLACES;
                break;
            case 5:
                result = COMPASS;
                break;
            case 6:
                result = TRENDS;
                break;
            case 7:
                result = NEARBYPLACE;
                break;
            case 8:
                result = WOREITBEST;
                break;
            case 9:
                result = ALWAYSTOGETHER;
                break;
            case 10:
                result = CAMERA;
                break;
            case -1:
                result = PHONE;
                break;
            case -2:
                result = TIME;
                break;
            default:
                result = UNDEFINED;
                break;
        }

        return result;
    }
}
