/*
 * Handles a click in a confirm dialog: it stores the dialog checkbox's state as the
 * show-maps-dialog preference, then opens the given place with the active gear serial number from
 * the same store.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

final class ConfirmCheckboxListener implements View.OnClickListener {
  final SkinnedDialog dialog;
  final Context context;
  final PlaceDetails gear;

  public ConfirmCheckboxListener(SkinnedDialog dialog, Context context, PlaceDetails gear) {
    this.dialog = dialog;
    this.context = context;
    this.gear = gear;
  }

  @Override
  public final void onClick(View view) {
    // The view with this id in the dialog must be a CheckBox, otherwise the cast throws
    // ClassCastException.
    CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.exo_track_selection_view);
    PreferencesStore preferencesStore = new PreferencesHolder(context).store;
    preferencesStore.setShowMapsDialog(checkBox.isChecked());
    LocationSettingsUtils.openPlace(context, gear,
        preferencesStore.getActiveGearSerialNumber());
  }
}
