/*
 * Lets a view act as a nested scrolling child: it finds an ancestor willing to cooperate and
 * remembers it separately for type 0 (touch) and type 1 (non-touch) scrolls. It then forwards
 * scroll, pre-scroll, fling and stop calls to that ancestor through CompatHelper. A scroll
 * sequence must begin with startNestedScroll, which records the parent that the dispatch methods
 * look up, and end with stopNestedScroll, which clears it. Every dispatch returns false while
 * nested scrolling is disabled or no parent is recorded for the type. Methods without a type
 * argument use type 0.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollingChildHelper {
  private ViewParent parentForNonTouch;
  private ViewParent parentForTouch;
  public boolean nestedScrollingEnabled;
  private int[] tempOffsets;
  private final View view;

  public final void setNestedScrollingEnabled(boolean enabled) {
    // When the old setting was enabled, the view is asked to stop any nested scroll before the
    // flag changes.
    if (nestedScrollingEnabled) {
      ViewCompat.stopNestedScroll(this.view);
    }
    this.nestedScrollingEnabled = enabled;
  }

  public final boolean hasNestedScrollingParent() {
    return hasNestedScrollingParentWithType(0);
  }

  public final boolean hasNestedScrollingParentWithType(int type) {
    return getNestedScrollingParent(type) != null;
  }

  public final boolean startNestedScroll(int axes) {
    return startNestedScrollWithType(axes, 0);
  }

  public final boolean startNestedScrollWithType(int axes, int type) {
    // A parent already recorded for this type means a scroll is under way, so the call succeeds
    // without searching again.
    if (hasNestedScrollingParentWithType(type)) {
      return true;
    }
    if (nestedScrollingEnabled) {
      ViewParent parent = this.view.getParent();
      View child = this.view;
      // Walks up the ancestors; child tracks the direct child of the current parent that contains
      // this view, and it only advances when the parent is itself a View.
      for (; parent != null; parent = parent.getParent()) {
        if (CompatHelper.onStartNestedScroll2(parent, child, this.view, axes, type)) {

          // Records the parent before notifying acceptance, so later dispatches of this type reach
          // it.
          setNestedScrollingParent(type, parent);
          CompatHelper.onNestedScrollAccepted2(parent, child, this.view, axes, type);
          return true;
        }

        if (parent instanceof View) {
          child = (View) parent;
        }
      }
    }
    return false;
  }

  public final void stopNestedScroll() {
    stopNestedScrollWithType(0);
  }

  public final void stopNestedScrollWithType(int type) {
    ViewParent parent = getNestedScrollingParent(type);
    if (parent != null) {
      CompatHelper.onStopNestedScroll2(parent, this.view, type);
      setNestedScrollingParent(type, null);
    }
  }

  public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int[] offsetInWindow) {
    return dispatchNestedScrollWithType(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
        offsetInWindow, 0, null);
  }

  public final boolean dispatchNestedScrollWithType(int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
    if (nestedScrollingEnabled) {
      ViewParent parent = getNestedScrollingParent(type);
      if (parent == null) {
        return false;
      }
      // With any nonzero delta, the call returns true once the parent has been told, whether or
      // not the parent consumed anything.
      if ((dxConsumed != 0) || (dyConsumed != 0) || (dxUnconsumed != 0) || (dyUnconsumed != 0)) {
        int startX=0;
        int startY=0;
        if (offsetInWindow != null) {
          // Taking the window location before and after the parent's callback gives how far this
          // view moved: at y 300 before and y 260 after, offsetInWindow[1] becomes -40.
          this.view.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        }
        int[] finalConsumed = consumed;
        // A consumed array supplied by the caller is passed on unchanged; only the shared scratch
        // array is zeroed.
        if (finalConsumed == null) {
          finalConsumed = this.getTempOffsets();
          finalConsumed[0] = 0;
          finalConsumed[1] = 0;
        }
        CompatHelper.onNestedScroll2(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, type, finalConsumed);
        if (offsetInWindow != null) {
          this.view.getLocationInWindow(offsetInWindow);
          offsetInWindow[0] -= startX;
          offsetInWindow[1] -= startY;
        }
        return true;
      } else if (offsetInWindow != null) {
        offsetInWindow[0] = 0;
        offsetInWindow[1] = 0;
      }
    }
    return false;
  }

  public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    return dispatchNestedPreScrollWithType(dx, dy, consumed, offsetInWindow, 0);
  }

  public final boolean dispatchNestedPreScrollWithType(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
    if (nestedScrollingEnabled) {
      ViewParent parent = getNestedScrollingParent(type);
      if (parent == null) {
        return false;
      }
      // A zero delta is never offered to the parent, and the offset is cleared so callers read no
      // movement.
      if ((dx == 0) && (dy == 0)) {
        if (offsetInWindow != null) {
          offsetInWindow[0] = 0;
          offsetInWindow[1] = 0;
        }
        return false;
      }
      int startX =0;
      int startY = 0;
      if (offsetInWindow != null) {
        this.view.getLocationInWindow(offsetInWindow);
        startX = offsetInWindow[0];
        startY = offsetInWindow[1];
      }
      int[] finalConsumed = consumed;
      if (finalConsumed == null) {
        finalConsumed = this.getTempOffsets();
      }
      // Unlike dispatchNestedScroll, this zeroes the consumed array on every path, including an
      // array supplied by the caller.
      finalConsumed[0] = 0;
      finalConsumed[1] = 0;
      CompatHelper.onNestedPreScroll2(parent, this.view, dx, dy, finalConsumed, type);
      if (offsetInWindow != null) {
        this.view.getLocationInWindow(offsetInWindow);
        offsetInWindow[0] -= startX;
        offsetInWindow[1] -= startY;
      }
      // True only when the parent took part of the delta: with dy 30 and the parent consuming 10,
      // consumed[1] is 10 and the result is true.
      return (finalConsumed[0] != 0) || (finalConsumed[1] != 0);
    } else {
      return false;
    }
  }

  public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    if (nestedScrollingEnabled) {
      // Flings are offered only to the touch-type parent.
      ViewParent parent = getNestedScrollingParent(0);
      if (parent != null) {
        return CompatHelper.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
      }
    }
    return false;
  }

  public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    if (nestedScrollingEnabled) {
      ViewParent parent = getNestedScrollingParent(0);
      if (parent != null) {
        return CompatHelper.onNestedPreFling(parent, this.view, velocityX, velocityY);
      }
    }
    return false;
  }

  /**
   * Lazily allocated two-element scratch array, reused across dispatches whenever the caller
   * passes no consumed array.
   */
  private int[] getTempOffsets() {
    if (tempOffsets == null) {
      tempOffsets = new int[2];
    }
    return tempOffsets;
  }

  private ViewParent getNestedScrollingParent(int type) {

    switch (type) {
      case 0:
        return parentForTouch;
      case 1:
        return parentForNonTouch;
      default:
        return null;
    }
  }

  private void setNestedScrollingParent(int type, ViewParent parent) {
    switch (type) {
      case 0:
        parentForTouch = parent;
        return;
      case 1:
        parentForNonTouch = parent;
        return;
      default:
        return;
    }
  }

  public NestedScrollingChildHelper(View view) {
    this.view = view;
  }
}
