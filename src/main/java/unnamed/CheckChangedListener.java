/*
 * Copies a checkbox's checked state into the adapter's shared checked flag, which
 * PlaceConfirmListener later saves as the show-maps-dialog preference.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangedListener implements CompoundButton.OnCheckedChangeListener {
      public final PlacesAdapter adapter;

      public CheckChangedListener(PlacesAdapter adapter) {
        this.adapter = adapter;
      }

      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.checked = isChecked;
      }
    }
