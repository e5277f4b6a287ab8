/*
 * When tapped, records an analytics tag for the active gear's garment, saves the dialog's checkbox
 * state through setShowMapsDialog, and then opens the saved location in maps for the active gear
 * serial. The context, dialog and module are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.google.jacquard.app.JQAbilityApplication;

final class AlwaysTogetherClickListener2 implements View.OnClickListener {
    final Context context;
    final SkinnedDialog dialog;
    final SavedLocation module;

    public AlwaysTogetherClickListener2(Context context, SkinnedDialog dialog, SavedLocation module) {
        this.context = context;
        this.dialog = dialog;
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        PreferencesStore store = new PreferencesHolder(context).store;
        // The gear's garment can be null. Then the tag is skipped, but the preference and maps
        // steps still run.
        Garment garment = GearManager.getInstance().getGearBySerial(store.getActiveGearSerialNumber()).garment;
        if (garment != null) {
            AnalyticsManager.getInstance(JQAbilityApplication.appContext).onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "ACTIVITY_ALWAYSTOGETHER_DETAIL", "Review Activity Module Detail", "Module tap"));
        }
        store.setShowMapsDialog(((CheckBox) dialog.findViewById(R.id.dont_show_again_checkbox)).isChecked());
        MediaCounterHelper.openInMaps(context, module, store.getActiveGearSerialNumber());
    }
}
