// Stand-in for Firebase's Cloud Functions call step: sends the named function its data once the context (the auth token) is known.
package unnamed;

import java.util.Map;

public final class FunctionCallContinuation implements Continuation<String, Task<Map<String, Object>>> {
    private final CloudFunctions functions;
    private final String name;
    private final Object data;
    private final CallOptions options;

    public FunctionCallContinuation(CloudFunctions functions, String name, Object data, CallOptions options) {
        this.functions = functions;
        this.name = name;
        this.data = data;
        this.options = options;
    }

    @Override
    public Task<Map<String, Object>> then(Task<String> context) {
        if (!context.isSuccessful()) {
            return TaskUtils.forException(context.getException());
        }
        return functions.call(name, data, context.getResult(), options);
    }
}
