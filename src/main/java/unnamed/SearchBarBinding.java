/*
 * Turns the values that SearchBar's setters store into view state. Every setter goes through
 * requestRebind, which marks the binding dirty. executeBindings clears that mark and then writes
 * the title, hint, description, text, click handler, activation and selection onto the views. The
 * dirty flag is the only state that the two paths share, so all access to it holds this object's
 * lock.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** The binding that inflating search_bar_layout gives: applies {@link SearchBar}'s values. */
public class SearchBarBinding extends SearchBar {
  private boolean dirty = true;

  public SearchBarBinding(View root) {
    // mapBindings with a count of 3 fills the array that the private constructor reads: slot 1 is
    // the title view and slot 2 is the text field.
    this(root, mapBindings(root, 3, null, null));
  }

  private SearchBarBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[1], (EditText) bindings[2]);
    root.setTag(null);
    titleView.setTag(null);
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public void requestRebind() {
    synchronized (this) {
      // The flag is set before the superclass is told, so hasPendingBindings already answers true
      // when it runs.
      dirty = true;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the views are written, so a rebind requested during the writes
      // stays pending.
      dirty = false;
    }
    titleView.setText(title);
    titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    // A placeholder wins over the title. For example, with placeholder null and title "City", the
    // hint is "City".
    container.setHint(placeholder != null ? placeholder : title);
    container.setContentDescription(searchLabel);
    // The field is only rewritten when its text differs, so text the user just typed (already
    // copied into text by the watcher) is not reset. After a rewrite the cursor moves to the end.
    if (!TextUtils.equals(container.getText(), text)) {
      container.setText(text);
      if (text != null) {
        container.setSelection(text.length());
      }
    }
    container.setOnClickListener(clickHandler);
    container.setActivated(valid);
    root.setSelected(selected);
  }
}
