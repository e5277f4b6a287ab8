/*
 * Kinds of dialog or navigation event a ProtoKit view state can request through getDialogType.
 */
package unnamed;

public enum ProtoKitDialogEvent {
    BACK,
    DELETE_ALERT_DIALOG,
    SESSION_EXPIRED_DIALOG,
    SHOW_UPLOAD_DIALOG,
    SHOW_UPLOADED_DIALOG,
    DISMISS_UPLOAD_DIALOG,
    SHOW_FIRST_FAILURE_DIALOG,
    SHOW_SECOND_FAILURE_DIALOG,
}
