/*
 * Binds a ColorStateList to the indeterminate tint of a progress bar inside a LinearLayout.
 * setIndeterminateTint stores the list and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits, then applies the stored list when either bit is
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class ProgressTintBinding extends ViewDataBinding {
  protected ColorStateList indeterminateTint;
  public final ProgressBar progressBar;
  private final LinearLayout container;
  private long dirtyFlags;

  public ProgressTintBinding(final View view) {
    super(view, 0);
    // There are two tagged views and no id table: slot 0 is the container and slot 1 is the
    // progress bar.
    final Object[] bindings = mapBindings(view, 2, null, null);
    this.dirtyFlags = -1;
    this.progressBar = ((ProgressBar) bindings[1]);
    this.progressBar.setTag(null);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(view);
    // The first pass therefore applies the tint even if no setter has run, and passes null in that
    // case.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }

  public final void setIndeterminateTint(final ColorStateList indeterminateTint) {
    this.indeterminateTint = indeterminateTint;
    synchronized(this) {
            // Set under the lock before the notify and rebind request, so the coming pass sees the
            // new tint.
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }
    final ColorStateList indeterminateTint = this.indeterminateTint;
    // 0x3 is the tint bit plus the full-invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setIndeterminateTintList(indeterminateTint);
    }
  }
}
