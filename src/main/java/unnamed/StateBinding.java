package unnamed;

import android.view.View;

public abstract class StateBinding extends ViewDataBinding {
  public final ProgressBinding progressBinding;

  /**
   * Stores the included progress binding before handing it to setContainedBinding.
   */
  protected StateBinding(View v, ProgressBinding p) {
    super(v, 2);

    this.progressBinding = p;

    setContainedBinding(this.progressBinding);
  }

  public abstract void setState(EnabledFlagHolder holder);

  protected EnabledFlagHolder state;
}
