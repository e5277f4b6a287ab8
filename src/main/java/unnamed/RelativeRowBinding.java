/*
 * Abstract base that passes zero to ViewDataBinding and keeps the root RelativeLayout given by its
 * subclass.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeRowBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  protected RelativeRowBinding(View root, RelativeLayout rootLayout) {
    super(root, 0);

    this.rootLayout = rootLayout;
  }

}
