package unnamed;

/**
 * Simple callback for audit attempts.
 */
public interface AuditCallback {
    /**
     * Also called when recording is skipped because no account id was found.
     */
    void onComplete();

    void onError();
}
