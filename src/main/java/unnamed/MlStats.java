/*
 * Immutable record of one statistics window: its length in milliseconds, three event counters kept
 * as shorts and an error type code, read through the MlStat accessors, with equality and hashing
 * over all five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class MlStats extends MlStat {
  private final int statsWindowDurationMs;
  /**
   * The counters are shorts, so a caller holding an int count must cast it; a count above 32767
   * wraps to a negative value on that cast.
   */
  private final short numMotionEventsDetected;
  private final short numKickDetectorTriggers;
  private final short numErrorsDetected;
  private final int errorType;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof MlStat) {
      MlStat mlStat = (MlStat) o;
      return this.statsWindowDurationMs == mlStat.statsWindowDurationMs()
          && this.numMotionEventsDetected == mlStat.numMotionEventsDetected()
          && this.numKickDetectorTriggers == mlStat.numKickDetectorTriggers()
          && this.numErrorsDetected == mlStat.numErrorsDetected()
          && this.errorType == mlStat.errorType();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= statsWindowDurationMs;
    h *= 1000003;
    // The short is sign-extended to int before the XOR, so a negative count such as -1 flips all
    // 32 bits of h rather than only the low 16.
    h ^= numMotionEventsDetected;
    h *= 1000003;
    h ^= numKickDetectorTriggers;
    h *= 1000003;
    h ^= numErrorsDetected;
    h *= 1000003;
    h ^= errorType;
    return h;
  }

  @Override
  public final String toString() {
    return "JQMLStats{"
        + "statsWindowDurationMs="
        + statsWindowDurationMs
        + ", numMotionEventsDetected="
        + numMotionEventsDetected
        + ", numKickDetectorTriggers="
        + numKickDetectorTriggers
        + ", numErrorsDetected="
        + numErrorsDetected
        + ", errorType="
        + errorType
        + "}";
  }

  public MlStats(
      int statsWindowDurationMs,
      short numMotionEventsDetected,
      short numKickDetectorTriggers,
      short numErrorsDetected,
      int errorType) {
    this.statsWindowDurationMs = statsWindowDurationMs;
    this.numMotionEventsDetected = numMotionEventsDetected;
    this.numKickDetectorTriggers = numKickDetectorTriggers;
    this.numErrorsDetected = numErrorsDetected;
    this.errorType = errorType;
  }

  @SerializedName("error_type")
  @Override
  public int errorType() {
    return errorType;
  }

  @SerializedName("stats_window_duration_ms")
  @Override
  public int statsWindowDurationMs() {
    return statsWindowDurationMs;
  }

  @SerializedName("num_errors_detected")
  @Override
  public short numErrorsDetected() {
    return numErrorsDetected;
  }

  @SerializedName("num_kick_detector_triggers")
  @Override
  public short numKickDetectorTriggers() {
    return numKickDetectorTriggers;
  }

  @SerializedName("num_motion_events_detected")
  @Override
  public short numMotionEventsDetected() {
    return numMotionEventsDetected;
  }
}
