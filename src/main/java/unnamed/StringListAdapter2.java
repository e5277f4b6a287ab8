/*
 * Shows a list of strings, one per row. Each row is inflated from item_pro_tip and wrapped in a
 * StringViewHolder, whose binding receives the row's string on bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class StringListAdapter2 extends RecyclerView.Adapter {
    private final List<String> texts;

    public StringListAdapter2(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public final int getItemCount() {
        // The list is read directly, so it has to be non-null.
        return texts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((StringViewHolder) viewHolder).binding.setValue(texts.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TextBaseBinding binding = (TextBaseBinding) DataBinder.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pro_tip, viewGroup);
        return new StringViewHolder(binding);
    }
}
