/*
 * Shows stored counter histories in a two-column grid split into a counter group and a
 * current-count group, and runs delete, undo and reset against the shared CounterStatistics model.
 * The items list is rebuilt from stored history on each refresh and is read directly by the
 * adapter, the span lookup and the item decoration, so all three must see the same list. Menus,
 * dialogs and snackbars hand work to listener classes that call back into deleteCounters,
 * refreshList and showDeleteDialog. deletedCounters holds what the last delete removed so undo can
 * restore it. Reset requests arrive as event-bus events, and model changes arrive through the data
 * listener registered in onViewCreated.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class CounterListFragment extends JqBaseFragment implements View.OnClickListener, DataUpdateListener {
    public static final String TAG = CounterListFragment.class.getSimpleName();
    /**
     * Delete confirmation dialog, kept so onDestroyView2 can dismiss it if it is still open.
     */
    private SkinnedDialog dialog;
    private ItemListDialog itemsDialog;
    @FieldBinding
    GroupedCountAdapter adapter;    // 列表适配器（RecyclerView Adapter）
    @FieldBinding
    ScrollableListBindingBase binding;  // 页面绑定类（使用 DataBinding）
    public Counter newCounter;          // 重置时新创建的计数器
    public CounterHistory previousCounter;  // 被重置的计数器历史数据
    public EditViewState actionBar; // 顶部Bar
    CounterStatistics counterData;  // 当前计数器数据
    public MediaCounterHelper counterRepository;
    public JacquardUtils counterStore;
    ArrayList<CounterListItem> items;           // UI上展示的列表数据（header + item）
    private int selectedCount = 0;              // 当前选中的计数器数量（用于批量删除）
    public ArrayList<CounterHistory> deletedCounters;       // 被删除的计数器列表（撤销操作用）

    /**
     * Groups stored histories in timestamp order. A history that is not reset and whose countUUID
     * is among the active gear's ids goes to the counter group; every other history goes to the
     * current-count group. The counter header is inserted at index 0 and each of its items at
     * index 1, so that group ends up in reverse sort order, while the current-count header and its
     * items are appended. Example: for sorted [A, B, C] with only C in the current-count group,
     * the result is [counter header, B, A, current header, C]. Every entry copies the action bar's
     * edit flag.
     */
    private ArrayList<CounterListItem> buildItems() {
        ArrayList<CounterListItem> items = new ArrayList<>();
        List<CounterHistory> counterList = MediaCounterHelper.getStoredCounterHistory();
        Collections.sort(counterList, JobComparator.timestampComparator);   // 排序

        // 构造两个Header，用于判断列表中是否已有对应分组
        CounterListItem currentCountHeader = new CounterListItem(); // 「当前计数」标题Header
        currentCountHeader.title = getString(R.string.title_current_count);
        CounterListItem historyHeader = new CounterListItem();      // 「计数器」标题Header
        historyHeader.title = getString(R.string.label_counter);

        ArrayList<String> extraHistory = getHistoryIds();           // 额外计数历史的 UUID 列表
        CounterListItem currentItem = null;
        int index = 0;                                              // 记录索引

        for (CounterHistory history : counterList) {
            if (!history.isReset && extraHistory.contains(history.countUUID)) {
                if (!items.contains(historyHeader)) {                      // 若"计数器Header"不存在，则创建
                    CounterListItem header = new CounterListItem();
                    header.isHeader = true;
                    header.title = getString(R.string.label_counter);
                    header.editMode = actionBar.enabled.value;
                    items.add(0, header);
                }
                CounterListItem item = new CounterListItem();               // 创建记录
                item.counter = history;
                item.isHeader = false;
                item.editMode = this.actionBar.enabled.value;
                item.title = getString(R.string.label_counter);
                // position numbers entries in loop order across both groups, not by their index in
                // the returned list.
                item.position = index;
                String configName = MediaCounterHelper.getCountConfigName();
                if (!history.isReset && configName != null && Strings.equal(history.name, configName)) {
                    currentItem = item; // 与当前配置同名的计数，最后插到分组首位
                } else {
                    items.add(1, item);
                }
                ++index;
                continue;
            }
            if (!items.contains(currentCountHeader)) {                      // 「当前计数」Header
                CounterListItem header = new CounterListItem();
                header.isHeader = true;
                header.title = getString(R.string.title_current_count);
                header.editMode = this.actionBar.enabled.value;
                items.add(header);
            }
            CounterListItem item = new CounterListItem();           // 创建记录
            item.counter = history;
            item.isHeader = false;
            item.editMode = this.actionBar.enabled.value;
            item.title = getString(R.string.title_current_count);
            item.position = index;
            ++index;
            items.add(item);
        }
        // currentItem is only set in the branch that guarantees the counter header sits at index
        // 0, so inserting at index 1 places it first in that group.
        if (currentItem != null) {
            items.add(1, currentItem);
        }

        return items;
    }

    /**
     * Removes each selected non-header entry's history from counterData and records it in
     * deletedCounters for undo. Any non-reset history in the repository-built list with the same
     * historyUUID is zeroed, has its count list emptied, and is added back afterwards, while the
     * current counter drops to zero. Headers and unselected entries are ignored. The snackbar is
     * shown before refreshList because showDeleteDialog reads the still-old items and their
     * selection flags to word its message.
     */
    final void deleteCounters(List<CounterListItem> counters, String action) {
        // The list is replaced rather than cleared, so undo only restores this call's removals.
        deletedCounters = new ArrayList<>();
        List<CounterHistory> counterList = counterRepository.buildCounterList(counterData);
        List<CounterHistory> updated = new ArrayList<>();
        for (CounterListItem counter : counters) {
            if (!counter.isHeader && counter.selected) {
                for (CounterHistory history : counterList) {
                    if (!history.isReset && Strings.equal(history.historyUUID, counter.counter.historyUUID)) {
                        counterData.currentCounter.count = 0;
                        history.count = 0;
                        history.counts = new ArrayList<>();
                        updated.add(history);
                    }
                }
                deletedCounters.add(counter.counter);
                counterData.counterHistory.remove(counter.counter);
            }
        }
        counterData.counterHistory.addAll(updated);
        counterData.update();
        showDeleteDialog(action);
        refreshList();
    }

    /**
     * Counts all stored histories, not only those shown, and uses the singular template when there
     * is exactly one.
     */
    private void updateTitle() {
        List<CounterHistory> counterList = MediaCounterHelper.getStoredCounterHistory();
        int count = counterList.size();

        String title;
        if (count == 1) {
            title = getString(R.string.label_count_single_template, "1");
        } else {
            title = getString(R.string.label_count_template, String.valueOf(count));
        }

        actionBar.hint.set(title);
    }

    /**
     * 创建Fragment的UI
     * 管理器（LayoutManager）
     * 适配器（adapter）设置
     * 添加间距装饰
     * 标题随滚动显示的动画
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ScrollableListBindingBase) DataBinder.inflate(inflater, R.layout.fragment_product_count_list, container);
        this.binding.setClickListener(new WeakClickListener(this));
        this.counterData = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
        // actionBar has to exist before buildItems runs, because buildItems copies its edit flag
        // into every entry.
        this.actionBar = new EditViewState();
        this.actionBar.text.set(getString(R.string.label_product_counts));
        this.binding.setViewModel(this.actionBar);
        Context context = getContext();
        this.items = this.buildItems();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);     // 网格布局，每行2个Item
        // The lookup gives headers two spans, so each header takes a whole row.
        manager.setSpanSizeLookup(new CountSpanSizeLookup(this));
        this.binding.recyclerView.setLayoutManager(manager);                    // 应用布局
        this.adapter = new GroupedCountAdapter(context, this.items, this);
        Context itemContext = this.getActivity();
        // The edge spacing pads items on both sides and is the header's negative left offset; the
        // zero-size inner spacing is the header's negative right offset.
        CountItemDecoration itemDecoration = new CountItemDecoration(this,
                itemContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium),
                itemContext.getResources().getDimensionPixelSize(R.dimen.spacing_zero));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.updateTitle();
        Animation animation = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_in); // 加载动画资源
        this.binding.scrollableHeader.headerShadow.bringToFront();
        // The listener shows the title once the remaining scroll range is 200 pixels or less, and
        // clears it again above that.
        this.binding.scrollableHeader.appBarLayout.addOnOffsetChangedListener(new TitleOffsetListener(this, animation));
        return this.binding.root;
    }

    /**
     * Does nothing until onCreateView has created the adapter. The rebuilt list is given to both
     * the fragment and the adapter because the span lookup and the decoration read the fragment's
     * field. Selection flags are lost because every entry is new.
     */
    public final void refreshList() {
        if (this.adapter != null) {
            this.items = this.buildItems();
            this.updateTitle();
            this.adapter.items = this.items;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Recounts the selected non-header entries, refreshes the header buttons and shows the count
     * as the hint; for example, 3 selected entries give the selected label filled with "3".
     */
    public final void updateSelectionCount() {
        this.selectedCount = 0;
        List<CounterListItem> items = this.items;
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            CounterListItem item = items.get(i);
            if (!item.isHeader && item.selected) {
                this.selectedCount++;
            }
        }

        this.updateEditActions();
        String countText = String.valueOf(this.selectedCount);
        String message = String.format(this.getString(R.string.label_item_selected), new Object[]{countText});
        this.actionBar.hint.set(message);
    }

    /**
     * Puts the header buttons in their non-editing look, with an edit icon on the secondary button
     * and a disabled delete icon on the primary one; it also zeroes selectedCount.
     */
    public final void showEditActions() {
        this.selectedCount = 0;
        this.binding.scrollableHeader.secondaryButton.setVisibility(View.VISIBLE);
        this.binding.scrollableHeader.secondaryButton.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit_enabled));
        this.binding.scrollableHeader.primaryButton.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_disabled));
        this.binding.scrollableHeader.secondaryButton.setContentDescription(this.getString(R.string.menu_edit));
        this.binding.scrollableHeader.primaryButton.setContentDescription(this.getString(R.string.desc_delete_button));
    }

    /**
     * With nothing selected the secondary button is hidden; otherwise it shows the discard icon.
     * The primary button always gets the active delete icon.
     */
    public final void updateEditActions() {
        if (this.selectedCount == 0) {
            this.binding.scrollableHeader.secondaryButton.setVisibility(View.GONE);
        } else {
            this.binding.scrollableHeader.secondaryButton.setVisibility(View.VISIBLE);
            this.binding.scrollableHeader.secondaryButton.setImageDrawable(getActivity().getDrawable(R.drawable.ic_edit_discard_enabled));
            this.binding.scrollableHeader.secondaryButton.setContentDescription(this.getString(R.string.desc_edit_discard_button));
        }

        this.binding.scrollableHeader.primaryButton.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete));
        this.binding.scrollableHeader.primaryButton.setContentDescription(this.getString(R.string.desc_edit_delete_button));
    }

    /**
     * The items go to the dialog under the key "items". The host activity must be a MainActivity,
     * because the cast fails otherwise.
     */
    public final void showActionSheet(ArrayList<DialogItem> items) {
        this.itemsDialog = ItemListDialog.newInstance();
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", items);
        this.itemsDialog.setArguments(args);
        this.itemsDialog.show(((MainActivity) this.getActivity()).cs(), this.itemsDialog.tag);
    }

    /**
     * Confirm runs DeleteConfirmListener with the same action and list. Cancel uses
     * DeleteUndoListener with step 1, which only restores edit mode for a selected-items delete.
     */
    public final void showDeleteConfirmation(ArrayList<CounterListItem> counts, String action) {
        this.dialog = new SkinnedDialog(this.getActivity());
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // count is the quantity given to the plural formatter for both the message and the title.
        // delete_count gives 1, delete_all_counts gives 0, and an unknown action reaches the
        // default case and gives 0. For delete_selected_counts with 5 non-header entries,
        // selecting all 5 gives 0, selecting 2 gives -1, and selecting 1 gives 1. counts is only
        // read for delete_selected_counts, so the null list passed for delete_all_counts is never
        // touched.
        int count = -1;
        int count1;
        switch (action) {
            case "delete_selected_counts":
                count1 = 2;
                break;
            case "delete_count":
                count1 = 0;
                break;
            case "delete_all_counts":
                count1 = 1;
                break;
            default:
                count1 = -1;
                break;
        }

        switch (count1) {
            case 0:
                count = 1;
                break;
            case 1:
                count = 0;
                break;
            case 2: {
                int size = counts.size();
                int itemCount = 0;
                int selectedCount = 0;

                for (int i = 0; i < size; ++i) {
                    CounterListItem counter = counts.get(i);
                    if (!counter.isHeader) {
                        ++itemCount;
                        if (counter.selected) {
                            ++selectedCount;
                        }
                    }
                }

                if (itemCount == selectedCount) {
                    count = 0;
                    break;
                }
                // 选中多于一项时保持 -1
                if (selectedCount > 1) {
                    break;
                }
                count = selectedCount;
                break;
            }
            default:
                count = 0;
                break;
        }

        this.dialog.setContentView(R.layout.skinned_dialog);
        this.dialog.setPositiveButton(this.getString(R.string.cm_delete), new DeleteConfirmListener(this, action, counts));
        this.dialog.setNegativeButton(this.getString(R.string.button_label_cancel), new DeleteUndoListener(this, action, 1));
        this.dialog.setMessageText(PluralFormatter.format(this.getContext(), R.string.delete_confirm_delete, new Object[]{"count", count}));
        this.dialog.applyTitle(PluralFormatter.format(this.getContext(), R.string.delete_product_counts_header, "count", count));
        this.dialog.show();
    }

    /**
     * Words the undo snackbar for the finished delete and shows it only while the view exists. Its
     * undo button uses the two-argument DeleteUndoListener, whose step stays 0, so a click
     * restores deletedCounters.
     */
    public final void showDeleteDialog(String action) {
        String countName;
        switch (action) {
            case "delete_count":
                throw null;
            case "delete_all_counts":
                countName = this.getString(R.string.triggers_all);
                break;
            case "delete_selected_counts": {
                List<CounterListItem> items = this.items;
                int size = items.size();
                int header = 0;
                int selected = 0;

                for (int i = 0; i < size; i++) {
                    CounterListItem item = items.get(i);
                    if (item.isHeader) {
                        ++header;
                    } else if (item.selected) {
                        ++selected;
                    }
                }

                // When headers plus selected entries equal the whole list, every counter was
                // chosen and the all-items wording is used. With 2 headers, 3 selected entries and
                // 7 entries in all, the text reads as 3 selected.
                countName = header + selected == this.items.size() ? this.getString(R.string.triggers_all)
                        : this.getResources().getQuantityString(R.plurals.delete_item_selected, selected, Integer.valueOf(selected));
                break;
            }
            case "delete_details_counts": {
                ArrayList<CounterHistory> deletedCounters = this.deletedCounters;
                if (deletedCounters != null && !deletedCounters.isEmpty()) {
                    // Only the first removed history's name is used, since the details delete
                    // removes a single history.
                    String name = this.deletedCounters.get(0).name;
                    countName = name + " " + this.getString(R.string.item_removed);
                    break;
                }
            }
            // 无已删除计数时落入默认分支
            default:
                countName = "";
                break;
        }

        if (this.getRootView2() != null) {
            this.triggerRegistry.showSnackBarWithCallback(this.getRootView2(), countName, this.getString(R.string.button_label_undo), new DeleteUndoListener(this, action), new DeleteCountSnackbarCallback(this, action));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener is registered here and removed in onDestroyView2, so model updates reach
        // onUpdate only while the view exists.
        GearConfigManager.instance.serviceStore.data.addListener(this);
    }

    @Override
    protected final String getStatusMessage() {
        return this.actionBar.text.value;
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView2() {
        super.onDestroyView2();
        // Open dialogs are dismissed along with the view, and the data listener is removed so no
        // update callback reaches a fragment without a binding.
        if (this.itemsDialog != null) {
            this.itemsDialog.dismiss();
        }

        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        GearConfigManager.instance.serviceStore.data.removeListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            // In edit mode, back leaves edit mode instead of navigating: the buttons reset, the
            // flag is cleared and the list is rebuilt so entries drop their edit flag.
            if (this.actionBar.enabled.value) {
                this.showEditActions();
                this.actionBar.enabled.set(false);
                this.refreshList();
                return;
            }

            this.getActivity().onBackPressed();
        } else if (id == R.id.primary_button) {
            if (this.actionBar.enabled.value) {
                List<CounterListItem> items = this.items;
                int i = 0;

                // The confirmation opens only if at least one entry is selected. The whole list,
                // headers included, is passed, and headers are skipped when counting.
                for (int size = items.size(); i < size; i++) {
                    if (items.get(i).selected) {
                        this.showDeleteConfirmation(this.items, "delete_selected_counts");
                        break;
                    }
                }
            } else {
                // Outside edit mode, the button opens a sheet with delete all, delete selected and
                // cancel, handled by DeleteMenuListener.
                DeleteMenuListener listener = new DeleteMenuListener(this);
                ArrayList<DialogItem> items = new ArrayList<>();
                items.add(new DialogItem("delete_all_counts", this.getString(R.string.btn_delete_all), listener));
                items.add(new DialogItem("delete_selected_counts", this.getString(R.string.menu_delete_selected), listener));
                items.add(new DialogItem("cancel", this.getString(R.string.menu_cancel), listener));
                this.showActionSheet(items);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeleteCountHistoryEvent(SensorHolder historyCount) {
        // The sticky event is removed first so it is handled once and is not delivered again on a
        // later registration. The history is wrapped in a new selected item because deleteCounters
        // only acts on selected non-header entries.
        EventBus2.getBus().removeStickyEvent(historyCount);
        ArrayList<CounterListItem> toBeDeleted = new ArrayList<CounterListItem>();
        CounterListItem counter = new CounterListItem();
        counter.counter = historyCount.sensor;
        counter.isHeader = false;
        counter.selected = true;
        toBeDeleted.add(counter);
        this.deleteCounters(toBeDeleted, "delete_details_counts");
    }

    @Override
    public final void onMicroserviceUpdateEvent(CardData cardData) {
        CardType defaultType = CardType.UNDEFINED;
        // Only the card type with ordinal 3 reloads counterData from the store and rebuilds the
        // list; every other type is ignored.
        switch (cardData.cardType.ordinal()) {
            case 3:
                this.counterData = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
                this.refreshList();
                return;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onResetCurrentCount(ModelHolder2 history) {
        // Removing the sticky event keeps the same reset from running twice.
        EventBus2.getBus().removeStickyEvent(history);
        CounterHistory current = history.model;

        // Nothing is reset when the model is missing or has no counts, but the undo snackbar below
        // is still shown.
        if (this.counterData != null && current != null && !current.counts.isEmpty()) {

            // The matching history is marked reset and remembered in previousCounter, and its UUID
            // is stored as the last reset one.
            for (CounterHistory model : counterData.counterHistory) {
                if (Strings.equal(current.historyUUID, model.historyUUID)) {
                    model.isReset = true;
                    counterData.setLastResetHistoryUUID(model.historyUUID);
                    previousCounter = model;
                    break;
                }
            }

            // A new Counter is built from the reset history. The key the store resolves for its
            // path becomes the current counter's countUUID and is passed, together with the old
            // countUUID, to updateCountConfigs. Then the current counter is renamed, zeroed and
            // stamped with the current time before update is called.
            newCounter = new Counter(current);
            counterData.currentCounter.count = 0;
            String id = GearConfigManager.instance.serviceStore.data.resolveKey(newCounter.getPath());
            counterData.currentCounter.countUUID = id;
            updateCountConfigs(current.countUUID, id);
            counterData.currentCounter.name = newCounter.name;
            counterData.currentCounter.timestamp = System.currentTimeMillis();
            counterData.update();
        }

        if (this.getRootView2() != null) {
            String message = this.getString(R.string.message_new_count_created);
            String actionLabel = this.getString(R.string.button_label_undo);
            this.triggerRegistry.showSnackBar(this.getRootView2(), message, actionLabel, new CounterSaveClickListener(this));
        }

    }

    @Override
    public final void onUpdate(DataType2 type) {
        if (DataType2.COUNT_STATISTICS.equals(type)) {
            this.refreshList();
        }

    }

    /**
     * Returns the ids for the active gear's serial number; buildItems puts histories whose
     * countUUID is in this list into the counter group.
     */
    public final ArrayList<String> getHistoryIds() {
        return this.counterStore.getCountThings(this.garmentSession.getActiveGearSerialNumber());
    }

    @Override
    public final View getRootView2() {
        ScrollableListBindingBase binding = this.binding;
        // Returns null before the binding exists, which callers use to skip snackbars.
        return binding != null ? binding.coordinatorLayout : null;
    }

    @Override
    public final String getCurrentTrigger() {
        return "PRODUCT_COUNT_LIST_SCREEN";
    }
}
