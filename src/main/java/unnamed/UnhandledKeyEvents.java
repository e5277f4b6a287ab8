package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * Unhandled-key listeners of a view, asked before the view hierarchy gets a key event. They are
 * the listeners that {@link ViewCompat#addOnUnhandledKeyEventListener} keeps on the view below
 * API 28; from API 28 the platform holds them itself and none are found here.
 */
final class UnhandledKeyEvents {

    private UnhandledKeyEvents() {
    }

    /** Returns whether one of the view's listeners consumed the event; the last added is asked first. */
    @SuppressWarnings("unchecked")
    static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        Object tag = view.getTag(androidx.core.R.id.tag_unhandled_key_listeners);
        if (!(tag instanceof List)) {
            return false;
        }
        List<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners =
                (List<ViewCompat.OnUnhandledKeyEventListenerCompat>) tag;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).onUnhandledKeyEvent(view, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the unhandled-key listeners once the view hierarchy and the window left the event
     * unhandled: those of the focused view first, then of each parent up to the root. From API 28
     * the platform does this itself, so nothing is asked here.
     */
    static boolean dispatchBeforeCallback(View root, KeyEvent event) {
        if (root == null || android.os.Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        View view = root.findFocus();
        while (view != null) {
            if (dispatchBeforeHierarchy(view, event)) {
                return true;
            }
            if (view == root || !(view.getParent() instanceof View)) {
                break;
            }
            view = (View) view.getParent();
        }
        return false;
    }
}
