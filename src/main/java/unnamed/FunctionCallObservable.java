/*
 * Calls a cloud function when subscribed. The call goes to request.path with params through a task
 * chain, and the result is handed to FunctionResultCallback, which reports to the emitter. A new
 * Subscription is returned right away, while the call finishes asynchronously.
 */
package unnamed;

import java.util.Map;

public final class FunctionCallObservable implements OnSubscribe {
    public final ApiEndpoint request;
    public final Map params;

    @Override
    public final Subscription onSubscribe(Observable2 emitter) {
        ApiEndpoint request = this.request;
        Map params = this.params;
        CloudFunctions instance = CloudFunctions.getInstance();
        FileLogger.logDebug(CloudSyncManager.TAG, "Calling firebase function");

        String path = request.path;
        CallOptions options = new CallOptions();
        // Order matters here: the chain first waits for readySource, then runs the context step,
        // then the call, then the default result mapping.
        Task callTask = CloudFunctions.readySource.task.continueWithTask(new FunctionsContextContinuation(instance)).continueWithTask(new FunctionCallContinuation(instance, path, params, options)).continueWith(CallResultContinuations.DEFAULT);

        callTask.addOnCompleteListener(new FunctionResultCallback(request, params, emitter));
        return new Subscription();
    }

    public FunctionCallObservable(ApiEndpoint request, Map params) {
        this.request = request;
        this.params = params;
    }
}
