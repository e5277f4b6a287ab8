package unnamed;

import android.view.ViewTreeObserver;

/** In draw mode (3), checks the tracked view's visibility again on every draw. */
public final class VisibilityDrawListener implements ViewTreeObserver.OnDrawListener {
  private final VisibilityTracker tracker;

  public VisibilityDrawListener(VisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onDraw() {
    tracker.notifyVisibility();
  }
}
