package unnamed;

import android.view.View;

/**
 * Base for layouts that declare no bound variables.
 */
public abstract class SimpleBindingBase extends ca {
  protected SimpleBindingBase(View view) {

    super(view, 0);
  }

}
