/*
 * Shows a list of strings in a RecyclerView, one row per string, all using the same layout. When
 * the list is empty it shows a single placeholder row with only the subtitle visible. Each holder
 * is a ListItemViewHolder built from the binding stored as the row view's tag.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class StringListAdapter extends RecyclerView.Adapter {

    private final Context context;
    public ArrayList<String> items;

    @Override
    public int getItemCount() {
        int size = items.size();
        // An empty list reports one item so the placeholder appears. For example, size 0 gives 1
        // and size 3 gives 3.
        return (size == 0) ? 1 : size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder tHolder = (ListItemViewHolder) holder;
        // Placeholder and text rows share one holder type, so each bind must reset all three
        // visibilities for recycled views.
        if (items.size() == 0) {
            tHolder.binding.titleView.setVisibility(View.GONE);
            tHolder.binding.subtitleView.setVisibility(View.VISIBLE);
            tHolder.binding.iconView.setVisibility(View.GONE);
        } else {
            tHolder.binding.titleView.setVisibility(View.VISIBLE);
            tHolder.binding.subtitleView.setVisibility(View.GONE);
            tHolder.binding.iconView.setVisibility(View.VISIBLE);
            tHolder.binding.titleView.setText(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseTextImageBinding binding = (BaseTextImageBinding) DataBinder.inflate(LayoutInflater.from(this.context),
                R.layout.bose_headphone_item, parent);
        View view = binding.root;
        // The tag must be set before constructing ListItemViewHolder, which reads the binding back
        // from it.
        view.setTag(binding);
        return new ListItemViewHolder(view);
    }

    public StringListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }
}
