// Stand-in for Firebase's Cloud Functions context step: once the client is ready, gives the auth token that the call is sent with.
package unnamed;

public final class FunctionsContextContinuation implements Continuation<Void, Task<String>> {
    private final CloudFunctions functions;

    public FunctionsContextContinuation(CloudFunctions functions) {
        this.functions = functions;
    }

    @Override
    public Task<String> then(Task<Void> ready) {
        if (!ready.isSuccessful()) {
            return TaskUtils.forException(ready.getException());
        }
        return TaskUtils.forResult(functions.getAuthToken());
    }
}
