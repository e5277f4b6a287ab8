/*
 * Adapts a list of ListItem rows to a RecyclerView. Header rows use view type 0 and count rows use
 * type 1, and each row's text is bound into the matching holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class ItemListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<ListItem> items;

    public ItemListAdapter2(CounterDetailFragment counterDetailFragment, ArrayList arrayList) {
        // The list is kept by reference, so changes made to it elsewhere alter what the adapter
        // reports.
        this.items = arrayList;
        new WeakReference<>(counterDetailFragment);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return this.items.get(i).isHeader() ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItem listItem = this.items.get(i);
        // The casts assume every header row is a HeaderItem and every other row is a CountItem;
        // any other ListItem type throws ClassCastException.
        if (listItem.isHeader()) {
            ((HeaderViewHolder) viewHolder).titleView.setText(((HeaderItem) listItem).text);
        } else {
            ((ItemViewHolder2) viewHolder).textView.setText(((CountItem) listItem).text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 0 inflates the header layout; every other type gets the item_counter layout.
        if (i == 0) {
            return new HeaderViewHolder(BindingInflater.inflate(from, R.layout.counter_header_item, null).root);
        }
        BoundLayout itemCounterBinding = (ItemCounterBinding) BindingInflater.inflate(from, R.layout.item_counter, null);
        return new ItemViewHolder2(itemCounterBinding.root);
    }
}
