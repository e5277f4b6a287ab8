/*
 * Holds a section header row of GroupedCountAdapter. Checking its box, or tapping the row in edit
 * mode, sets the header's selected flag and copies it to every counter row with the same title. It
 * then rebinds the whole list and asks the fragment, reached through the adapter's weak reference,
 * to recount.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

public final class GroupViewHolder extends RecyclerView.ViewHolder
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    final GroupedCountAdapter adapter;
    final CheckBox checkBox;
    final LinearLayout rowView;
    final TextView titleView;

    public GroupViewHolder(GroupedCountAdapter countAdapter, View view) {
        super(view);
        this.titleView = (TextView) this.itemView.findViewById(R.id.title_view_3);
        this.checkBox = (CheckBox) this.itemView.findViewById(R.id.selection);
        this.rowView = (LinearLayout) this.itemView.findViewById(R.id.row_view);
        this.adapter = countAdapter;
        this.rowView.setOnClickListener(new WeakClickListener(this));
        checkBox.setOnCheckedChangeListener(this);
    }

    // Applies the group's checked state to every counter row carrying the same title.
    private final void updateSelection(boolean z) {
        // Rows are matched by title text, not by position, so separate groups with equal titles
        // are selected together. Headers are skipped here, so callers set the header's own flag
        // first.
        String str = this.adapter.items.get(getAdapterPosition()).title;
        Iterator it = this.adapter.items.iterator();
        while (it.hasNext()) {
            CounterListItem counterListItem = (CounterListItem) it.next();
            if (!counterListItem.isHeader && EqualityUtil.areEqual(counterListItem.title, str)) {
                counterListItem.selected = z;
            }
        }
        // A full rebind refreshes every checkbox. Binding detaches each listener before calling
        // setChecked, so this does not re-enter onCheckedChanged.
        adapter.notifyDataSetChanged();
        CounterListFragment counterListFragment =
                (CounterListFragment) this.adapter.listenerRef.get();
        if (counterListFragment != null) {
            counterListFragment.updateSelectionCount();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The header's own flag has to be set here because updateSelection skips header items.
        this.adapter.items.get(getAdapterPosition()).selected = z;
        updateSelection(z);
    }

    @Override
    public final void onClick(View view) {
        // Acts only when the fragment is still reachable, the tap landed on row_view and the
        // header is in edit mode. Otherwise the tap does nothing.
        if (((CounterListFragment) this.adapter.listenerRef.get()) != null
                && view.getId() == R.id.row_view
                && ((CounterListItem) this.adapter.items.get(getAdapterPosition())).editMode) {
            CounterListItem counterListItem =
                    this.adapter.items.get(getAdapterPosition());
            boolean z;
            if (!((CounterListItem) this.adapter.items.get(getAdapterPosition())).selected) {
                z = true;
            } else {
                z = false;
            }
            counterListItem.selected = (z);
            // Passes the freshly toggled value, so a header going from selected to unselected
            // clears all its counters.
            updateSelection(this.adapter.items.get(getAdapterPosition()).selected);
        }
    }
}
