package unnamed;

/**
 * Callback for a notification toggle change. A failure undoes the change.
 */
public final class NotificationToggleListener implements AuditCallback {
    final SettingsViewModel viewModel;
    final boolean isChecked;

    @Override
    public final void onComplete() {
        this.viewModel.settingsManager.showToastMessage();
    }

    public NotificationToggleListener(SettingsViewModel viewModel, boolean isChecked) {
        this.viewModel = viewModel;
        this.isChecked = isChecked;
    }

    /**
     * Reapplies the opposite of the requested state and persists it (save = true).
     */
    @Override
    public final void onError() {
        this.viewModel.applyNotificationSuppression(!this.isChecked, true);
    }
}
