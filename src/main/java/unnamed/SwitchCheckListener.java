/*
 * Runs when a settings row's switch is toggled. It first rewrites the row's content description
 * and records the new state in the adapter's checkedStates. It then fetches the row's name from
 * the adapter's listener, which must be a SettingsViewModel, and applies the matching setting.
 * Names that match no label change only the description and the stored state.
 */
package unnamed;

import android.os.Build;

import com.google.jacquard.app.settings.SettingsActivity;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Updates the row's accessibility description and applies the matching setting when the switch is toggled.
 */
public final class SwitchCheckListener implements ToggleListener {
    public final SettingsAdapter adapter;
    public final SettingViewHolder holder;
    public final SettingItemModel item;
    /**
     * The position is captured at bind time. It indexes both checkedStates and viewModel.items, so
     * viewModel.items must keep the same order as the adapter's items.
     */
    public final int position;

    public SwitchCheckListener(SettingsAdapter adapter, SettingViewHolder holder, SettingItemModel item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * The setting is matched by its localized title string, so renaming or retranslating a title
     * resource changes which branch runs. The titles are the label resources that
     * SettingsViewModel.loadSettings gives the rows.
     */
    @Override
    public final void onToggled(JQSwitchButton switchButton, boolean checked) {
        String stateDescription = checked ? switchButton.getContext().getString(R.string.on_state) :
                switchButton.getContext().getString(R.string.off_state);
        // Uses the same state, name and description format as SettingsAdapter's bind, so the row
        // is read the same way after a toggle.
        holder.itemView.setContentDescription(stateDescription + ". " + item.name + ". " + item.description);

        adapter.checkedStates.put(position, checked);

        // The cast throws ClassCastException if the adapter's listener is any other
        // ItemActionListener2.
        SettingsViewModel viewModel = (SettingsViewModel) adapter.listener;
        String name = viewModel.items.get(position).name;

        if (name.equals(viewModel.getString(R.string.setting_notifications_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Jacquard Notifications selected " + checked);
            viewModel.settingsManager.checkBuildType(Build.TYPE);
            // The toggle goes through ConsentRecorder, with the checked value carried into
            // NotificationToggleListener for the follow-up step.
            ConsentRecorder.recordNotificationConsent(viewModel.navigator, 370, checked, SettingsViewModel.alternateSettingIds,
                    viewModel.dataManager.getAccountDisplayName(), new NotificationToggleListener(viewModel, checked));
        } else if (name.equals(viewModel.getString(R.string.setting_audio_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Jacquard Audio selected: " + checked);
            // Audio, LED and shake pass the inverted value, so switching a row on turns its
            // suppression off.
            viewModel.applyAudioSuppression(!checked, true);
        } else if (name.equals(viewModel.getString(R.string.setting_led_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Light selected: " + checked);
            viewModel.applyLedSuppression(!checked, true);
        } else if (name.equals(viewModel.getString(R.string.setting_diagnostics_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Send diagnostics selected: " + checked);
            // Both registries are created on first use, before the diagnostics calls below run.
            if (SharedRegistry.instance == null) {
                SharedRegistry.instance = new SharedRegistry<>();
            }
            if (DiagnosticsRegistry.instance == null) {
                DiagnosticsRegistry.instance = new DiagnosticsRegistry();
            }
            // One toggle drives crash reporting, platform analytics, the data manager flag and the
            // device settings. deviceSettings.update is called after its setter.
            FileLogger.setCrashReportingEnabled(viewModel.context, checked);
            PlatformAnalytics.INSTANCE.setEnabled(checked);
            viewModel.dataManager.setAnalyticsEnabled(checked);
            viewModel.deviceSettings.setEnableDiagnosticsReporting(checked);
            viewModel.deviceSettings.update();
        } else if (name.equals(viewModel.getString(R.string.setting_music_history_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Whats Playing History selected: " + checked);
            // Only switching history off acts. Signed-in users go through
            // FirmwareInterruptionObserver with mode 2, and everyone else sees the account error
            // dialog.
            if (!checked) {
                if (SettingsActivity.isFirebaseSignedIn()) {
                    viewModel.unusedSubscription = Observable2.just(1).take(7000L)
                            .subscribe(new FirmwareInterruptionObserver(viewModel, 2));
                } else {
                    viewModel.showAccountErrorDialog();
                }
            }
        } else if (name.equals(viewModel.getString(R.string.setting_shake_label))) {
            FileLogger.logDebug(SettingsViewModel.TAG, "Shake to send feature is enabled : " + checked);
            viewModel.applyShakeSuppression(!checked, true);
            // Besides updating suppression, the shake toggle emits a navigation event that carries
            // the new checked value.
            viewModel.events.emit(new ShakeToSendFeedbackNavigation(new CheckedParams(checked)));
        }
    }
}
