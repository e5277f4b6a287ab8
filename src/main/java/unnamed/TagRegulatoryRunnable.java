/*
 * Updates the message view of the tag regulatory screen, picked by the mode. Mode 0, the default,
 * clears the text. Any other mode sets the text from the view model's pendingRequestIds value and
 * first starts an animation if the view is currently empty. Because of this, clearing with mode 0
 * makes the next text update animate again.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.activities.TagRegulatoryActivity;

public final class TagRegulatoryRunnable implements Runnable {
    public final TagRegulatoryActivity activity;
    private int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    TagRegulatoryActivity tagRegulatoryActivity = this.activity;
                    tagRegulatoryActivity.binding.model.messageView.setText("");
                    return;
                }
            default:
                {
                    TagRegulatoryActivity tagRegulatoryActivity = this.activity;
                    Animation animation = AnimationUtils.loadAnimation(tagRegulatoryActivity, R.anim.sit_appbar_anim);
                    // Animate only when the text is shown for the first time
                    if (tagRegulatoryActivity.binding.model.messageView.getText().toString().isEmpty()) {
                        tagRegulatoryActivity.binding.model.messageView.startAnimation(animation);
                    }
                    // The text is set after the emptiness check and animation start, so the check
                    // sees the old text rather than the new one.
                    tagRegulatoryActivity.binding.model.messageView
                            .setText(tagRegulatoryActivity.viewModel.pendingRequestIds.get());
                    return;
                }
        }
    }

    public TagRegulatoryRunnable(TagRegulatoryActivity activity) {
        this.activity = activity;
    }

    public TagRegulatoryRunnable(TagRegulatoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
