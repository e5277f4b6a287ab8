/*
 * Presents a NestedScrollView to accessibility services as a plain ScrollView. It reports the
 * view's vertical scroll position and range and supports page-sized scrolling through
 * accessibility actions. Node actions and action handling both rely on the same scrollRange
 * helper. Every method casts host to NestedScrollView, so attaching this delegate to any other
 * view throws a ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nsvh = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // The event is scrollable only when the child is taller than the padded viewport, and its
        // max scroll Y is that same overflow.
        event.setScrollable(scrollRange(nsvh) > 0);
        event.setScrollX(nsvh.getScrollX());
        event.setScrollY(nsvh.getScrollY());
        event.setMaxScrollX(nsvh.getScrollX());
        event.setMaxScrollY(scrollRange(nsvh));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        int scrollRange;
        super.onInitializeAccessibilityNodeInfo(host, info);
        NestedScrollView nsvh = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        // A disabled view, or one with nothing to scroll, keeps only the class name: it is not
        // marked scrollable and offers no actions.
        if (!nsvh.isEnabled() || (scrollRange = scrollRange(nsvh)) <= 0) {
            return;
        }
        info.setScrollable(true);
        // Backward and up are offered only once the view has scrolled away from the top.
        if (nsvh.getScrollY() > 0) {
            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_UP);
        }
        // Forward and down are offered only while scrollY is still below the scroll range.
        if (nsvh.getScrollY() < scrollRange) {
            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityActionCompat.ACTION_SCROLL_DOWN);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate gets the first chance, so only actions it leaves unhandled reach the
        // scrolling below.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nsvh = (NestedScrollView) host;
        // A disabled view refuses every scroll action.
        if (!nsvh.isEnabled()) {
            return false;
        }
        switch (action) {
            // Action 4096 and the scroll-down id share the downward page move.
            case 4096:
            case android.R.id.accessibilityActionScrollDown:
                int viewportHeight2 = nsvh.getHeight();
                // Moves one viewport minus vertical padding, capped by the scroll range. For example, height
                // 1000 with padding 20 and 30 gives a step of 950, so from scrollY 100 the target
                // is min(1050, scroll range).
                int targetScrollY = Math.min(nsvh.getScrollY() + ((viewportHeight2 - nsvh.getPaddingBottom()) - nsvh.getPaddingTop()), scrollRange(nsvh));
                // At the bottom the capped target equals scrollY, and returning false reports that
                // the action did nothing.
                if (targetScrollY == nsvh.getScrollY()) {
                    return false;
                }
                nsvh.smoothScrollTo(0, targetScrollY);
                return true;
            case 8192:
            case android.R.id.accessibilityActionScrollUp:
                int viewportHeight3 = nsvh.getHeight();
                // The upward move uses the same padded step, floored at 0. With height 1000 and
                // paddings 20 and 30, scrollY 400 targets max(-550, 0) = 0.
                int targetScrollY2 = Math.max(nsvh.getScrollY() - ((viewportHeight3 - nsvh.getPaddingBottom()) - nsvh.getPaddingTop()), 0);
                if (targetScrollY2 == nsvh.getScrollY()) {
                    return false;
                }
                nsvh.smoothScrollTo(0, targetScrollY2);
                return true;
            default:
                return false;
        }
    }

    /** How far the content can scroll: the child's height beyond the padded viewport, or 0. */
    private static int scrollRange(NestedScrollView view) {
        // With no child there is nothing to scroll.
        if (view.getChildCount() == 0) {
            return 0;
        }
        View child = view.getChildAt(0);
        // Only the first child counts. A child 3000 tall in a 1000-high view with paddings 20 and
        // 30 gives 3000 - 950 = 2050.
        return Math.max(0, child.getHeight() - (view.getHeight() - view.getPaddingBottom() - view.getPaddingTop()));
    }
}
