package unnamed;

import android.view.ViewTreeObserver;

import com.google.jacquard.app.ui.customviews.BlurView;

import java.lang.ref.WeakReference;

/**
 * Updates the blur view on every scroll change while the referenced BlurView is still alive.
 */
public final class BlurScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    final BlurView blurView;
    final WeakReference reference;

    public BlurScrollListener(BlurView blurView, WeakReference reference) {
        this.blurView = blurView;
        this.reference = reference;
    }

    @Override
    public final void onScrollChanged() {
        // Once the weakly referenced view is collected, scroll changes stop triggering blur
        // updates.
        if ((BlurView) reference.get() != null) {
            blurView.updateBlur();
        }
    }
}
