/*
 * Opens a fixed feedback form in the app's web view screen on each click.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.activities.WebviewActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;

public final class FeedbackFormClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackFormClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // The address and all of its query parameters are constants. Nothing from the activity or
        // the clicked view is added, so every click opens the same page.
        String feedbackUrl = "https://feedback.example/jfe/form/FORM_ID"
                + "?reserved=1"
                + "&utm_source=In-product"
                + "&Q_Language=en"
                + "&utm_medium=own_prd"
                + "&utm_campaign=Q1"
                + "&productTag=b2c"
                + "&campaignDate=January2021"
                + "&referral_code=REFERRAL_CODE";
        // The activity passed at construction is the context that starts the web view screen.
        WebviewActivity.start(activity, feedbackUrl);
    }
}
