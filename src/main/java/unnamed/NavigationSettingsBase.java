/*
 * Default DialogRequest whose three params getters throw UnsupportedOperationException naming the
 * action; the SMS, confirmation and notification subclasses each override one of them.
 */
package unnamed;

/**
 * A convenience base class for all {@link DialogRequest} types.
 */
// package class
abstract class NavigationSettingsBase extends DialogRequest {

    @Override
    public SmsSettingDialogParams getSmsSettingParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public LyftConfirmDialogParams getLyftConfirmParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NotificationDialogParams getNotificationParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }
}
