package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearBaseBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from slot 0 of its bindings array.
   */
  public final LinearLayout rootLayout;

  protected LinearBaseBinding(final View view, final LinearLayout rootLayout) {
    super(view, 0);
    this.rootLayout = rootLayout;
  }
}
