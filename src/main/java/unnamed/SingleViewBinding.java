/*
 * Abstract base that passes zero to ViewDataBinding and declares nothing else.
 */
package unnamed;

import android.view.View;

public abstract class SingleViewBinding extends ViewDataBinding {
  protected SingleViewBinding(View root) {
    super(root, 0);
  }

}
