/*
 * Builds a FrameContainerBinding from a two-slot binding array and takes slot 0 as the frame view.
 * It tracks only whether a first bind is due. Nothing is observed or bound, so executeBindings()
 * just clears the flag. hasPendingBindings() reports true only between a constructor or
 * invalidateAll() call and the next bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.jacquard.app.ui.view.customviews.JQFrameLayout;

public final class FrameContainerBindingImpl extends FrameContainerBinding {

  /**
   * With no included layouts, slot assignment comes from the id map alone.
   */
  private static final IncludedLayoutsRecord sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.frame, 1);
  }

  public FrameContainerBindingImpl(final View root) {
    this(root, mapBindings(root, 2, sIncludes, sViewsWithIds));
  }

  private FrameContainerBindingImpl(final View root, final Object[] bindings) {
    super(root, (JQFrameLayout) bindings[0]);

    this.frame.setTag(null);

    this.setRootTag(root);

    synchronized (this) {
      // This single bit marks the first bind. executeBindings() clears it without touching any view.
      this.mDirtyFlags = 1;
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
    synchronized (this) {
      // Assigning rather than OR-ing keeps the flag at one pending bind however often this is
      // called.
      this.mDirtyFlags = 1;
    }
    this.o();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    // No fields are observed, so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }
}
