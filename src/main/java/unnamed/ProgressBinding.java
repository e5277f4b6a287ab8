package unnamed;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  private long mDirtyFlags = -1L;

  @SuppressWarnings("ConstantConditions")
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting bit 1 makes hasPendingBindings() report pending work until the next pass clears it.
      this.mDirtyFlags = 1L;
    }

    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object owner) {
  }

  public ProgressBinding(View view) {
    // Only one slot is mapped, and the bar itself sits at index 0.
    this(view, (android.widget.ProgressBar) mapBindings(view, 1, null, null)[0]);
  }

  private ProgressBinding(View view, ProgressBar bar) {
    super(view, 0);

    this.progressBar = bar;
    this.progressBar.setTag(null);

    setRootTag(view);

    invalidateAll();
  }
}
