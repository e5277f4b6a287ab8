/*
 * Shows or clears the care screen's header title. Action 0, from the one-argument constructor,
 * blanks it, and any other value sets the care title.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class HintAnimationRunnable implements Runnable {

    private int action;
    public final GarmentDetailsFragment owner;

    public HintAnimationRunnable(GarmentDetailsFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    public HintAnimationRunnable(GarmentDetailsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
        default:
            GarmentDetailsFragment fragment = this.owner;
            Animation animation = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.sit_appbar_anim);
            // The animation plays only when the title was empty, so a run while the title is
            // already shown does not restart it. After action 0 has cleared the title, the next
            // show animates.
            if (fragment.binding.header.titleView.getText().toString().isEmpty()) {
                fragment.binding.header.titleView.startAnimation(animation);
            }
            fragment.binding.header.titleView.setText(R.string.care_instructions_title);
            return;
        case 0:
            this.owner.binding.header.titleView.setText("");
            return;
        }
    }
}
