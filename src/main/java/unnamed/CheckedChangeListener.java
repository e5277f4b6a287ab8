package unnamed;

import android.widget.CompoundButton;

/**
 * Built for a ProductPageFragment, stores the checkbox state on the presenter. ButtonClickListener
 * copies it when the place is saved.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    ItemViewHolder owner;
    public ProductPageFragment presenter;

    public CheckedChangeListener(ItemViewHolder itemViewHolder) {
        this.owner = itemViewHolder;
    }

    public CheckedChangeListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    /**
     * For an ItemViewHolder, any check change, including one made by setSelected while binding,
     * sends an accessibility event from the row's root view.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (presenter != null) {
            this.presenter.deviceFlag = isChecked;
            return;
        }
        this.owner.binding.root.sendAccessibilityEvent(32768);
    }
}
