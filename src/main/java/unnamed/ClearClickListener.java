/*
 * Click listener that calls submitFeedback(null) on the activity it was built with.
 */
package unnamed;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {

    public final BaseActivity owner;

    public ClearClickListener(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public void onClick(View v) {
        owner.submitFeedback(null);
    }
}
