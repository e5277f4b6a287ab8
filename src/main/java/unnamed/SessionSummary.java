package unnamed;

import java.util.List;

public abstract class SessionSummary {
    @FieldName(name = "session_id")
    public abstract int sessionId();

    @FieldName(name = "number_of_motions")
    public abstract int numberOfMotions();

    @FieldName(name = "number_of_diagonostic_data")
    public abstract int numberOfDiagnosticData();

    @FieldName(name = "number_of_kicks")
    public abstract int numberOfKicks();

    @FieldName(name = "number_of_error")
    public abstract int numberOfErrors();

    @FieldName(name = "number_of_kick_too_short")
    public abstract int numberOfKickTooShort();

    @FieldName(name = "number_of_unclassified")
    public abstract int numberOfUnclassified();

    @FieldName(name = "duration_ms")
    public abstract int durationMs();

    @FieldName(name = "error_types")
    public abstract int errorTypes();

    @FieldName(name = "ml_stats")
    public abstract List<MlStat> mlStats();

    @FieldName(name = "ml_cheating")
    public abstract List<CheatingEvent> mlCheating();
}
