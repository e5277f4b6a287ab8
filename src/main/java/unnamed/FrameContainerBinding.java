/*
 * Base binding that stores the frame view, which subclasses pass in already cast from their
 * binding array.
 */
package unnamed;

import android.view.View;

import com.google.jacquard.app.ui.view.customviews.JQFrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding {

  // View Bindings
  public final JQFrameLayout frame;

  protected FrameContainerBinding(final View root, final JQFrameLayout frame) {
    super(root, 0);

    this.frame = frame;
  }
}
