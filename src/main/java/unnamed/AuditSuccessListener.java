/*
 * Reports a successful audit call. It logs the status code from the result and, when a callback
 * was given, posts a CallbackTask built without a result code to the supplied Handler.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.Status;

/**
 * Listens to, and reports audit success.
 */
public final class AuditSuccessListener implements OnSuccessListener {
    public final AuditCallback callback;
    public final Handler handler;

    @Override
    public final void onSuccess(Object result) {
        AuditCallback callback = this.callback;
        Handler handler = this.handler;
        // The result must be a Status; any other type throws ClassCastException here.
        int status = ((Status) result).g;
        FileLogger.logDebug("AuditRecording", new StringBuilder(41).append("Audit succeeded with status = ").append(status).toString());
        if (callback != null) {
            handler.post(new CallbackTask(callback));
        }
    }

    public AuditSuccessListener(AuditCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
