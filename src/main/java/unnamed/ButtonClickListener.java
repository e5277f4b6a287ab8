/*
 * Click handler that opens a given place in maps through the product page's map helper. It first
 * saves the fragment's deviceFlag as the maps-dialog preference.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ProductPageFragment presenter;
    public final PlaceDetails item;

    @Override
    public final void onClick(View view) {
        ProductPageFragment productPageFragment = this.presenter;
        PlaceDetails placeDetails = this.item;
        // The checkbox state is saved as the maps-dialog preference before the place opens in
        // maps.
        productPageFragment.utils.setShowMapsDialog(productPageFragment.deviceFlag);
        // The map helper is reached through the fragment's recycler adapter and its map adapter,
        // so both must exist when the click arrives. The active gear's serial number is passed
        // with the place.
        productPageFragment.recyclerAdapter.mapAdapter.mapHelper.openInMaps(placeDetails, productPageFragment.utils.getActiveGearSerialNumber());
    }

    public ButtonClickListener(ProductPageFragment productPageFragment, PlaceDetails placeDetails) {
        this.presenter = productPageFragment;
        this.item = placeDetails;
    }
}
