/*
 * Receives the ExecutionResult once an ability execution that was started with a callback
 * completes.
 */
package unnamed;

public interface ExecutionCallback {
    void onExecutionComplete(ExecutionResult executionResult);
}
