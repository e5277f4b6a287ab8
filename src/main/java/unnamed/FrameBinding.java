/*
 * Takes the root FrameLayout from a one-slot binding array and exposes it as frame. Setting bit
 * 0x2 in the constructor or in invalidateAll() is what makes hasPendingBindings() report work
 * until executeBindings() runs.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds a single frame with no variables. The dirty flag only records that a first bind is due,
 * and executeBindings() just clears it.
 */
public final class FrameBinding extends ViewDataBinding {

  // View Bindings
  public final FrameLayout frame;

  private long mDirtyFlags = -1L;

  public FrameBinding(final View root) {
    // One slot, with no includes and no id map, so slot 0 is the root frame itself.
    this(root, mapBindings(root, 1, null, null));
  }

  private FrameBinding(final View root, final Object[] bindings) {
    super(root, 0);

    this.frame = (FrameLayout) bindings[0];
    this.mDirtyFlags = -1;
    this.frame.setTag(null);

    this.setRootTag(root);

    synchronized (this) {
      this.mDirtyFlags = 2;
    }

    this.o();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Assigns the same single bit as the constructor rather than adding to it, so repeated calls
    // leave one pending bind.
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    this.o();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    // No fields are observed, so every change report is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }
}
