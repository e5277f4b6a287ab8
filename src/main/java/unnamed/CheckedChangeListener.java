package unnamed;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ItemViewHolder owner;

    public CheckedChangeListener(ItemViewHolder itemViewHolder) {
        this.owner = itemViewHolder;
    }

    /**
     * Any check change, including one made by setSelected while binding, sends an accessibility
     * event from the row's root view.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.binding.root.sendAccessibilityEvent(32768);
    }
}
