/*
 * Applies a tapped place suggestion to the fragment's place. It logs an analytics tap when a gear
 * item exists, copies the suggestion's fields, rebinds and saves the place, then clears all
 * suggestion views.
 */
package unnamed;

import android.view.View;

final class SuggestedPlaceClickListener implements View.OnClickListener {
    final PlaceDetailFragment owner;

    final PlaceDetails place;

    @Override
    public final void onClick(View v) {
        PlaceDetailFragment fragment = owner;
        PlaceDetails eachPlace = place;

        GearItem gearItem = fragment.getGarmentStatus();
        if (gearItem != null) {
            fragment.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment
                    .getSku(), "ACTIVITY_PLACES_EDIT_PIN", "tapped", "tap_suggested_name"));
        }
        // Copies the name, address, coordinates, icon and description; the place id key is not
        // copied.
        fragment.place.setName(eachPlace.getName());
        fragment.place.setAddress(eachPlace.getAddress());
        PlaceDetails place = fragment.place;
        place.longitude = eachPlace.longitude;
        place.latitude = eachPlace.latitude;
        place.setIcon(eachPlace.getIcon());
        fragment.place.setDescription(eachPlace.getDescription());
        // The view is rebound from the updated place, then the place is saved; after that every
        // suggestion view is removed, the tapped one included.
        fragment.bindPlace();
        fragment.savePlace();
        fragment.binding.badgeLayout.removeAllViews();
    }

    public SuggestedPlaceClickListener(PlaceDetailFragment placeDetailFragment, PlaceDetails place) {

        this.owner = placeDetailFragment;
        this.place = place;
    }
}
