/*
 * Turns each SettingsViewState passed to accept into UI work on the SettingsActivity: going back,
 * showing a dialog, switching shake detection or restarting the app. Most dialogs get
 * SettingsClickListener instances whose action number decides what a button click does, so each
 * case pairs a DialogViewModel2 from the state with listener numbers. Changing a number here
 * changes which operation a button triggers. Several cases write activity fields that the
 * listeners later read or reset, such as interactive, dialog and secondaryDialog.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.jacquard.app.settings.SettingsActivity;

public final class SettingsActionHandler implements EventListener {
    public final SettingsActivity settingsActivity;

    @Override
    public final void accept(Object obj) {
        String str;
        SettingsActivity settingsActivity = this.settingsActivity;
        SettingsViewState settingsViewState = (SettingsViewState) obj;
        // Dispatch is by enum position, so reordering the action enum changes which branch runs;
        // ordinals above 11 fall to the default and do nothing.
        int ordinal = settingsViewState.getAction().ordinal();
        SettingsClickListener dialogClickListener = null;
        switch (ordinal) {
            case 0:
                settingsActivity.onBackPressed();
                return;
            case 1:
                if (settingsActivity.isFinishing()) {
                    return;
                }
                // The positive button runs listener action 2, recording music-tracking consent as
                // false; the one-argument listener keeps action 0, which re-checks the
                // music-tracking row.
                DialogViewModel2 dismissButton = settingsViewState.getDismissButton();
                SettingsClickListener settingsClickListener = new SettingsClickListener(settingsActivity, 2);
                SettingsClickListener settingsClickListener2 = new SettingsClickListener(settingsActivity);
                DialogHelper.createDialog(settingsActivity, dismissButton, settingsClickListener, settingsClickListener2, true).show();
                return;
            case 2:
                // Confirming runs listener action 7, which exports statistics.
                DialogHelper.createDialog(settingsActivity, settingsViewState.getFooterButton(), new SettingsClickListener(settingsActivity, 7), SkinnedDialog.defaultListener, true).show();
                return;
            case 3:
                // When the platform says a rationale should be shown, no dialog appears here.
                // Otherwise the button gets action 8, which SettingsClickListener has no case for,
                // so the click falls to its default and opens the app's system details screen.
                if (settingsActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return;
                }
                DialogHelper.createDialog(settingsActivity, settingsViewState.getCancelButton(), new SettingsClickListener(settingsActivity, 8), SkinnedDialog.defaultListener, true).show();
                return;
            case 4:
                DialogViewModel2 primaryButton = settingsViewState.getNeutralButton();
                // With location on, confirming runs action 3 (deleteAllData) and the message
                // carries a help link. With location off, a settings prompt replaces any earlier
                // activity dialog, which is dismissed first so only one stays open.
                if (LocationSettingsUtils.isLocationEnabled(settingsActivity.getApplicationContext())) {
                    SkinnedDialog createDialog = DialogHelper.createDialog(settingsActivity, primaryButton, new SettingsClickListener(settingsActivity, 3), SkinnedDialog.defaultListener, true);
                    createDialog.setLinkedMessage(primaryButton.message.value, primaryButton.link.value, "https://support.google.com/jacquard/answer/9468528");
                    createDialog.show();
                    return;
                }
                SkinnedDialog skinnedDialog2 = settingsActivity.dialog;
                if (skinnedDialog2 != null) {
                    skinnedDialog2.dismiss();
                }
                settingsActivity.dialog = DialogHelper.createDialogWithMessage(settingsActivity, R.string.dialog_settings, ActionClickListener.ACTION_4);
                settingsActivity.dialog.show();
                return;
            case 5:
                // Interaction stays off until listener action 5 turns it back on. Loading is
                // written false before the dialog appears.
                settingsActivity.interactive = false;
                DialogViewModel2 toggle2 = settingsViewState.getExtraButton();
                ObservableField<Boolean> settingsManager = settingsActivity.viewModel.isLoading;
                settingsManager.setValue(false);
                SettingsClickListener settingsClickListener3 = new SettingsClickListener(settingsActivity, 4);
                // Signed out, the dialog gets no negative listener and false as its last argument;
                // only action 5 sets interactive back to true.
                if (SettingsActivity.isFirebaseSignedIn()) {
                    dialogClickListener = new SettingsClickListener(settingsActivity, 5);
                }
                DialogHelper.createDialog(settingsActivity, toggle2, settingsClickListener3, dialogClickListener, SettingsActivity.isFirebaseSignedIn()).show();
                return;
            case 6:
                // Confirming runs action 1, which resets counters, clears what's-playing history
                // and deletes the user's stored data.
                DialogViewModel2 secondaryButton = settingsViewState.getSecondaryButton();
                SkinnedDialog createDialog2 = DialogHelper.createDialog(settingsActivity, secondaryButton, new SettingsClickListener(settingsActivity, 1), SkinnedDialog.defaultListener, true);
                createDialog2.setLinkedMessage(secondaryButton.message.value, secondaryButton.link.value, settingsActivity.getString(R.string.clear_data_help_url));
                // Gives the message view a content description holding the formatted clear-data
                // text with the help-link wording, so accessibility services read that text rather
                // than the linked message.
                String string = settingsActivity.getString(R.string.clear_data_message, settingsActivity.getString(R.string.help_center_link_description));
                TextView textView = (TextView) createDialog2.findViewById(R.id.dialog_message);
                textView.setContentDescription(string);
                createDialog2.show();
                return;
            case 7:
                DialogHelper.createDialog(settingsActivity, settingsViewState.getPrimaryButton(), SkinnedDialog.defaultListener, null, true).show();
                return;
            case 8:
                DialogViewModel2 extraButton = settingsViewState.getDialog();
                FileLogger.logDebug(SettingsActivity.TAG, "showExportCompleteConfirmationDialog##");
                // An error result is found by comparing the title with the error-title string;
                // ExportDialogClickListener uses the same test to decide whether its positive
                // button exports again.
                boolean equals = settingsActivity.getString(R.string.error_title).equals(extraButton.title.value);
                String string2 = settingsActivity.getString(R.string.help_center);
                String str2 = extraButton.positiveText.value;
                String str3 = extraButton.negativeText.value;
                String str4 = extraButton.title.value;
                String valueOf = String.valueOf(extraButton.message.value);
                // Only a non-error result gets the help-center text appended, e.g. message "Done."
                // with help text "Help" gives "Done.Help", later linked on "Help". A null message
                // becomes "null" through String.valueOf.
                if (true != equals) {
                    str = string2;
                } else {
                    str = "";
                }
                settingsActivity.secondaryDialog = DialogHelper.createTextDialog(settingsActivity, str2, str3, str4, new StringBuilder(String.valueOf(valueOf).length() + String.valueOf(str).length()).append(valueOf).append(str).toString());
                if (!equals) {
                    SkinnedDialog skinnedDialog3 = settingsActivity.secondaryDialog;
                    String str5 = String.valueOf(extraButton.message.value);
                    skinnedDialog3.setLinkedMessage(new StringBuilder(String.valueOf(str5).length() + String.valueOf(string2).length()).append(str5).append(string2).toString(), string2, "https://support.google.com/jacquard/answer/9468529");
                }
                // The negative button, whose action 6 dismisses secondaryDialog and clears the
                // field, is added only when its label is non-empty.
                if (!TextUtils.isEmpty(extraButton.negativeText.value)) {
                    settingsActivity.secondaryDialog.setNegativeButton(extraButton.negativeText.value, new SettingsClickListener(settingsActivity, 6));
                }
                SkinnedDialog skinnedDialog4 = settingsActivity.secondaryDialog;
                skinnedDialog4.setPositiveButton(extraButton.positiveText.value, new ExportDialogClickListener(settingsActivity, extraButton));
                skinnedDialog4.show();
                return;
            case 9:
                // Disables interaction and, unless the activity is already destroyed, sends the
                // task back and finishes its activities. It then schedules the launch intent on
                // the alarm service 500 ms after the current time, and only then kills the process
                // and exits with status 10. The alarm has to be set before the kill, since the
                // restart comes from the alarm firing later.
                settingsActivity.interactive = false;
                FileLogger.logDebug(SettingsActivity.TAG, "clearAppData##");
                if (!settingsActivity.isDestroyed()) {
                    settingsActivity.moveTaskToBack(false);
                    settingsActivity.finishAffinity();
                }
                FileLogger.logDebug(JacquardUtils.TAG, "Restarting the app...");
                Intent launchIntentForPackage = settingsActivity.getPackageManager().getLaunchIntentForPackage(settingsActivity.getPackageName());
                launchIntentForPackage.setFlags(270532608);
                PendingIntent activity = PendingIntent.getActivity(settingsActivity, 0, launchIntentForPackage, 0);
                ((AlarmManager) settingsActivity.getSystemService("alarm")).set(1, System.currentTimeMillis() + 500, activity);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                return;
            case 10:
                // Shake detection follows the toggle's checked flag.
                if (settingsViewState.getToggle().checked) {
                    settingsActivity.registerShakeListener();
                    return;
                } else {
                    settingsActivity.unregisterShakeListener();
                    return;
                }
            case 11:
                settingsActivity.settingsHelper.showWarningDialog(settingsActivity, settingsActivity.registry.updateListener);
                return;
            default:
                return;
        }
    }

    public SettingsActionHandler(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
