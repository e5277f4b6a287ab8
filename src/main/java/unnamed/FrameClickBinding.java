/*
 * Binds one FrameLayout root to a click listener. setClickListener stores the listener and sets
 * bit 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears the bits, and installs
 * the stored listener on the frame when either bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameClickBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;
  protected View.OnClickListener clickListener;
  private long dirtyFlags;

  public FrameClickBinding(final View view) {
    super(view, 0);
    // There is one tagged view and no id table, so slot 0 is the frame itself.
    final Object[] bindings = mapBindings(view, 1, null, null);
    this.dirtyFlags = -1;
    this.rootFrame = ((FrameLayout) bindings[0]);
    this.rootFrame.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // This is an assignment rather than an OR, so it replaces any pending bits with the
            // full-invalidate bit alone; the mask in executeBindings includes that bit.
            dirtyFlags = 0x4L;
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

  public final void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
            // The bit is set under the lock before the rebind request, so the coming pass sees the
            // new listener.
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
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
    final View.OnClickListener clickListener = this.clickListener;
    // 0x6 is the listener bit plus the full-invalidate bit; a null listener is applied as well.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootFrame.setOnClickListener(clickListener);
    }
  }
}
