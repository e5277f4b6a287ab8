package unnamed;

/**
 * The three counts are short, so each is capped at 32767. The window duration is an int.
 */
public abstract class MlStat {
    @FieldName(name = "error_type")
    public abstract int errorType();

    @FieldName(name = "stats_window_duration_ms")
    public abstract int statsWindowDurationMs();

    @FieldName(name = "num_errors_detected")
    public abstract short numErrorsDetected();

    @FieldName(name = "num_kick_detector_triggers")
    public abstract short numKickDetectorTriggers();

    @FieldName(name = "num_motion_events_detected")
    public abstract short numMotionEventsDetected();
}
