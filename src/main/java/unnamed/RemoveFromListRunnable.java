/*
 * Removes a pending FragmentOperation from a list and applies it through TransitionRunner, but
 * only while the list still contains it; once the item is gone, a run does nothing.
 */
package unnamed;

import java.util.List;

final class RemoveFromListRunnable implements Runnable {
    final List list;
    final FragmentOperation item;

    public RemoveFromListRunnable(List list, FragmentOperation fragmentOperation) {
        this.list = list;
        this.item = fragmentOperation;
    }

    @Override
    public final void run() {
        if (list.contains(item)) {
            list.remove(item);
            TransitionRunner.applyOperation(item);
        }
    }
}
