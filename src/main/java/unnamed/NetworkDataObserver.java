/*
 * Finishes account deletion for SettingsViewModel. On completion it clears local user data and
 * emits the clear-app-data action; on error it shows a failure dialog offering retry or not now.
 */
package unnamed;

final class NetworkDataObserver extends CallbackSubscriber<Integer> {
    final SettingsViewModel viewModel;

    @Override
    public final void onComplete() {
        SettingsViewModel model = this.viewModel;
        JacquardUtils utils = model.settingsManager;
        CurrentUser currentUser = model.tagInfo;
        JacquardUtils.clearUserData(utils.context, currentUser);
        this.viewModel.events.emit(ClearAppDataAction.INSTANCE);
    }

    @Override
    public final void onError(Throwable e) {
        String tag = SettingsViewModel.TAG;

        FileLogger.logDebug(tag, "Error in fetching data from Network");
        SettingsViewModel model = this.viewModel;
        Observable2<SettingsViewState> events = model.events;
        String title = model.getString(R.string.error_title);
        String message = this.viewModel.getString(R.string.network_error_message);

        // The retry and not-now labels are the same ones the file save failure dialog uses; which
        // action each button takes is decided by whoever handles the navigation.
        events.emit(new ShowDeleteAccountFailureDialogNavigation(SettingsViewModel.createDialog(title, message, this.viewModel.getString(R.string.dialog_retry_label), this.viewModel.getString(R.string.dialog_not_now))));

    }

    public NetworkDataObserver(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
