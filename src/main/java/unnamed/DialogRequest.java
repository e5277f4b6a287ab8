/*
 * Abstract request that pairs a DialogAction2 with getters for the SMS-setting, Lyft-confirmation
 * and notification dialog parameters; subclasses supply each value.
 */
package unnamed;

public abstract class DialogRequest {
    public abstract DialogAction2 getAction();

    public abstract SmsSettingDialogParams getSmsSettingParams();

    public abstract LyftConfirmDialogParams getLyftConfirmParams();

    public abstract NotificationDialogParams getNotificationParams();
}
