/*
 * Value pair of an example-state flag and a saved-music count, carried by WhatsPlayingEvent, with
 * field-wise equals, hashCode and toString that agree with each other.
 */
package unnamed;

public final class WhatsPlayingParams {
    public boolean exampleState;
    public int savedMusic;

    public WhatsPlayingParams() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WhatsPlayingParams) {
            WhatsPlayingParams whatsPlayingParams = (WhatsPlayingParams) obj;
            if (this.exampleState == whatsPlayingParams.exampleState && this.savedMusic == whatsPlayingParams.savedMusic) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean exampleState = this.exampleState;
        int savedMusic = this.savedMusic;
        // 62 covers 46 fixed characters, 5 for "false" and 11 for the longest int, "-2147483648".
        StringBuilder sb = new StringBuilder(62);
        sb.append("WhatsPlayingParams{exampleState=");
        sb.append(exampleState);
        sb.append(", savedMusic=");
        sb.append(savedMusic);
        sb.append("}");
        return sb.toString();
    }

    public WhatsPlayingParams(boolean exampleState, int savedMusic) {
        this.exampleState = exampleState;
        this.savedMusic = savedMusic;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 or 1237, as Boolean.hashCode does; false with 3 gives
        // ((1237 ^ 1000003) * 1000003) ^ 3.
        return ((true != this.exampleState ? 1237 : 1231) ^ 1000003) * 1000003 ^ this.savedMusic;
    }
}
