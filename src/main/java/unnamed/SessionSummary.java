/*
 * Read-only summary of one session: its id, counts of motions, diagnostic data, kicks, errors,
 * short kicks and unclassified events, a duration, an int errorTypes value, and lists of MlStat
 * and CheatingEvent records.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class SessionSummary {
    @SerializedName("session_id")
    public abstract int sessionId();

    @SerializedName("number_of_motions")
    public abstract int numberOfMotions();

    /**
     * The Gson key is spelled "diagonostic" while the accessor says Diagnostic; match the key
     * exactly when reading JSON.
     */
    @SerializedName("number_of_diagonostic_data")
    public abstract int numberOfDiagnosticData();

    @SerializedName("number_of_kicks")
    public abstract int numberOfKicks();

    @SerializedName("number_of_error")
    public abstract int numberOfErrors();

    @SerializedName("number_of_kick_too_short")
    public abstract int numberOfKickTooShort();

    @SerializedName("number_of_unclassified")
    public abstract int numberOfUnclassified();

    @SerializedName("duration_ms")
    public abstract int durationMs();

    @SerializedName("error_types")
    public abstract int errorTypes();

    @SerializedName("ml_stats")
    public abstract List<MlStat> mlStats();

    @SerializedName("ml_cheating")
    public abstract List<CheatingEvent> mlCheating();
}
