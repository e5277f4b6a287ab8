/*
 * Dispatches a key event in the same order the platform uses for an Activity or Dialog window,
 * then falls back to the given handler. On Android P and later, the event goes straight to the
 * handler. The reflective lookups of the action bar's onMenuKeyEvent method and the Dialog
 * key-listener field are cached in static fields. Each cache has a done flag, so a lookup runs at
 * most once per process even when it fails.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KeyDispatchHelper {
  /**
   * Set even when the lookup fails, so that a missing method is not searched for again.
   */
  private static boolean sAppCompatMenuKeyEventLookupDone = false;
  /**
   * Stays null when the action bar class has no public onMenuKeyEvent(KeyEvent).
   */
  private static Method sAppCompatOnMenuKeyEventMethod = null;
  private static boolean sDialogKeyLookupDone = false;
  private static Field sDialogKeyListenerField = null;

  /**
   * Dispatches a key event; from P on it goes straight to the key handler.
   *
   * @param keyHandler     handler that gets the event when nothing else handles it.
   * @param view           root view of the Window.
   * @param windowCallback a possibly-null object that defines the Window callback.
   * @param event          the event we're dispatching.
   * @return boolean indicating whether the event was handled.
   */
  public static boolean dispatchKeyEvent(KeyHandler keyHandler, View view, Window.Callback windowCallback, KeyEvent event) {
    // A null handler returns false before any other dispatch step.
    if (keyHandler == null) {
      return false;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return keyHandler.onKey(event);
    }
    if (windowCallback instanceof Activity) {
      Activity activity = (Activity) windowCallback;
      // Reports user interaction first, as Activity.dispatchKeyEvent does.
      activity.onUserInteraction();
      Window window = activity.getWindow();
      if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
        ActionBar actionBar = activity.getActionBar();
        // Only the MENU key, on a window that has an action bar, gets the reflective action bar
        // attempt.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
          if (!sAppCompatMenuKeyEventLookupDone) {
            try {
              // getMethod looks at the runtime class, so the method is found only when the action
              // bar in use declares or inherits it as public.
              sAppCompatOnMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
            } catch (NoSuchMethodException ignored) {
            }
            sAppCompatMenuKeyEventLookupDone = true;
          }
          if (sAppCompatOnMenuKeyEventMethod != null) {
            try {
              // Only a true result stops dispatch. A false result or a failed call moves on to the
              // window's view hierarchy.
              if ((Boolean) sAppCompatOnMenuKeyEventMethod.invoke(actionBar, event)) {
                return true;
              }
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
          }
        }
      }

      // The window's view hierarchy gets the event before the unhandled-key hook and the
      // activity's own key callbacks.
      if (window.superDispatchKeyEvent(event)) {
        return true;
      }

      View decorView = window.getDecorView();
      if (UnhandledKeyEvents.dispatchBeforeCallback(decorView, event)) {
        return true;
      }

      // A null decor view gives a null dispatcher state to KeyEvent.dispatch.
      KeyEvent.DispatcherState dispatcherState = decorView != null ? decorView.getKeyDispatcherState() : null;
      // KeyEvent.dispatch calls the activity's onKeyDown, onKeyUp or related callback, passing the
      // activity as the receiver.
      return event.dispatch(activity, dispatcherState, activity);
    }
    if (windowCallback instanceof Dialog) {
      Dialog dialog = (Dialog)windowCallback;
      DialogInterface.OnKeyListener dialogKeyListener = getDialogKeyListener(dialog);
      // The dialog's own OnKeyListener gets the event first, then the window, then the
      // unhandled-key hook, then the dialog's callbacks.
      if (dialogKeyListener != null && dialogKeyListener.onKey(dialog, event.getKeyCode(), event)) {
        return true;
      }

      Window window = dialog.getWindow();
      if (window.superDispatchKeyEvent(event)){
        return true;
      }

      View decorView = window.getDecorView();
      if (UnhandledKeyEvents.dispatchBeforeCallback(decorView, event)) {
        return true;
      }

      KeyEvent.DispatcherState dispatcherState = decorView != null ? decorView.getKeyDispatcherState() : null;
      return event.dispatch(dialog, dispatcherState, dialog);
    }
    // This path covers any other callback, including null: only the view's unhandled-key hook is
    // tried, then the handler.
    if (view != null && UnhandledKeyEvents.dispatchBeforeCallback(view, event)) {
      return true;
    }
    return keyHandler.onKey(event);
  }

  /**
   * Reads the Dialog's private OnKeyListener field through reflection.
   * @param dialog the dialog whose DialogInterface.OnKeyListener is read
   * @return the DialogInterface.OnKeyListener, or null if retrieval failed.
   */
  private static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog) {
    // setAccessible is needed because mOnKeyListener is a private field of Dialog.
    if (!sDialogKeyLookupDone) {
      try {
        sDialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
        sDialogKeyListenerField.setAccessible(true);
      } catch (NoSuchFieldException ignored) {
      }
      sDialogKeyLookupDone = true;
    }
    if (sDialogKeyListenerField != null) {
      try {
        // Returns null when the dialog has no key listener set.
        return (DialogInterface.OnKeyListener) sDialogKeyListenerField.get(dialog);
      } catch (IllegalAccessException ignored) {
      }
    }
    return null;
  }
}
