/*
 * Abstract base that passes zero to ViewDataBinding and adds no members.
 */
package unnamed;

import android.view.View;

public abstract class LinearRowBinding extends ViewDataBinding {
  protected LinearRowBinding(View root) {
    super(root, 0);
  }

}
