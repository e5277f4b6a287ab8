package unnamed;

import android.view.View;

import com.google.jacquard.app.settings.SettingsActivity;

/**
 * Positive button of the secondary dialog. It always dismisses the dialog and exports only when
 * the title matches this string resource.
 */
public final class ExportDialogClickListener implements View.OnClickListener {
    public final DialogViewModel2 exportData;
    public final SettingsActivity settingsActivity;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        DialogViewModel2 dialogViewModel2 = this.exportData;
        settingsActivity.secondaryDialog.dismiss();
        if (dialogViewModel2.title.value.equals(settingsActivity.getString(2131887591))) {
            settingsActivity.viewModel.exportStatistics();
        }
    }

    public ExportDialogClickListener(SettingsActivity settingsActivity, DialogViewModel2 dialogViewModel2) {
        this.settingsActivity = settingsActivity;
        this.exportData = dialogViewModel2;
    }
}
