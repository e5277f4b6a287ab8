/*
 * Feeds a list of SuggestionItem entries to a RecyclerView as two kinds of rows. An item with a
 * null or empty suggestion becomes a section title showing its label, and any other item becomes a
 * tappable reply row showing its suggestion. getItemViewType chooses 0 or 1, onCreateViewHolder
 * inflates the matching layout into an ItemViewHolder4, and onBindViewHolder fills the view that
 * holder looked up for its type. The fragment is held weakly, so taps reach it only while it is
 * alive.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    private final List<SuggestionItem> items;
    public final WeakReference<AutoReplyEntryFragment> listenerRef;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        SuggestionItem item = items.get(position);
        // TextUtils.isEmpty is true for both null and empty text, so both give a section row.
        if (TextUtils.isEmpty(item.suggestion)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder4 viewHolder = (ItemViewHolder4) holder;
        switch ((viewHolder.getItemViewType())) {
            case 0:
                viewHolder.titleView.setText(items.get(position).label);
                break;
            // Reply rows also store the item on the holder, where the click handler later reads
            // it. The case then falls into default, which only breaks.
            case 1:
                viewHolder.item = items.get(position);
                viewHolder.detailView.setText(items.get(position).suggestion);
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup parent2;
        switch ((viewType)) {
            case 0:
                parent2 = parent;
                // Each type gets its own layout, and ItemViewHolder4 looks up only the view that
                // layout is used for.
                return new ItemViewHolder4(this, DataBinder.inflate(LayoutInflater.from(context), R.layout.auto_reply_section_item,
                        parent2).root, viewType);
            case 1:
                parent2 = parent;
                return new ItemViewHolder4(this, DataBinder.inflate(LayoutInflater.from(context), R.layout.autoreply_item,
                        parent2).root, viewType);
            default:
                // getItemViewType produces only 0 and 1, so this branch is not reached from this
                // adapter.
                return null;
        }
    }

    public ItemAdapter(Context context, List<SuggestionItem> items, AutoReplyEntryFragment fragment) {
        this.context = context;
        this.items = items;
        listenerRef = new WeakReference<>(fragment);
    }
}
