/*
 * Immutable summary of one session: nine integer counters and codes plus two lists, one of
 * per-window MlStat entries and one of CheatingEvent entries, read through the SessionSummary
 * accessors. equals, hashCode and toString cover all eleven fields in declaration order. Either
 * list may be null: equality treats two nulls as matching, hashing gives a null list 0, and
 * toString prints null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

final class SessionInfo extends SessionSummary {
  private final int sessionId;
  private final int numberOfKicks;
  private final int numberOfMotions;
  private final int numberOfUnclassified;
  private final int numberOfKickTooShort;
  /**
   * Read through numberOfDiagnosticData(), whose serialized name keeps this field's spelling.
   */
  private final int numberOfDiagonosticData;

  /**
   * Read through numberOfErrors(); the field and its serialized name are singular.
   */
  private final int numberOfError;
  private final int durationMs;
  private final int errorTypes;

  /**
   * Both lists are stored as passed, with no copy, so a caller that later changes a list also
   * changes this object's equals, hashCode and toString results.
   */
  private final List<MlStat> statsEvents;
  private final List<CheatingEvent> cheatingEvents;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SessionSummary) {
      // Accepts any SessionSummary. The lists compare with List.equals, which needs the same size
      // and pairwise equal elements in the same order, so the same entries in another order make
      // the summaries unequal.
      SessionSummary sessionSummary = (SessionSummary) o;
      return this.sessionId == sessionSummary.sessionId()
          && this.numberOfKicks == sessionSummary.numberOfKicks()
          && this.numberOfMotions == sessionSummary.numberOfMotions()
          && this.numberOfUnclassified == sessionSummary.numberOfUnclassified()
          && this.numberOfKickTooShort == sessionSummary.numberOfKickTooShort()
          && this.numberOfDiagonosticData == sessionSummary.numberOfDiagnosticData()
          && this.numberOfError == sessionSummary.numberOfErrors()
          && this.durationMs == sessionSummary.durationMs()
          && this.errorTypes == sessionSummary.errorTypes()
          && (this.statsEvents == null
              ? sessionSummary.mlStats() == null
              : this.statsEvents.equals(sessionSummary.mlStats()))
          && (this.cheatingEvents == null
              ? sessionSummary.mlCheating() == null
              : this.cheatingEvents.equals(sessionSummary.mlCheating()));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sessionId;
    h *= 1000003;
    h ^= numberOfKicks;
    h *= 1000003;
    h ^= numberOfMotions;
    h *= 1000003;
    h ^= numberOfUnclassified;
    h *= 1000003;
    h ^= numberOfKickTooShort;
    h *= 1000003;
    h ^= numberOfDiagonosticData;
    h *= 1000003;
    h ^= numberOfError;
    h *= 1000003;
    h ^= durationMs;
    h *= 1000003;
    h ^= errorTypes;
    h *= 1000003;
    // List.hashCode combines its elements' hashes in order, so the result depends on entry order;
    // a null list adds 0 after the multiply.
    h ^= statsEvents == null ? 0 : statsEvents.hashCode();
    h *= 1000003;
    h ^= cheatingEvents == null ? 0 : cheatingEvents.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "JQGMRSessionInfo{"
        + "sessionId="
        + sessionId
        + ", numberOfKicks="
        + numberOfKicks
        + ", numberOfMotions="
        + numberOfMotions
        + ", numberOfUnclassified="
        + numberOfUnclassified
        + ", numberOfKickTooShort="
        + numberOfKickTooShort
        + ", numberOfDiagonosticData="
        + numberOfDiagonosticData
        + ", numberOfError="
        + numberOfError
        + ", durationMs="
        + durationMs
        + ", errorTypes="
        + errorTypes
        + ", statsEvents="
        + statsEvents
        + ", cheatingEvents="
        + cheatingEvents
        + "}";
  }

  /**
   * Takes the counters first and the two lists last; the lists may be null, and nothing else is
   * checked.
   */
  public SessionInfo(
      int sessionId,
      int numberOfKicks,
      int numberOfMotions,
      int numberOfUnclassified,
      int numberOfKickTooShort,
      int numberOfDiagonosticData,
      int numberOfError,
      int durationMs,
      int errorTypes,
      List<MlStat> statsEvents,
      List<CheatingEvent> cheatingEvents) {
    this.sessionId = sessionId;
    this.numberOfKicks = numberOfKicks;
    this.numberOfMotions = numberOfMotions;
    this.numberOfUnclassified = numberOfUnclassified;
    this.numberOfKickTooShort = numberOfKickTooShort;
    this.numberOfDiagonosticData = numberOfDiagonosticData;
    this.numberOfError = numberOfError;
    this.durationMs = durationMs;
    this.errorTypes = errorTypes;
    this.statsEvents = statsEvents;
    this.cheatingEvents = cheatingEvents;
  }

  @SerializedName("duration_ms")
  @Override
  public int durationMs() {
    return durationMs;
  }

  @SerializedName("error_types")
  @Override
  public int errorTypes() {
    return errorTypes;
  }

  @SerializedName("number_of_diagonostic_data")
  @Override
  public int numberOfDiagnosticData() {
    return numberOfDiagonosticData;
  }

  @SerializedName("number_of_error")
  @Override
  public int numberOfErrors() {
    return numberOfError;
  }

  @SerializedName("number_of_kick_too_short")
  @Override
  public int numberOfKickTooShort() {
    return numberOfKickTooShort;
  }

  @SerializedName("number_of_kicks")
  @Override
  public int numberOfKicks() {
    return numberOfKicks;
  }

  @SerializedName("number_of_motions")
  @Override
  public int numberOfMotions() {
    return numberOfMotions;
  }

  @SerializedName("number_of_unclassified")
  @Override
  public int numberOfUnclassified() {
    return numberOfUnclassified;
  }

  @SerializedName("session_id")
  @Override
  public int sessionId() {
    return sessionId;
  }

  /**
   * Returns the stored list itself, so changes made through it show in this object.
   */
  @SerializedName("ml_cheating")
  @Override
  public List<CheatingEvent> mlCheating() {
    return cheatingEvents;
  }

  @SerializedName("ml_stats")
  @Override
  public List<MlStat> mlStats() {
    return statsEvents;
  }
}
