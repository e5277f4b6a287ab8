/*
 * Lists the five dialog actions a DialogRequest can carry, including going back.
 */
package unnamed;

public enum DialogAction2 {
    BACK, SHOW_NOTIFICATION_DIALOG, LOGIN_UBER, LYFT_CONFIRMATION_DIALOG, CHANGE_SETTING_SMS_DIALOG
}
