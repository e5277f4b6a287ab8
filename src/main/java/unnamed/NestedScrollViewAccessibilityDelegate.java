package unnamed;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

/**
 * Accessibility support for NestedScrollView that reports it as a standard ScrollView.
 */
public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nsvh = (NestedScrollView) host;
        // Reporting the ScrollView class name lets accessibility services treat this as a standard
        // scroll view.
        event.setClassName(ScrollView.class.getName());
        // b() gives the scroll range of the view
        event.setScrollable(nsvh.b() > 0);
        event.setScrollX(nsvh.getScrollX());
        event.setScrollY(nsvh.getScrollY());
        event.setMaxScrollX(nsvh.getScrollX());
        event.setMaxScrollY(nsvh.b());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        int scrollRange;
        super.onInitializeAccessibilityNodeInfo(host, info);
        NestedScrollView nsvh = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        // A disabled view, or one with nothing to scroll, gets no scroll actions and is not marked
        // scrollable.
        if (!nsvh.isEnabled() || (scrollRange = nsvh.b()) <= 0) {
            return;
        }
        info.setScrollable(true);
        // Backward and up are offered only when not already at the top.
        if (nsvh.getScrollY() > 0) {
            info.addAction(AccessibilityActionWrapper.ACTION_SCROLL_BACKWARD);
            info.addAction(AccessibilityActionWrapper.ACTION_SCROLL_UP);
        }
        // Forward and down are offered only while scrollY is still below the limit from b().
        if (nsvh.getScrollY() < scrollRange) {
            info.addAction(AccessibilityActionWrapper.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityActionWrapper.ACTION_SCROLL_DOWN);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Actions the base class handles take precedence.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nsvh = (NestedScrollView) host;
        if (!nsvh.isEnabled()) {
            return false;
        }
        switch (action) {
            // Both action ids are handled identically.
            case 4096:
            case android.R.id.accessibilityActionScrollDown:
                int viewportHeight2 = nsvh.getHeight();
                // Moves one viewport minus vertical padding, capped by b(). For example, height
                // 1000 with padding 20 and 30 gives a step of 950, so from scrollY 100 the target
                // is min(1050, b()).
                int targetScrollY = Math.min(nsvh.getScrollY() + ((viewportHeight2 - nsvh.getPaddingBottom()) - nsvh.getPaddingTop()), nsvh.b());
                // Returning false when already at the end tells the caller that nothing scrolled.
                if (targetScrollY == nsvh.getScrollY()) {
                    return false;
                }
                nsvh.o(targetScrollY);
                return true;
            case 8192:
            case android.R.id.accessibilityActionScrollUp:
                int viewportHeight3 = nsvh.getHeight();
                // Same step size as scrolling down, but clamped at 0 so it never goes above the
                // top.
                int targetScrollY2 = Math.max(nsvh.getScrollY() - ((viewportHeight3 - nsvh.getPaddingBottom()) - nsvh.getPaddingTop()), 0);
                if (targetScrollY2 == nsvh.getScrollY()) {
                    return false;
                }
                nsvh.o(targetScrollY2);
                return true;
            default:
                return false;
        }
    }
}
