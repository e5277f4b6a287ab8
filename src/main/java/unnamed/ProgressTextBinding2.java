package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressTextBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final TextView textView;
  private long mDirtyFlags;

  public ProgressTextBinding2(View[] roots) {
    // Two slots are mapped: 0 text view, 1 progress bar.
    this(roots, mapBindings(roots, 2, null, null));
  }

  private ProgressTextBinding2(View[] roots, Object[] bindings) {
    super(roots[0], 0);

    this.progressBar = (ProgressBar) bindings[1];
    this.textView = (TextView) bindings[0];
    // Starts with every bit set, but invalidateAll() below replaces this with 2 before the first pass.
    this.mDirtyFlags = -1L;

    progressBar.setTag(null);
    textView.setTag(null);

    setRootTag(roots);
    invalidateAll();
  }

  protected Integer visibility;

  public final void setVisibility(Integer visibility) {
    this.visibility = visibility;

    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(25);
    super.o();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Integer visibility = this.visibility;
    // Mask 3 is bit 1 from setVisibility plus bit 2 from invalidateAll(). The first pass after invalidateAll() therefore
    // applies visibility even if setVisibility was never called.
    final int safeVisibility = (dirtyFlags & 3L) != 0L ? ViewDataBinding.safeUnbox(visibility) : 0;

    if ((dirtyFlags & 3L) != 0L) {
      // Both views always receive the same value, so they show and hide together.
      progressBar.setVisibility(safeVisibility);
      textView.setVisibility(safeVisibility);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flags are replaced, not ORed, so a pending setter bit is folded into the full refresh.
      mDirtyFlags = 2L;
    }

    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object owner) {}
}
