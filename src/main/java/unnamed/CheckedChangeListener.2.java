package unnamed;

import android.widget.CompoundButton;

/**
 * Stores the checkbox state on the presenter. ButtonClickListener copies it when the place is
 * saved.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPageFragment presenter;

    public CheckedChangeListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.presenter.deviceFlag = isChecked;
    }
}
