package unnamed;

/**
 * Every accessor returns a primitive, so a built instance never yields null.
 */
public abstract class CheatingEvent {
    @FieldName(name = "cheating_type")
    public abstract int cheatingType();

    public abstract int cheatingScore();

    @FieldName(name = "kick_event_filtered")
    public abstract boolean kickEventFiltered();

    @FieldName(name = "player_motion_event_filtered")
    public abstract boolean playerMotionEventFiltered();
}
