/*
 * Shows the header title once the app bar has scrolled close to fully collapsed and clears it
 * again on the way back, fading the title in only when it appears from empty.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;

final class AppBarOffsetListener3 implements OffsetChangedListener {
    final Animation fadeAnimation;
    boolean headerVisible;
    int lastOffset;
    final InteractFragment owner;

    public AppBarOffsetListener3(InteractFragment interactFragment, Animation animation) {
        this.owner = interactFragment;
        this.fadeAnimation = animation;
        // -1 marks the scroll range as not yet read; it is read once on the first offset callback
        // and reused after that.
        this.lastOffset = -1;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (this.owner.binding == null) {
            FileLogger.logDebug(InteractFragment.TAG12, "View binding is no more alive.");
            return;
        }
        int range = this.lastOffset;
        if (range == -1) {
            range = appBarLayout.getTotalScrollRange();
            this.lastOffset = range;
        }
        // The offset runs from 0 down to minus the range, so with a range of 600 an offset of -450
        // gives 150, which is within 200 and shows the title.
        if (range + i <= 200) {
            this.headerVisible = true;
            if (this.owner.binding.header.titleView.getText().toString().isEmpty()) {
                this.owner.binding.header.titleView.startAnimation(this.fadeAnimation);
            }
            this.owner.binding.header.titleView.setText(this.owner.headerViewModel.primaryText.value);
        } else if (this.headerVisible) {
            this.headerVisible = false;
            this.owner.binding.header.titleView.setText("");
        }
    }
}
