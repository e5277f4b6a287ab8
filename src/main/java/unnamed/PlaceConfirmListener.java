/*
 * Confirm action of the place dialog. It saves the adapter's checked flag as the show-maps-dialog
 * preference, which decides what PlaceClickListener does on later clicks. It then opens the place
 * in maps for the active gear serial.
 */
package unnamed;

import android.view.View;

public final class PlaceConfirmListener implements View.OnClickListener {
        public final PlacesAdapter adapter;
        public final PlaceDetails place;

        public PlaceConfirmListener(PlacesAdapter adapter, PlaceDetails place) {
          this.adapter = adapter;
          this.place = place;
        }

        @Override
        public void onClick(View v) {
          PlacesAdapter adapter = this.adapter;
          PlaceDetails place = this.place;
          adapter.formatter.setShowMapsDialog(adapter.checked);
          adapter.navigator.openInMaps(place, adapter.formatter.getActiveGearSerialNumber());
        }
    }
