/*
 * Wraps a TaskCompletionSource together with an int kind, which stays 0 when the one-argument
 * constructor is used.
 */
package unnamed;

public final class SettingsResultCallback {
    public final TaskCompletionSource taskSource;
    /**
     * Only the two-argument constructor assigns this field.
     */
    private int kind;

    public SettingsResultCallback(TaskCompletionSource<ParcelReader> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    public SettingsResultCallback(TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.taskSource = taskCompletionSource;
    }

    public final void onResult(Object obj) {
        throw null;
    }
}
