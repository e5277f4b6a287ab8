/*
 * Receives a place-address lookup result and writes display texts into a MapPreviewViewModel. The
 * name, or a default label, goes to primaryAddress; the address, or "lat<separator>lng", goes to
 * secondaryAddress. Both the success path and the error path take the coordinates from the view
 * model's lastLocation, so it must be set before either callback runs.
 */
package unnamed;

import android.text.TextUtils;

public final class AddressSubscriber extends CompletionIgnoringObserver {
    final MapPreviewViewModel viewModel;

    /**
     * Example: with an empty address text, lat 1.5 and lng 2.0, the secondary line is "1.5", then
     * the separator string, then "2.0".
     */
    private void bindAddress(PlaceAddress address, Double lat, Double lng) {
        final String addressName = address.name;
        String name = TextUtils.isEmpty(addressName)
                ? viewModel.resources.getString(R.string.map_preview_connected_gear_primary_address)
                : addressName;
        this.viewModel.primaryAddress.set(name);
        final String addressAddress = address.address;
        String address2 = TextUtils.isEmpty(addressAddress)
                ? lat + viewModel.resources.getString(R.string.nearby_place_placeholder_separator) + lng
                : addressAddress;
        this.viewModel.secondaryAddress.set(address2);
    }

    @Override
    public void onError(Throwable e) {
        // On failure, a placeholder address built from an empty string goes through the same path,
        // so any empty field falls back to the default label or the coordinates.
        PlaceAddress address = new PlaceAddress("");
        final PlaceDetails placeDetails = viewModel.lastLocation;
        bindAddress(address, placeDetails.latitude, placeDetails.longitude);
    }

    @Override
    public void onNext(Object next) {
        // The cast requires every emitted item to be a PlaceAddress.
        PlaceAddress address = (PlaceAddress) next;
        final PlaceDetails placeDetails = viewModel.lastLocation;
        bindAddress(address, placeDetails.latitude, placeDetails.longitude);
    }

    public AddressSubscriber(MapPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
