/*
 * Keeps key event routing state for a view, stored as a view tag. of() attaches one instance to a
 * view the first time and returns that same instance after. isHandled asks a handler list kept
 * under a second tag. findTarget walks the view tree depth-first through views listed in
 * registeredViews and returns the deepest view whose handlers accept the event.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

final class KeyEventRouter {
  /**
   * Static, so it is shared by every router; its views are held weakly and can still be garbage
   * collected.
   */
  public static final ArrayList<WeakReference<View>> liveViews = new ArrayList<>();
  /**
   * Stays null until filled from outside, and while it is null findTarget finds nothing.
   */
  public WeakHashMap<View, Boolean> registeredViews = null;
  private SparseArray<WeakReference<View>> viewsById = null;

  public WeakReference<KeyEvent> lastKeyEvent = null;

  static KeyEventRouter of(View view) {
    // The first call creates a router and stores it in the tag, so later calls on the same view
    // return the same instance.
    KeyEventRouter router = (KeyEventRouter) view.getTag(R.id.pager2_view_trek);
    if (router == null) {
      router = new KeyEventRouter();
      view.setTag(R.id.pager2_view_trek, router);
    }
    return router;
  }

  public static final boolean isHandled(View view, KeyEvent ev) {
    // A view with no handler tag handles nothing and gives false.
    ArrayList<KeyHandler> handlers = (ArrayList<KeyHandler>) view.getTag(R.id.pager2_view_listening_hostage);
    if (handlers != null) {
      // iterate from end to start to ask the most recently added handler first
      for (int i = handlers.size() - 1; i >= 0; --i) {
        if (handlers.get(i).onKey(ev)) {
          return true;
        }
      }
    }
    return false;
  }

  public final SparseArray<WeakReference<View>> getViewsById() { // lazy init
    if (viewsById == null) {
      viewsById = new SparseArray<>();
    }
    return viewsById;
  }

  // Depth-first search, last child first, for a registered view whose handlers accept the key.
  public final View findTarget(View originalSender, KeyEvent ev) {
    // An unregistered view ends the search for its whole subtree, because children are only
    // visited below a registered parent.
    if (registeredViews == null || !registeredViews.containsKey(originalSender)) {
      return null;
    }

    if (originalSender instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) originalSender;
      for (int i = vg.getChildCount() - 1; i >= 0; --i) {
        View target = findTarget(vg.getChildAt(i), ev);
        if (target != null) {
          return target;
        }
      }
    }

    // A parent is asked only after none of its children took the event.
    return isHandled(originalSender, ev) ? originalSender : null;
  }

  public KeyEventRouter() {
  }
}
