/*
 * Holds the checkbox, title and subtitle views of a checkable row for a subclass to fill; the 0
 * passed to super matches a subclass onFieldChange() that handles no local ids.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class ItemCheckBase extends ViewDataBinding {

  /** The checkbox in the view  */
  public final CheckBox checkBox;

  /** The title */
  public final TextView title;

  /** The subtitle */
  public final TextView subtitle;

  protected ItemCheckBase(View root, CheckBox checkBox, TextView title, TextView subtitle) {
    super(root, 0);
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
  }
}
