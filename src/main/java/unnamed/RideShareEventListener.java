/*
 * Turns events from the connect-service view model's stream into UI actions on
 * RideShareConnectServiceFragment, choosing by the ordinal of the request's action.
 */
package unnamed;

public final class RideShareEventListener implements EventListener {
    public final RideShareConnectServiceFragment fragment;

    @Override
    public final void onEvent(final Object o) {
        RideShareConnectServiceFragment fragment = this.fragment;
        // The cast expects every event on this stream to be a DialogRequest.
        DialogRequest dialogRequest = (DialogRequest) o;
        DialogAction2 dialogAction = DialogAction2.BACK;
        // Ordinal 0 pops the fragment, but only while it is active. Ordinal 1 shows a message
        // dialog, and 2 requests an Uber token with ConnectUberCallback. Ordinal 3 shows a confirm
        // dialog whose buttons use AppSettingsClickListener actions 0 and 2. Ordinal 4 shows a
        // dialog whose button opens app settings through action 1. Other ordinals do nothing.
        switch (dialogRequest.getAction().ordinal()) {
            case 1:
                fragment.showMessageDialog(dialogRequest.getNotificationParams().message);
                break;
            case 2:
                (fragment.tracker).requestToken(
                        new ConnectUberCallback(fragment));
                break;
            case 3:
                DialogViewModel2 confirmInfo = dialogRequest.getLyftConfirmParams().confirmationDialogViewModel;
                DialogHelper.createDialog(fragment.getActivityContext(), confirmInfo,
                        new AppSettingsClickListener(fragment),
                        new AppSettingsClickListener(fragment, 2), true).show();
                break;
            case 4:
                DialogViewModel2 alertDialogInfo = dialogRequest.getSmsSettingParams().confirmationDialogViewModel;
                (DialogHelper.createDialog(fragment.getActivityContext(),
                        alertDialogInfo,
                        new AppSettingsClickListener(fragment, 1),
                        SkinnedDialog.defaultListener,
                        true)).show();
                break;
            case 0:
                if (fragment.isFragmentActive()) {
                    fragment.popFromBackstack2();
                }
                break;
            default:
                break;
        }
    }

    public RideShareEventListener(RideShareConnectServiceFragment fragment) {
        this.fragment = fragment;
    }
}
