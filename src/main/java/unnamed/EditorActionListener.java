/*
 * Adapts TextView editor actions to EditorActionCallback, passing on the view and action id and
 * dropping the KeyEvent. Returning false leaves the action unhandled, so default processing still
 * runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** Forwards editor actions to the callback without consuming them. */
public final class EditorActionListener implements TextView.OnEditorActionListener {

  final EditorActionCallback callback;

  public EditorActionListener(EditorActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    callback.onEditorAction(v, actionId);
    return false;
  }
}
