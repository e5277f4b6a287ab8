/*
 * Abstract base that only forwards the root view to ViewDataBinding, along with 0.
 */
package unnamed;

import android.view.View;

public abstract class FrameBaseBinding extends ViewDataBinding {
  protected FrameBaseBinding(final View view) {
    super(view, 0);
  }
}
