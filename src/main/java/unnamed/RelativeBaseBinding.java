/*
 * Abstract base that keeps the RelativeLayout root given by a subclass in a public field, passing
 * 0 to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  protected RelativeBaseBinding(final View view, final RelativeLayout rootLayout) {
    super(view, 0);
    this.rootLayout = rootLayout;
  }
}
