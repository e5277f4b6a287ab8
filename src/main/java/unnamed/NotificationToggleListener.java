package unnamed;

/**
 * Callback for a notification toggle change. CallbackTask runs onError when the consent is
 * recorded and onComplete when recording fails or is skipped, so the interface's names read the
 * other way round: a recorded choice is stored, and a failure undoes the change.
 */
public final class NotificationToggleListener implements AuditCallback {
    final SettingsViewModel viewModel;
    final boolean isChecked;

    /**
     * Shows the stored state again in place of the switched one, and says that it failed.
     */
    @Override
    public final void onComplete() {
        this.viewModel.loadSettings();
        this.viewModel.settingsManager.showErrorToast();
    }

    public NotificationToggleListener(SettingsViewModel viewModel, boolean isChecked) {
        this.viewModel = viewModel;
        this.isChecked = isChecked;
    }

    /**
     * Stores the chosen state: a checked switch means notifications are not suppressed.
     */
    @Override
    public final void onError() {
        this.viewModel.applyNotificationSuppression(!this.isChecked, true);
    }
}
