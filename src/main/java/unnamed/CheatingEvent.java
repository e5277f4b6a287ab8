/*
 * Read-only view of one cheating record: a type code, a score and two filter flags, with Gson key
 * names on all but the score.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class CheatingEvent {
    @SerializedName("cheating_type")
    public abstract int cheatingType();

    public abstract int cheatingScore();

    @SerializedName("kick_event_filtered")
    public abstract boolean kickEventFiltered();

    @SerializedName("player_motion_event_filtered")
    public abstract boolean playerMotionEventFiltered();
}
