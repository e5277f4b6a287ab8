/*
 * Shows counters grouped under section headers. Its items list mixes header entries (type 0,
 * GroupViewHolder) and counter entries (type 1, CountItemViewHolder) in display order. Binding
 * reflects each item's editMode and selected flags in a checkbox. Counter rows also get the name,
 * count, relative elapsed time, a background picked by the item's position modulo 3, and a menu
 * button hidden at count 0. The holders change items directly and call the fragment through
 * listenerRef, a weak reference that does not keep the fragment reachable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class GroupedCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public because both holder classes index it by adapter position, and a null list gives zero
     * rows.
     */
    public List<CounterListItem> items;
    public final WeakReference<CounterListFragment> listenerRef;
    /**
     * Three backgrounds indexed by position % 3. CountItemViewHolder uses the same array to send
     * the row's background to the details screen.
     */
    public final int[] tileColors = {R.drawable.bg_tile_1, R.drawable.bg_tile_2, R.drawable.bg_tile_3};

    public GroupedCountAdapter(Context context, ArrayList<CounterListItem> items, CounterListFragment fragment) {
        this.context = context;
        this.items = items;
        this.listenerRef = new WeakReference(fragment);
    }

    @Override
    public final int getItemCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Header items return 0 and all other items return 1, which decides which holder
        // onCreateViewHolder builds.
        return this.items.get(i).isHeader ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (this.items.get(i).isHeader) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            CounterListItem counterListItem = this.items.get(i);
            groupViewHolder.titleView.setText(counterListItem.title);
            // The checkbox is shown only in edit mode: 0 is VISIBLE and 8 is GONE.
            int i2 = counterListItem.editMode ? 0 : 8;
            groupViewHolder.checkBox.setVisibility(i2);
            // Detach the listener while restoring the checked state so rebinding doesn't trigger it.
            groupViewHolder.checkBox.setOnCheckedChangeListener(null);
            CheckBox checkBox = groupViewHolder.checkBox;
            boolean z2 = counterListItem.selected;
            checkBox.setChecked(z2);
            groupViewHolder.checkBox.setOnCheckedChangeListener(groupViewHolder);
            return;
        }
        CountItemViewHolder countItemViewHolder = (CountItemViewHolder) viewHolder;
        CounterListItem counterListItem2 = this.items.get(i);
        CounterHistory counterHistory = counterListItem2.counter;
        countItemViewHolder.name.setText(counterHistory.name);
        countItemViewHolder.pick.setText(String.valueOf(counterHistory.count));
        // The elapsed_time string is used as a format pattern, with the relative time text as its
        // single argument.
        countItemViewHolder.timestampView.setText(String.format(context.getString(R.string.elapsed_time), DateFormatter.formatRelativeTimeString(counterHistory.timestamp, context)));
        int i3 = counterListItem2.editMode ? 0 : 8;
        countItemViewHolder.checkBox.setVisibility(i3);
        // Same detach, set and reattach sequence as the header branch, for the same reason.
        countItemViewHolder.checkBox.setOnCheckedChangeListener(null);
        CheckBox checkBox2 = countItemViewHolder.checkBox;
        boolean z3 = counterListItem2.selected;
        checkBox2.setChecked(z3);
        countItemViewHolder.checkBox.setOnCheckedChangeListener(countItemViewHolder);
        // Uses the item's own position field rather than the adapter index. For example, position
        // 5 gives index 2, which is bg_tile_3.
        Drawable drawable = this.context.getDrawable(tileColors[counterListItem2.position % 3]);
        countItemViewHolder.detailsView.setBackground(drawable);
        countItemViewHolder.menuButton.setContentDescription(this.context.getString(R.string.count_menu_description));
        // A zero count both hides and disables the menu target, so it cannot receive taps.
        if (counterHistory.count == 0) {
            countItemViewHolder.menuButton.setEnabled(false);
            countItemViewHolder.menuButton.setVisibility(8);
            return;
        }
        countItemViewHolder.menuButton.setEnabled(true);
        countItemViewHolder.menuButton.setVisibility(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            // View type 0 gets the section layout with a GroupViewHolder, and any other type gets
            // the counter layout.
            return new GroupViewHolder(this, DataBinder.inflate(LayoutInflater.from(this.context), R.layout.product_counter_detail_section_item, null).root);
        }
        return new CountItemViewHolder(this, DataBinder.inflate(LayoutInflater.from(this.context), R.layout.product_counter_detail_item, null).root);
    }
}
