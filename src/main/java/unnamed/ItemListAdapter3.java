package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Adapter for the recycler view of ability list states. */
public final class ItemListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not assigned by this class; the constructor takes it as an AbilityAssignViewModel.
     */
    public final AbilityAssignHandler presenter;

    public ImmutableList<AbilityListState> items;

    public ItemListAdapter3(
            ImmutableList<AbilityListState> items, AbilityAssignViewModel presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        ImmutableList<AbilityListState> items = this.items;
        if (items != null) {
            // A null list counts as zero rows.
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AbilityListViewHolder viewHolder = (AbilityListViewHolder) holder;
        AbilityListState item = items.get(position);

        // Computed once per item and cached in isAssignable; it is recomputed only while the value
        // is still null.
        if (item.isAssignable.value == null) {
            int nextPosition = position + 1;
            ImmutableList<AbilityListState> list = this.items;
            // True only when a next row exists and has an equal abilityCategory. The last row
            // always gets false.
            boolean shouldHideDivider =
                    nextPosition < list.size()
                            && EqualityUtil.equal(
                            item.abilityCategory.value, list.get(nextPosition).abilityCategory.value);
            item.isAssignable.set(shouldHideDivider);
        }

        // The binding is created in onViewAttachedToWindow; until then nothing is bound here.
        if (viewHolder.binding != null) {
            viewHolder.viewModel = item;
            // The adapter handles the row's clicks: it subscribes once to the item's navigation
            // events.
            if (!viewHolder.viewModel.navigationEvents.isReady()) {
                Observable2 stream = viewHolder.viewModel.navigationEvents;
                ItemListAdapter3 adapter = viewHolder.parent;
                stream.subscribe(new AbilitySelectListener(adapter));
            }
            viewHolder.binding.setViewModel(viewHolder.viewModel);
        }
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new AbilityListViewHolder(this, layoutInflater.inflate(R.layout.ability_store_item, parent, false));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AbilityListViewHolder viewHolder = (AbilityListViewHolder) holder;
        viewHolder.ensureBinding();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ItemSummaryBinding binding = ((AbilityListViewHolder) holder).binding;
        if (binding != null) {
            // Entries in localFieldObservers may be null and are skipped.
            for (FieldObserver observer : binding.localFieldObservers) {
                if (observer != null) {
                    observer.unregister();
                }
            }
        }
    }
}
