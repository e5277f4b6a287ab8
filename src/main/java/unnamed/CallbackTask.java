/*
 * Runs an AuditCallback when posted to a Handler: result code 0 calls onError, and every other
 * code calls onComplete.
 */
package unnamed;

/**
 * Actually calls audit callbacks.
 */
public final class CallbackTask implements Runnable {
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int resultCode;
    /**
     * Must not be null, since run calls it without a check.
     */
    public final AuditCallback callback;

    @Override
    public final void run() {
        switch (resultCode) {
            case 0:
                callback.onError();
                return;
            case 1:
                callback.onComplete();
                return;
            default:
                callback.onComplete();
                return;
        }
    }

    public CallbackTask(AuditCallback callback) {
        this.callback = callback;
    }

    public CallbackTask(AuditCallback callback, int resultCode) {
        this.resultCode = resultCode;
        this.callback = callback;
    }
}
