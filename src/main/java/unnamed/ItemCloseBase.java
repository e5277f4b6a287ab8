/*
 * Declares a close-button row: the TextView is fixed at construction, and clickListener is left
 * for a subclass's setClickListener() to store and apply.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class ItemCloseBase extends ViewDataBinding {

  /** The close button. */
  public final TextView closeButton;

  /** The click listener */
  protected View.OnClickListener clickListener;

  protected ItemCloseBase(View root, TextView closeButton) {
    super(root, 0);
    this.closeButton = closeButton;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setUnusedVariable();
}
