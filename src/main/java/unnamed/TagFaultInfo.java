/*
 * Immutable fault report covering a span of milliseconds: four lists of JacquardProtocol records,
 * for faults, errors, app-error faults and reset reasons. The constructor refuses any null list,
 * which lets equals, hashCode and toString use all four without null checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.List;

final class TagFaultInfo extends FaultReport {
  private final int durationMs;
  private final List<JacquardProtocol.FaultRecord> faults;
  private final List<JacquardProtocol.ErrorRecord> errors;
  private final List<JacquardProtocol.AppErrFaultRecord> appErrorFaults;
  private final List<JacquardProtocol.ResetReasonRecord> resets;

  public TagFaultInfo(
      int durationMs,
      List<JacquardProtocol.FaultRecord> faults,
      List<JacquardProtocol.ErrorRecord> errors,
      List<JacquardProtocol.AppErrFaultRecord> appErrorFaults,
      List<JacquardProtocol.ResetReasonRecord> resets) {
    // durationMs is stored before the list checks, but a failed check throws, so no half-built
    // object is returned to the caller.
    this.durationMs = durationMs;
    // Lists are checked in parameter order, so the message names the first null one; with faults
    // present and errors null it reads Null errors.
    if (faults == null) {
      throw new NullPointerException("Null faults");
    }
    this.faults = faults;
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
    if (appErrorFaults == null) {
      throw new NullPointerException("Null appErrorFaults");
    }
    this.appErrorFaults = appErrorFaults;
    if (resets == null) {
      throw new NullPointerException("Null resets");
    }
    this.resets = resets;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof FaultReport) {
      FaultReport faultReport = (FaultReport) o;
      return this.durationMs == faultReport.durationMs()
          && this.faults.equals(faultReport.faultRecords())
          && this.errors.equals(faultReport.errorRecords())
          && this.appErrorFaults.equals(faultReport.appErrorFaults())
          && this.resets.equals(faultReport.resetReasonRecords());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= durationMs;
    h *= 1000003;
    h ^= faults.hashCode();
    h *= 1000003;
    h ^= errors.hashCode();
    h *= 1000003;
    h ^= appErrorFaults.hashCode();
    h *= 1000003;
    h ^= resets.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "JQTagFaultInfo{"
        + "durationMs="
        + durationMs
        + ", faults="
        + faults
        + ", errors="
        + errors
        + ", appErrorFaults="
        + appErrorFaults
        + ", resets="
        + resets
        + "}";
  }

  @SerializedName("duration_ms")
  @Override
  public int durationMs() {
    return durationMs;
  }

  @SerializedName("app_error_faults")
  @Override
  public List<JacquardProtocol.AppErrFaultRecord> appErrorFaults() {
    return appErrorFaults;
  }

  /**
   * Among the list accessors only appErrorFaults carries a serialized name; this one and the two
   * below do not.
   */
  @Override
  public final List<JacquardProtocol.ErrorRecord> errorRecords() {
    return errors;
  }

  @Override
  public final List<JacquardProtocol.FaultRecord> faultRecords() {
    return faults;
  }

  @Override
  public final List<JacquardProtocol.ResetReasonRecord> resetReasonRecords() {
    return resets;
  }
}
