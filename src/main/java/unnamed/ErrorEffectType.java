/*
 * One effect kind: showing an error alert dialog.
 */
package unnamed;

public enum ErrorEffectType {
   SHOW_ERROR_ALERT_DIALOG;
}
