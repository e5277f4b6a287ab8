/*
 * Handles a click on one place row's map thumbnail. If isShowMapsDialog is true, it opens the
 * place in maps for the active gear serial right away. Otherwise it shows a checkbox dialog: the
 * checkbox writes the adapter's checked flag, and confirming runs PlaceConfirmListener.
 */
package unnamed;

import android.view.View;

public final class PlaceClickListener implements View.OnClickListener {

        public final PlacesAdapter adapter;
        public final PlaceItem item;

        public PlaceClickListener(PlacesAdapter adapter, PlaceItem item) {
          this.adapter = adapter;
          this.item = item;
        }

        @Override
        public void onClick(View v) {
          PlacesAdapter adapter = this.adapter;
          PlaceDetails place = item.place;
          if (adapter.formatter.isShowMapsDialog()) {
            adapter.navigator.openInMaps(place, adapter.formatter.getActiveGearSerialNumber());
          } else {
            // Resets the flag so an earlier dialog's checkbox state does not carry into this one.
            adapter.checked = false;
            DialogViewModel2 alertDialog = adapter.navigator.buildPlacesDialog();
            DialogHelper.createCheckboxDialog(adapter.context, alertDialog,
                new CheckChangedListener(adapter),
                new PlaceConfirmListener(adapter, place),
                SkinnedDialog.defaultListener).show();
          }
        }
    }
