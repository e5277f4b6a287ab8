/*
 * Runs when a text animation on a TriggerFragment ends: it writes the stored string into one of
 * the fragment's two text fields and reads it out through an accessibility announcement. The
 * action code picks the field, and nothing happens if the fragment is no longer active.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    final TriggerFragment owner;
    final String animationTag;
    private int action;

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Action 0 is the default from the two-argument constructor and fills the secondary text;
        // any other value fills the primary text.
        switch (action) {
            case 0:
                // Skipped when the fragment is inactive, so a late animation end leaves its views
                // alone.
                if (this.owner.isActive()) {
                    TriggerFragment textHintFragment = this.owner;
                    textHintFragment.textState.secondaryText.set(this.animationTag);
                    AccessibilityAnnouncer3.sendAnnouncement(textHintFragment.getContext(), this.animationTag);
                    return;
                }
                return;
            default:
                if (this.owner.isActive()) {
                    TriggerFragment textHintFragment = this.owner;
                    textHintFragment.textState.primaryText.set(this.animationTag);
                    AccessibilityAnnouncer3.sendAnnouncement(textHintFragment.getContext(), this.animationTag);
                    return;
                }
                return;
        }
    }

    public AnimationEndListener(TriggerFragment textHintFragment, String str) {
        this.owner = textHintFragment;
        this.animationTag = str;
    }

    public AnimationEndListener(TriggerFragment textHintFragment, String str, int i) {
        this.action = i;
        this.owner = textHintFragment;
        this.animationTag = str;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
