/*
 * Main touch handler for the disc. It runs the disc's custom listener first, then its internal
 * listener, and reports the event consumed if either one consumed it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class DiscTouchListener implements View.OnTouchListener {
  public final SelectedAccountDisc disc;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    SelectedAccountDisc disc = this.disc;
    View.OnTouchListener customListener = disc.customOnTouchListener;
    boolean customConsumed;
    if (customListener != null) {
      customConsumed = customListener.onTouch(view, event);
    } else {
      customConsumed = false;
    }

    View.OnTouchListener internalListener = disc.internalOnTouchListener;
    boolean internalConsumed = internalListener != null && internalListener.onTouch(view, event);

    // The custom listener may consume events only when no internal listener is set. Otherwise
    // consuming throws, after the internal listener has already seen the event.
    if (disc.internalOnTouchListener != null && customConsumed) {
      throw new RuntimeException("customOnTouchListener may not consume the event");
    } else {
      return internalConsumed || customConsumed;
    }
  }

  public DiscTouchListener(SelectedAccountDisc disc) {
    this.disc = disc;

  }
}
