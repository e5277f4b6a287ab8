/*
 * Passes each Integer from the scan view model's progress stream to the owning fragment's
 * showToastResource.
 */
package unnamed;

final class ProgressObserver extends CompletionIgnoringObserver {
    final UjtFoundFragment owner;

    public ProgressObserver(UjtFoundFragment ujtFoundFragment) {
        this.owner = ujtFoundFragment;
    }

    @Override
    public final void onNext(Object o) {
        Integer num = (Integer) o;
        this.owner.showToastResource(num);
    }
}
