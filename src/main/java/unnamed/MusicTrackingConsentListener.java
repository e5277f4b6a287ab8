package unnamed;

import android.os.Build;
import android.text.TextUtils;

/**
 * Callback for turning music tracking off. CallbackTask runs onError when the consent is recorded
 * and onComplete when recording fails or is skipped, so the interface's names read the other way
 * round: a recorded choice is stored, and a failure undoes the change.
 */
public final class MusicTrackingConsentListener implements AuditCallback {
    final SettingsViewModel viewModel;

    /**
     * Shows the stored state again in place of the switched one, and says that it failed.
     */
    @Override
    public final void onComplete() {
        this.viewModel.loadSettings();
        this.viewModel.settingsManager.showErrorToast();
    }


    /**
     * Once recorded, the music tracking row becomes unchecked and disabled, and consent is stored
     * as false. Any assigned speak-track trigger is then unassigned.
     */
    @Override
    public final void onError() {
        SettingsViewModel model = this.viewModel;
        // The index comes from items, which loadSettings copies into settingItems in the same
        // order.
        model.settingItems.remove(model.indexOfMusicTracking());
        SettingItemModel settingItemModel = SettingItemModel.create(model.getString(R.string.setting_music_history_label), model.getString(R.string.setting_music_history_description), false, false);

        model.settingsManager.checkBuildType(Build.TYPE);
        ObservableList<SettingItemModel> observableList = model.settingItems;

        // Inserted before the last row, which loadSettings always makes the shake-to-send-feedback
        // row.
        observableList.add(observableList.size() - 1, settingItemModel);
        model.deviceSettings.setMusicTrackingConsent(false);
        model.deviceSettings.update();
        AbilityManager2 abilityManager = model.tagStore;
        AnalyticsCallbacks callbacks = model.shareManager;
        String findSpeakTrackTrigger = abilityManager.findSpeakTrackTrigger();
        if (!TextUtils.isEmpty(findSpeakTrackTrigger)) {
            AbilityManager2.unassignSpeakTrack(callbacks, findSpeakTrackTrigger);
        }
        model.eventBus.post(new ErrorCodes());

    }

    public MusicTrackingConsentListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
