/*
 * Read-only statistic for one window: an error type, the window duration, and three counts held as
 * short, so each count ranges from -32768 to 32767.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class MlStat {
    @SerializedName("error_type")
    public abstract int errorType();

    @SerializedName("stats_window_duration_ms")
    public abstract int statsWindowDurationMs();

    @SerializedName("num_errors_detected")
    public abstract short numErrorsDetected();

    @SerializedName("num_kick_detector_triggers")
    public abstract short numKickDetectorTriggers();

    @SerializedName("num_motion_events_detected")
    public abstract short numMotionEventsDetected();
}
