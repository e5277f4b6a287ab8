/*
 * Click handler that saves a pending new counter in CounterListFragment. It files the previous
 * counter into history, dropping any history entry that has the current counter's UUID. It then
 * makes a clone of the new counter current, maps count configs from the old UUID to the new one,
 * persists, and refreshes the list. Finally it posts a CounterEvent and dismisses the snackbar.
 */
package unnamed;

import android.view.View;

import java.util.Date;

final class CounterSaveClickListener implements View.OnClickListener {

    final CounterListFragment counterFragment;


    public CounterSaveClickListener(CounterListFragment counterFragment) {
        this.counterFragment = counterFragment;
    }

    @Override
    public final void onClick(View v) {
        CounterListFragment fragment = counterFragment;
        // Does nothing when no new counter is pending.
        if (fragment.newCounter != null) {
            CounterHistory prevHistory = null;

            // Only the first entry whose countUUID matches the current counter is taken.
            for (CounterHistory thisHistory : fragment.counterData.counterHistory) {
                if (thisHistory.countUUID.equals(fragment.counterData.currentCounter.countUUID)) {
                    prevHistory = thisHistory;
                    break;
                }
            }

            if (prevHistory != null) {
                CounterHistory localCounterHistory = prevHistory;
                fragment.counterData.counterHistory.remove(localCounterHistory);

            }

            fragment.previousCounter.isReset = false;
            fragment.counterData.counterHistory.add(fragment.previousCounter);
            // Stores a clone of newCounter rather than the newCounter object itself.
            fragment.counterData.currentCounter = fragment.newCounter.clone();

            //Map UUID of new counter with all the existing assigned for the garment
            if (prevHistory != null) {
                // Runs only when a matching history entry existed. For example, the entry with
                // UUID A is removed, and the configs for A are mapped to the new counter's UUID.
                fragment.updateCountConfigs(prevHistory.countUUID, fragment.counterData.currentCounter.countUUID);
            }
            fragment.counterData.update();
            fragment.refreshList();

            String counterName = fragment.counterData.currentCounter.name;
            Integer currentCount = fragment.counterData.currentCounter.count;
            // The posted event always reports a previous count of "0".
            String previousCount = "0";
            Date timestamp = new Date(fragment.counterData.currentCounter.timestamp);

            CounterEvent multiCountEvent = new CounterEvent(counterName, currentCount, previousCount, timestamp);
            EventBus2.getDefault().post(multiCountEvent);

            // Dismissed only after the data is saved and the list refreshed.
            fragment.triggerRegistry.dismissSnackBar(fragment.getRootView2());
        }


    }
}
