package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

import java.util.List;

/** Turns vertical swipes on the selected account's disc into switches to the adjacent account. */
final class DiscPresenterDelegate<T> implements View.OnTouchListener {
  final AccountMenuComponent<T> component;
  final SelectedAccountDisc<T> disc;
  /** Set while a swipe animates, so one gesture switches at most once. */
  boolean animating;
  private final GestureDetector gestureDetector;

  DiscPresenterDelegate(AccountMenuComponent<T> component, SelectedAccountDisc<T> disc) {
    this.component = component;
    this.disc = disc;
    this.gestureDetector = new GestureDetector(disc.getContext(), new DiscGestureListener(this));
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return gestureDetector.onTouchEvent(motionEvent);
  }

  /** Two accounts are the same when their keys are; null is the same only as null. */
  final boolean isSameAccount(Object first, Object second) {
    if (first == null || second == null) {
      return first == second;
    }
    return AccountConverter.getAccountKey(first).equals(AccountConverter.getAccountKey(second));
  }

  /**
   * The account after the selected one for a swipe up (2), or before it for a swipe down (3); the
   * selected one itself at either end of the list.
   */
  static Object findNextAccount(List accounts, Object selected, int direction) {
    int index = accounts.indexOf(selected);
    if (index < 0) {
      return selected;
    }
    int next = direction == 2 ? index + 1 : index - 1;
    return next >= 0 && next < accounts.size() ? accounts.get(next) : selected;
  }
}
