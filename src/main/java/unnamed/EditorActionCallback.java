package unnamed;

import android.widget.TextView;

/** Receives editor actions of a text view. */
public interface EditorActionCallback {

  /**
   * keyCode receives the editor action id passed on by EditorActionListener.
   */
  void onEditorAction(TextView textView, int keyCode);
}
