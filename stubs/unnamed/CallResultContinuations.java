// Stand-in for Firebase's callable result step: turns a function's JSON answer into its "result" value.
package unnamed;

import java.util.Map;

public final class CallResultContinuations {
    /** Gives the answer's "result", or rethrows the failure of the call. */
    public static final Continuation<Map<String, Object>, Object> DEFAULT =
            new Continuation<Map<String, Object>, Object>() {
                @Override
                public Object then(Task<Map<String, Object>> task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    return task.getResult().get("result");
                }
            };

    private CallResultContinuations() {
    }
}
