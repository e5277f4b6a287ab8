/*
 * Reports a failed audit call. It logs the exception's localized message under the AuditRecording
 * tag and, when a callback was given, posts a CallbackTask with code 2 to the supplied Handler so
 * the callback runs on that handler's thread.
 */
package unnamed;

import android.os.Handler;

/**
 * Listens to, and reports audit failures.
 */
public final class AuditFailureListener implements OnFailureListener {
    public final AuditCallback callback;
    public final Handler handler;

    @Override
    public final void onFailure(Exception e) {
        AuditCallback callback = this.callback;
        Handler handler = this.handler;
        // String.valueOf turns a null message into the text "null", so the prefix-only branch
        // below runs only for an empty message.
        String message = String.valueOf(e.getLocalizedMessage());
        FileLogger.logWarning("AuditRecording", message.length() != 0 ? "Audit failed with Exception. ".concat(message) : new String("Audit failed with Exception. "));
        if (callback != null) {
            handler.post(new CallbackTask(callback, 2));
        }
    }

    public AuditFailureListener(AuditCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
