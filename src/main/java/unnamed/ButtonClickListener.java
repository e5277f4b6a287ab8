package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ProductPageFragment presenter;
    public final PlaceDetails item;

    @Override
    public final void onClick(View view) {
        ProductPageFragment productPageFragment = this.presenter;
        PlaceDetails placeDetails = this.item;
        // The checkbox state is copied into the tag helper before saving, so the place is saved
        // with the flag last set.
        productPageFragment.tagHelper.setFlag(productPageFragment.deviceFlag);
        productPageFragment.refreshLayout.savePlace(placeDetails, productPageFragment.tagHelper.getSerial());
    }

    public ButtonClickListener(ProductPageFragment productPageFragment, PlaceDetails placeDetails) {
        this.presenter = productPageFragment;
        this.item = placeDetails;
    }
}
