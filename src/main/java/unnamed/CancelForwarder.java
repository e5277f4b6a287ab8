/*
 * Cancel listener that tries to set its source's task to cancelled when it fires.
 */
package unnamed;

final class CancelForwarder implements CancelListener {
    final TaskCompletionSource source;

    @Override
    public final void cancel() {
        source.task.trySetCanceled();
    }

    public CancelForwarder(TaskCompletionSource source) {
        this.source = source;
    }
}
