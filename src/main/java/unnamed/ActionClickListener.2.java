package unnamed;

import android.view.View;

import java.util.List;

final class ActionClickListener implements View.OnClickListener {
    final CounterDetailFragment fragment;
    final String action;

    public ActionClickListener(CounterDetailFragment counterDetailFragment, String str) {
        this.fragment = counterDetailFragment;
        this.action = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Deletes the checked history entries from the selected counter and offers an undo.
            case "delete_selected_items": {
                CounterDetailFragment counterDetailFragment = this.fragment;
                int i = 0;
                List listItems = counterDetailFragment.listItems;
                int size = listItems.size();
                for (; i < size; i++) {
                    ListItem listItem = (ListItem) listItems.get(i);
                    if (!listItem.isHeader()) {
                        boolean selected = ((CountItem) listItem).selected;
                    }
                }
                // With no selected counter nothing is changed.
                if (counterDetailFragment.selectedCounter != null) {
                    String str = "CounterDetailFragment";
                    String valueOf = String.valueOf(counterDetailFragment.selectedCounter.counts.toString());
                    Logger.logWarning(str, valueOf.length() != 0 ? "before deleting counter list".concat(valueOf) : new String("before deleting counter list"));
                    // This snapshot is what the undo in HistoryClickListener restores, so it must
                    // be taken before any removal.
                    counterDetailFragment.counter = counterDetailFragment.selectedCounter.clone();
                    if (!(counterDetailFragment.historyItems == null || counterDetailFragment.historyItems.isEmpty())) {
                        for (CountItem countItem : counterDetailFragment.historyItems) {
                            String str2 = "CounterDetailFragment";
                            Long l2 = countItem.countId;
                            String valueOf2 = String.valueOf(l2);
                            Logger.logWarning(str2, new StringBuilder(String.valueOf(valueOf2).length() + 17).append("deletedCount list").append(valueOf2).toString());
                            counterDetailFragment.selectedCounter.counts.remove(l2);
                            // count is kept equal to counts.size() after every removal.
                            counterDetailFragment.selectedCounter.count = counterDetailFragment.selectedCounter.counts.size();
                        }
                    }
                    String str3 = "CounterDetailFragment";
                    String valueOf3 = String.valueOf(counterDetailFragment.selectedCounter.counts);
                    Logger.logWarning(str3, new StringBuilder(String.valueOf(valueOf3).length() + 27).append("After deletion counter list").append(valueOf3).toString());
                    // Only when the edited counter is the current one is loaded set and the
                    // current count synced. Undo relies on this flag.
                    if (StringUtils2.equals(counterDetailFragment.selectedCounter.countUUID, counterDetailFragment.counterData.currentCounter.countUUID)) {
                        counterDetailFragment.loaded = true;
                        counterDetailFragment.counterData.currentCounter.count = counterDetailFragment.selectedCounter.counts.size();
                    }
                    // A counter left with no counts is dropped from history before update()
                    // persists the change.
                    if (counterDetailFragment.selectedCounter.counts.size() == 0) {
                        counterDetailFragment.counterData.counterHistory.remove(counterDetailFragment.selectedCounter);
                    }
                    counterDetailFragment.counterData.update();
                    if (counterDetailFragment.selectedCounter.counts.size() == 0) {
                        // The posted event carries the pre-deletion snapshot, and the screen
                        // closes, so no undo is offered.
                        CounterDetailFragment.postCounterEvent(counterDetailFragment.counter);
                        counterDetailFragment.popFromBackstack2();
                        return;
                    }
                    counterDetailFragment.historyItems.clear();
                    counterDetailFragment.bindCounter();
                    // Without a root view the deletion stands but no undo dialog is shown.
                    if (counterDetailFragment.getRootView2() != null) {
                        counterDetailFragment.triggerRegistry.showDialog(counterDetailFragment.getRootView2(), counterDetailFragment.getString(R.string.main_message), counterDetailFragment.getString(R.string.counter_history_timestamp_deleted), new HistoryClickListener(counterDetailFragment, 1));
                        return;
                    }
                }
                return;
            }
            // Posts an event for the whole selected counter and leaves the screen.
            case "delete": {
                CounterDetailFragment counterDetailFragment2 = this.fragment;
                Logger.logWarning("CounterDetailFragment", "Delete All History");
                CounterDetailFragment.postCounterEvent(counterDetailFragment2.selectedCounter);
                counterDetailFragment2.popFromBackstack2();
                return;
            }
            default:
                return;
        }
    }
}
