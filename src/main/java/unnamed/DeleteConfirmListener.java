/*
 * Runs the confirmed delete. When built with a view model, it only deletes the given query.
 * Otherwise it logs an analytics event for the garment if the fragment reports one, then
 * dispatches on the action to the fragment's deletion paths. Those paths update counterData,
 * record deletedCounters for undo, show the undo snackbar and rebuild the list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除确认监控器
 *
 * 负责处理不同类型的”历史删除“操作
 */
final class DeleteConfirmListener implements View.OnClickListener {
    final CounterListFragment fragment;
    final String action;
    final ArrayList counts;
    /** Set only for an ask-me query delete; then onClick deletes that query. */
    final AskAssistantViewModel viewModel;
    final ChoiceState query;

    public DeleteConfirmListener(CounterListFragment fragment, String action, ArrayList counts) {
        this.fragment = fragment;
        this.action = action;
        this.counts = counts;
        this.viewModel = null;
        this.query = null;
    }

    public DeleteConfirmListener(AskAssistantViewModel viewModel, ChoiceState query) {
        this.fragment = null;
        this.action = null;
        this.counts = null;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final void onClick(View v) {
        if (viewModel != null) {
            viewModel.deleteQuery(query);
            return;
        }
        GearItem garmentSession = fragment.getGarmentStatus();
        if (garmentSession != null) {
            Garment garment = garmentSession.garment;
            String vendorId = garment.getVendorId();
            String productId = garment.getProductId();
            String sku = garment.getSku();
            AnalyticsEvent event = AnalyticsEvent.create(vendorId, productId, sku, "Ability_count_deleted", "", null);
            AnalyticsManager.instance.onTagEvent(event);
        }

        switch (action) {
            // A single-item delete reuses the selected-items path, so the snackbar and undo treat
            // it as a selected delete; the menu listener has already flagged its item selected.
            case "delete_count":
                fragment.deleteCounters(counts, "delete_selected_counts");
                return;

            // Deleting all matches histories by name rather than UUID. Each non-reset history
            // named like a listed counter is zeroed and emptied, the whole counterHistory is
            // cleared, and only those zeroed histories are put back. Every listed counter goes
            // into deletedCounters so undo can restore it.
            case "delete_all_counts":
                fragment.deletedCounters = new ArrayList<>();
                List<CounterHistory> counterData = fragment.counterRepository.buildCounterList(fragment.counterData);// 构建 CounterHistory（历史计数）列表
                List<CounterHistory> countsToUpdate = new ArrayList<>();
                List<CounterListItem> items = fragment.items;
                int size = items.size();

                // 遍历所有界面 item
                for (int i = 0; i < size; i++) {
                    CounterListItem item = items.get(i);
                    if (!item.isHeader) {
                        // 遍历历史计数，找出要重置的计数器
                        for (CounterHistory history : counterData) {
                            if (!history.isReset && Strings.equal(history.name, item.counter.name)) {
                                fragment.counterData.currentCounter.count = 0;// 当前计数器清零
                                history.count = 0;                          // 将历史计数器清零
                                history.counts = new ArrayList<>();         // 将历史计数器的计数历史列表清空
                                countsToUpdate.add(history);
                            }
                        }
                        fragment.deletedCounters.add(item.counter);
                    }
                }

                fragment.counterData.counterHistory.clear();
                fragment.counterData.counterHistory.addAll(countsToUpdate);
                fragment.counterData.update();
                fragment.showDeleteDialog("delete_all_counts");
                fragment.refreshList();
                return;

            // Edit mode is switched off and the buttons are reset before deleting, so the rebuilt
            // list no longer shows edit controls.
            case "delete_selected_counts":
                fragment.actionBar.enabled.set(false);
                fragment.showEditActions();
                fragment.deleteCounters(counts, "delete_selected_counts");
                return;

            default:
                return;
        }
    }
}
