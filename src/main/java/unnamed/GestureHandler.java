package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A gesture handler class that holds a gesture detector
 */
public final class GestureHandler {

  private final GestureHelper detector;

  public GestureHandler(Context context, GestureDetector.OnGestureListener listener) {
    detector = new GestureHelper(context, listener);
  }

  /**
   * When disabled, holding a finger down yields no long-press callback.
   */
  public void setLongPressEnabled(boolean enabled) {
    detector.gestureDetector.setIsLongpressEnabled(enabled);
  }

  /**
   * Returns whether the detector consumed the event.
   */
  public boolean onTouchEvent(MotionEvent motionEvent) {
    return detector.gestureDetector.onTouchEvent(motionEvent);
  }
}
