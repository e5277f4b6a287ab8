/*
 * Binds a single LinearLayout root with no variables. Construction and invalidateAll set bit 0x1
 * and ask for a rebind, and executeBindings only clears the flags.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class SingleLinearBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  private long dirtyFlags;

  public SingleLinearBinding(final View view) {
    super(view, 0);
    final Object[] bindings = mapBindings(view, 1, null, null);
    // -1 marks every bit until the block below narrows the flags to 0x1.
    this.dirtyFlags = -1;
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
          this.dirtyFlags = 0x1L;
        }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          // True from construction or invalidateAll until the next executeBindings.
          if (dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
          this.dirtyFlags = 0;
                }
  }
}
