/*
 * Playback state with a stable int code for parcels. fromValue maps 0 and 1 back, and turns every
 * other int, including -999, into UNDEFINED.
 */
package unnamed;

public enum PlayState {

    UNDEFINED(-999),
    NOT_PLAYING(0),
    PLAYING(1);

    private final int value;

    PlayState(int value) {
        this.value = value;
    }

    public int getValue() { return this.value; }

    public static PlayState fromValue(int value) {
        switch (value) {
            case 0:
                return NOT_PLAYING;
            case 1:
                return PLAYING;
            default:
                return UNDEFINED;
        }
    }
}
