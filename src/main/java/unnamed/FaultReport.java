/*
 * Read-only fault report: a duration plus four lists of protocol records for errors, app error
 * faults, faults and reset reasons. Only the duration and the app error faults carry Gson key
 * names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.List;

public abstract class FaultReport {
    @SerializedName("duration_ms")
    public abstract int durationMs();

    public abstract List<JacquardProtocol.ErrorRecord> errorRecords();

    @SerializedName("app_error_faults")
    public abstract List<JacquardProtocol.AppErrFaultRecord> appErrorFaults();

    public abstract List<JacquardProtocol.FaultRecord> faultRecords();

    public abstract List<JacquardProtocol.ResetReasonRecord> resetReasonRecords();
}
