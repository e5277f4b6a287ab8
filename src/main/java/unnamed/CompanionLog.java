package unnamed;

/** Log tag shared by the companion device association and pairing steps. */
public final class CompanionLog {
    public static final String TAG = "CompanionDevice";

    private CompanionLog() {
    }
}
