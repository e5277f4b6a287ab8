/*
 * Row holder for ItemListAdapter. A click on the row toggles the single selection, tells the
 * adapter's itemListener the item and its new state, and then rebinds every row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ItemListAdapter adapter;
    public final ItemCheckBase binding;

    public ItemViewHolder(final ItemListAdapter adapter2, final View itemView) {
        super(itemView);
        this.adapter = adapter2;
        // The binding comes from the tag set in onCreateViewHolder.
        this.binding = (ItemCheckBase) itemView.getTag();
        this.binding.root.setOnClickListener(this);
        this.binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    public final void setSelected(boolean z) {
        this.binding.checkBox.setChecked(z);
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, so a click while the row has no position is ignored.
        if (adapterPosition != -1) {
            // Example: with row 2 selected, a click on row 2 sets -1 and reports false. A click on
            // row 4 sets 4 and reports true, and the rebind then unchecks row 2.
            if (this.adapter.selectedPosition == adapterPosition) {
                this.adapter.selectedPosition = -1;
                setSelected(false);
                this.adapter.itemListener.bindTagState(this.adapter.items.get(adapterPosition), false);
            } else {
                this.adapter.selectedPosition = adapterPosition;
                setSelected(true);
                this.adapter.itemListener.bindTagState(this.adapter.items.get(adapterPosition), true);
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
