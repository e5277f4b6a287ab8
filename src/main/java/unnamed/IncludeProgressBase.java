package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Wraps a nested FrameTextBinding, which is passed to setContainedBinding() right after it is stored. The 1 passed
 * to super goes with local id 0 in onFieldChange().
 */
public abstract class IncludeProgressBase extends ViewDataBinding {

  public final LinearLayout leftContainer;

  /** The included progress dialog binding */
  public final FrameTextBinding includedBinding;

  public final LinearLayout rightContainer;

  protected IncludeProgressBase(View root, LinearLayout leftContainer, FrameTextBinding includedBinding,
      LinearLayout rightContainer) {
    super(root, 1);
    this.leftContainer = leftContainer;
    this.includedBinding = includedBinding;
    this.setContainedBinding(includedBinding);
    this.rightContainer = rightContainer;
  }
}
