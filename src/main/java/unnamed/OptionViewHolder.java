/*
 * Holds one key option row of OptionsAdapter. A click passes the chosen key to the adapter's
 * listener, which is cast to KeyboardAbilityFragment, and both of that fragment's option lists are
 * then rebound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ImageView checkView;
    final FrameLayout container;
    final ImageView iconView;
    final OptionsAdapter owner;
    final TextView titleView;

    public OptionViewHolder(OptionsAdapter optionsAdapter, View itemView) {
        super(itemView);
        this.owner = optionsAdapter;
        this.titleView = (TextView) itemView.findViewById(R.id.title_view_6);
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_view_3);
        this.container = (FrameLayout) itemView.findViewById(R.id.container_2);
        this.checkView = (ImageView) itemView.findViewById(R.id.check_view);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ItemListener itemListener = this.owner.listener;
        if (itemListener != null) {
            // The row's keyValue, not its index, becomes the selection, because OptionsAdapter
            // highlights rows by comparing keyValue with selectedPosition.
            int i = this.owner.options.get(getAdapterPosition()).keyValue;
            ((KeyboardAbilityFragment) itemListener).keyboardKey = i;
            OptionsAdapter adapter = ((KeyboardAbilityFragment) itemListener).keyAdapter;
            adapter.selectedPosition = i;
            ((KeyboardAbilityFragment) itemListener).buttonAdapter.selectedPosition = i;
            // Both lists rebind so the old highlight clears. For example, picking key 7 highlights
            // the rows whose keyValue is 7 in both adapters.
            adapter.notifyDataSetChanged();
            ((KeyboardAbilityFragment) itemListener).buttonAdapter.notifyDataSetChanged();
            // The key is saved only when the fragment reports an assigned ability, and otherwise
            // it stays only in keyboardKey.
            if (((KeyboardAbilityFragment) itemListener).isAbilityAssigned()) {
                ((KeyboardAbilityFragment) itemListener).saveKeyboardKey();
            }
        }
    }
}
