/*
 * Actions a feedback screen can request, carried by FeedbackState.
 */
package unnamed;

public enum FeedbackAction {
    BACK,
    SIGNUP_USER_RESEARCH,
    GMS_FEEDBACK,
    NO_GMS_FEEDBACK,
    SHOW_FEEDBACK_CONSENT_DIALOG
}
