package unnamed;

import android.view.View;

public abstract class SimpleBinding extends ViewDataBinding {
  /**
   * Passes 0 to the super constructor and adds no fields of its own.
   */
  protected SimpleBinding(View v) {
    super(v, 0);
  }
}
