/*
 * Tracks view visibility through global layout callbacks. The map stores the last seen visibility
 * of each view. On each layout pass below API 28, any change is reported through
 * ViewHelper.afterTagChange and the stored value is updated. Attaching a view to a window
 * registers this object as that view's layout listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

final class VisibilityTracker2
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    /**
     * Weak keys let views be garbage collected without being removed by hand. Values hold the
     * visibility last reported.
     */
    public final WeakHashMap<View, Boolean> visibilityMap = new WeakHashMap<>();

    /**
     * Registers the listener only; it does not add an entry to the map.
     */
    public void trackView(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // On API 28 and above the whole check is skipped.
        if (Build.VERSION.SDK_INT < 28) {
            for (Map.Entry<View, Boolean> entry : visibilityMap.entrySet()) {
                View view = entry.getKey();
                boolean wasVisible = entry.getValue();
                boolean isVisible = view.getVisibility() == View.VISIBLE;

                // Only VISIBLE counts as visible, so INVISIBLE and GONE both map to false. A
                // change from false to true reports 16, and the reverse reports 32.
                if (wasVisible != isVisible) {
                    // Reports the visibility change of the tracked view
                    ViewHelper.afterTagChange(view, isVisible ? 16 : 32);

                    // Replaces the value of an existing key, which does not change the map's
                    // structure during the iteration.
                    visibilityMap.put(view, isVisible);
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Each attach registers the listener again on the view's current tree observer.
        trackView(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {}
}
