/*
 * Shows or hides the top panel of an active TriggerFragment and records the choice in its visible
 * flag; showing also plays the divider grow animation.
 */
package unnamed;

import android.view.animation.AnimationUtils;

public final class ShowAnimationRunnable implements Runnable {
    public final TriggerFragment owner;
    public final boolean visible;

    @Override
    public final void run() {
        TriggerFragment textHintFragment = this.owner;
        boolean z = this.visible;
        // Does nothing once the fragment is inactive, so a late post leaves its views alone.
        if (textHintFragment.isActive()) {
            textHintFragment.textState.visibleFlag.set(z);
            if (z) {
                textHintFragment.binding.divider.startAnimation(AnimationUtils.loadAnimation(textHintFragment.getContext(), R.anim.divider_grow));
                textHintFragment.binding.topPanel.show();
                return;
            }
            textHintFragment.binding.topPanel.hide();
        }
    }

    public ShowAnimationRunnable(TriggerFragment textHintFragment, boolean z) {
        this.owner = textHintFragment;
        this.visible = z;
    }
}
