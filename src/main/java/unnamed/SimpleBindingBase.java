/*
 * Base for a binding that has no variables and no observable fields.
 */
package unnamed;

import android.view.View;

public abstract class SimpleBindingBase extends ViewDataBinding {
  protected SimpleBindingBase(View view) {

    super(view, 0);
  }

}
