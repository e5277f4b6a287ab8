/*
 * Defers a single write: when run, it copies the captured object into the target callbacks' value
 * field, overwriting whatever was there.
 */
package unnamed;

final class FieldAssignRunnable implements Runnable
{
    final LifecycleCallbacks target;
    final Object value;
    
    @Override
    public final void run() {
        this.target.value = this.value;
    }
    
    public FieldAssignRunnable(final LifecycleCallbacks target, final Object value) {
        this.target = target;
        this.value = value;
    }
}
