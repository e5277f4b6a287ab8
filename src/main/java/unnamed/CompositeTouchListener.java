/*
 * Runs a fixed list of touch listeners as one, reporting the event consumed if any of them
 * consumed it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class CompositeTouchListener implements View.OnTouchListener {
  public final ImmutableList listeners;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    List list = listeners;
    int count = ((RegularImmutableList) list).size;
    boolean consumed = false;
    for (int i = 0; i < count; i++) {
      // Using |= calls every listener even after one has consumed the event, so each listener sees
      // the whole gesture.
      consumed |= ((View.OnTouchListener) list.get(i)).onTouch(view, motionEvent);
    }
    // Consuming ACTION_DOWN (action 0) is forbidden here and fails the state check.
    if (consumed) {
      Preconditions2.checkState(motionEvent.getAction() != 0, "Internal onTouchListeners may not consume ACTION_DOWN.");
    }
    return consumed;
  }

  public CompositeTouchListener(ImmutableList list) {
    listeners = list;
  }
}
