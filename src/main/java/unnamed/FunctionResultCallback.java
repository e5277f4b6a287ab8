package unnamed;

import java.util.Map;

/**
 * Turns a finished function-call task into observable events. A failed task is logged, recorded
 * through logCloudFunctionError and sent as an error. A successful result is converted by
 * request.mapper, then emitted and completed.
 */
public final class FunctionResultCallback implements OnCompleteListener {
    public final ApiEndpoint request;
    public final Map params;
    public final Observable2 emitter;

    @Override
    public final void onComplete(Task task) {
        ApiEndpoint request = this.request;
        Map params = this.params;
        Observable2 observable2 = this.emitter;
        String tag = CloudSyncManager.TAG;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            String tag2 = CloudSyncManager.TAG;
            String valueOf = String.valueOf(exception);
            // The builder capacity is the message length plus 12, which is exactly the length of
            // "Exception : ".
            FileLogger.logWarning(tag2, new StringBuilder(valueOf.length() + 12).append("Exception : ").append(valueOf).toString());
            CloudSyncManager.logCloudFunctionError(request.path, params, exception);
            observable2.error(exception);
            return;
        }

        try {
            // An exception thrown by the mapper, the CloudModel cast, emit or complete lands in
            // the catch and is reported as an error. A mapping failure therefore never emits a
            // value.
            CloudModel cloudModel = (CloudModel) request.mapper.apply(task.getResult());
            observable2.emit(cloudModel);
            observable2.complete();
        } catch (Exception ex) {
            CloudSyncManager.logCloudFunctionError(request.path, params, ex);
            observable2.error(ex);
        }
    }

    public FunctionResultCallback(ApiEndpoint request, Map params, Observable2 emitter) {
        this.request = request;
        this.params = params;
        this.emitter = emitter;
    }
}
