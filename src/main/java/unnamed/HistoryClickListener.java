/*
 * Handles clicks on the counter detail screen in one of two modes fixed at construction. Mode 0,
 * the single-argument default, posts the selected counter as a history event and leaves the
 * screen. Any other mode undoes a history deletion by restoring a cloned counter.
 */
package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

final class HistoryClickListener implements View.OnClickListener {
    final CounterDetailFragment fragment;
    private int mode;

    public HistoryClickListener(CounterDetailFragment counterDetailFragment) {
        this.fragment = counterDetailFragment;
    }

    public HistoryClickListener(CounterDetailFragment counterDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = counterDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CounterDetailFragment counterDetailFragment = this.fragment;
                CounterHistoryEvent event = new CounterHistoryEvent(counterDetailFragment.selectedCounter);
                EventBus.getDefault().post(event);
                counterDetailFragment.popFromBackstack2();
                return;
            }
            default: {
                // restores the counter saved before the deletion
                Logger.logVerbose("CounterDetailFragment", "UNDO clicked for delete history by timestamp!!");
                CounterDetailFragment counterDetailFragment = this.fragment;
                counterDetailFragment.triggerRegistry.dismissSnackBar(counterDetailFragment.getRootView2());
                // The old selected counter must be removed before the field is reassigned, because
                // removal goes by that reference.
                counterDetailFragment.counterData.counterHistory.remove(counterDetailFragment.selectedCounter);
                counterDetailFragment.selectedCounter = counterDetailFragment.counter.clone();
                if (counterDetailFragment.loaded) {
                    // When loaded, the current count is taken from the restored clone's count
                    // list; for example, three saved counts give a count of 3.
                    counterDetailFragment.counterData.currentCounter.count = counterDetailFragment.selectedCounter.counts.size();
                }
                counterDetailFragment.counterData.counterHistory.add(counterDetailFragment.selectedCounter);
                counterDetailFragment.counterData.update();
                // Rebinding happens only when not loaded, and only after update has stored the
                // change.
                if (!counterDetailFragment.loaded) {
                    counterDetailFragment.bindCounter();
                }
                return;
            }
        }
    }
}
