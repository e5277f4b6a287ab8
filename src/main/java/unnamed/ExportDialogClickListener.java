package unnamed;

import android.view.View;

import com.google.jacquard.app.settings.SettingsActivity;

/**
 * Positive button of the secondary dialog. It always dismisses the dialog and exports again only
 * when the title is the failed export's title, so that dialog's Retry retries.
 */
public final class ExportDialogClickListener implements View.OnClickListener {
    public final DialogViewModel2 exportData;
    public final SettingsActivity settingsActivity;

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        DialogViewModel2 dialogViewModel2 = this.exportData;
        settingsActivity.secondaryDialog.dismiss();
        if (dialogViewModel2.title.value.equals(settingsActivity.getString(R.string.error_title))) {
            settingsActivity.viewModel.exportStatistics();
        }
    }

    public ExportDialogClickListener(SettingsActivity settingsActivity, DialogViewModel2 dialogViewModel2) {
        this.settingsActivity = settingsActivity;
        this.exportData = dialogViewModel2;
    }
}
