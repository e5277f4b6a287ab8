/*
 * DialogRequest value for the CHANGE_SETTING_SMS_DIALOG action that carries
 * SmsSettingDialogParams. It equals any DialogRequest with the same action and equal params, and
 * it takes its hash from the params.
 */
package unnamed;

/**
 * A convenience class that represents the {@link DialogRequest} {@link DialogAction2#CHANGE_SETTING_SMS_DIALOG CHANGE_SETTING_SMS_DIALOG} navigation.
 */
// package class
final class NavigationChangeSettingSmsDialog extends NavigationSettingsBase {
    private final SmsSettingDialogParams dialog;

    public final DialogAction2 getAction() {
        return DialogAction2.CHANGE_SETTING_SMS_DIALOG;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof DialogRequest) {
            final DialogRequest request = (DialogRequest) obj;
            // The action is checked first, so for a value such as NavigationBackAction.INSTANCE
            // the && stops before getSmsSettingParams, which NavigationSettingsBase makes throw.
            equals = (DialogAction2.CHANGE_SETTING_SMS_DIALOG == request.getAction() &&
                    this.dialog.equals(request.getSmsSettingParams()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.dialog.hashCode();
    }

    public final String toString() {
        final String dialog = String.valueOf(this.dialog);
        final int length = String.valueOf(dialog).length();
        // The capacity is exact: the 34-character prefix plus the closing brace makes 35, so a
        // 10-character params string needs 45.
        final StringBuilder sb = new StringBuilder(length + 35);
        sb.append("Navigation{changeSettingSmsDialog=");
        sb.append(dialog);
        sb.append("}");
        return sb.toString();
    }

    public NavigationChangeSettingSmsDialog(final SmsSettingDialogParams dialog) {
        this.dialog = dialog;
    }

    @Override
    public final SmsSettingDialogParams getSmsSettingParams() {
        return this.dialog;
    }
}
