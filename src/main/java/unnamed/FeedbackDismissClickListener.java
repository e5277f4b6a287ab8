/*
 * Dismisses the feedback dialog through the activity's view model. If the user ticked the
 * don't-show-again box, it first stores false under the feedback dialog preference key.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.feedback.FeedbackActivity;

public final class FeedbackDismissClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final DialogViewModel2 feedbackState;

    public FeedbackDismissClickListener(FeedbackActivity activity,
            DialogViewModel2 feedbackState) {
        this.activity = activity;
        this.feedbackState = feedbackState;
    }

    @Override public final void onClick(View view) {
        FeedbackStore viewModel = activity.viewModel;
        if (feedbackState.dontShowAgain.value.booleanValue()) {
            // commit writes the preference synchronously, so the flag is saved before
            // dismissFeedback runs. An unticked box leaves the stored value as it was.
            viewModel.appConfig.store.prefs.edit()
                    .putBoolean("_show_feedback_model_dialog", false).commit();
        }
        viewModel.dismissFeedback();
    }
}
