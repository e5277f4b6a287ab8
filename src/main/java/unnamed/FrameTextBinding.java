package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding extends ViewDataBinding {
  /**
   * Passes 0 to the super constructor. frame and text are final and fixed at construction.
   */
  protected FrameTextBinding(View v, FrameLayout f, TextView t) {
    super(v, 0);

    this.frame = f;
    this.text = t;
  }

  public final FrameLayout frame;
  public final TextView text;
}
