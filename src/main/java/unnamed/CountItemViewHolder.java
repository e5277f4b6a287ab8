/*
 * Holds one counter row of GroupedCountAdapter and handles its checkbox and its two click areas. A
 * checkbox change writes the item's selected flag and asks the fragment to recount. A tap on the
 * details area toggles selection in edit mode, and otherwise opens the time-stamp details screen.
 * A tap on the content container opens an action sheet with reset, delete and cancel. The fragment
 * is reached through the adapter's weak reference, so clicks do nothing once it is gone, while
 * checkbox changes still update the item. Every lookup indexes the adapter's items by
 * getAdapterPosition.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;

public final class CountItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    final GroupedCountAdapter adapter;
    final CheckBox checkBox;
    final RelativeLayout detailsView;
    final TextView pick;
    final FrameLayout menuButton;
    final TextView name;
    final TextView timestampView;

    public CountItemViewHolder(GroupedCountAdapter countAdapter, View view) {
        super(view);
        this.pick = (TextView) this.itemView.findViewById(R.id.pick);
        this.name = (TextView) this.itemView.findViewById(R.id.name);
        this.timestampView = (TextView) this.itemView.findViewById(R.id.timestamp_view);
        // The content_container frame serves as the menu target. onClick tells it apart from the
        // details area by view id.
        this.menuButton = (FrameLayout) this.itemView.findViewById(R.id.content_container);
        this.detailsView = (RelativeLayout) this.itemView.findViewById(R.id.details_view);
        this.checkBox = (CheckBox) this.itemView.findViewById(R.id.check_box_2);
        this.adapter = countAdapter;
        this.checkBox.setOnCheckedChangeListener(this);
        // Both click targets route to this holder's onClick through WeakClickListener.
        this.menuButton.setOnClickListener(new WeakClickListener(this));
        JacquardUtils.bindViewTo(this.itemView, this.menuButton);
        this.detailsView.setOnClickListener(new WeakClickListener(this));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The adapter removes this listener while it restores the checked state during binding, so
        // only user changes reach this method.
        CounterListItem counterListItem = this.adapter.items.get(getAdapterPosition());
        boolean z2 = z;
        counterListItem.selected = (z2);
        // With no fragment, the selection is still stored but the selection count is not
        // refreshed.
        CounterListFragment counterListListener = (CounterListFragment) this.adapter.listenerRef.get();
        if (counterListListener != null) {
            counterListListener.updateSelectionCount();
        }
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        CounterListFragment counterListFragment = (CounterListFragment) this.adapter.listenerRef.get();
        if (counterListFragment != null) {
            // In edit mode a details tap toggles selection instead of navigating.
            // notifyDataSetChanged rebinds the rows so the checkbox shows the new state.
            if (view.getId() == R.id.details_view &&
                    ((CounterListItem) this.adapter.items.get(getAdapterPosition())).editMode) {
                CounterListItem counterListItem =
                        (CounterListItem) this.adapter.items.get(getAdapterPosition());
                if (!((CounterListItem) this.adapter.items.get(getAdapterPosition())).selected) {
                    z = true;
                } else {
                    z = false;
                }
                counterListItem.selected = (z);
                this.adapter.notifyDataSetChanged();
                counterListFragment.updateSelectionCount();
                return;
            }
            GroupedCountAdapter groupedCountAdapter = this.adapter;
            CounterListItem counterListItem = groupedCountAdapter.items.get(CountItemViewHolder.this.getAdapterPosition());
            // Picks the same background GroupedCountAdapter draws for this row. For example, item
            // position 4 gives 4 % 3 = 1, which is bg_tile_2, and that resource id is sent as
            // COUNT_TILE_COLOR.
            int i = groupedCountAdapter.tileColors[counterListItem.position % 3];
            int id = view.getId();
            if (id != R.id.content_container) {
                if (id != R.id.details_view) {
                    return;
                }
                // Counters whose count is not positive open nothing, and the adapter already hides
                // the menu button when the count is 0.
                if (counterListItem.counter.count > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("garmentUUID", counterListItem.counter.garmentUUID);
                    bundle.putString("counterUUID", counterListItem.counter.countUUID);
                    bundle.putInt("COUNT_TILE_COLOR", i);
                    ((MainActivity) counterListFragment.mainActivity).setFragmentByAction2("count_time_stamp_details", bundle);
                    return;
                }
            } else if (counterListItem.counter.count > 0) {
                // The reset option depends on the counter's UUID appearing in the fragment's
                // history ids.
                ArrayList<String> arrayList = counterListFragment.getHistoryIds();
                // Resetting is offered only for counters listed in the history that aren't reset yet.
                boolean z2 = !counterListItem.counter.isReset && arrayList.contains(counterListItem.counter.countUUID);

                // One listener serves all three entries, and the string keys tell them apart.
                CountMenuListener optionClickListener = new CountMenuListener(counterListFragment, counterListItem);
                ArrayList<DialogItem> arrayList2 = new ArrayList<>();
                if (z2) {
                    arrayList2.add(new DialogItem("reset_current_count", counterListFragment.getString(R.string.reset_current_count), optionClickListener));
                }
                arrayList2.add(new DialogItem("delete_count", counterListFragment.getString(R.string.delete_count), optionClickListener));
                arrayList2.add(new DialogItem("cancel", counterListFragment.getString(R.string.menu_cancel), optionClickListener));
                counterListFragment.showActionSheet(arrayList2);
            }
        }
    }
}
