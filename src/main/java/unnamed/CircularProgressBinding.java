/*
 * Wires a layout holding an icon, a container and an included progress bar binding, and gives that
 * progress bar a fixed indeterminate tint from a color resource. The constructor and
 * invalidateAll() mark this binding dirty and invalidate the child. executeBindings() takes the
 * flags, applies the tint when needed and then flushes the child. hasPendingBindings() asks both
 * this binding and the child.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class CircularProgressBinding extends ProgressImageBinding {

  private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(4);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // The included layout is recorded against slot 1, the index the constructor casts to
    // ProgressTintBinding, so the two numbers must change together.
    sIncludes.setIncludes(0, new String[] {"circular_progress_bar"}, new int[] {1}, new int[] {R.layout.circular_progress_bar});

    // Views found by id go to fixed slots, and slot 2 becomes the icon passed to the superclass.
    sViewsWithIds.put(R.id.completed_icon, 2);
    sViewsWithIds.put(R.id.progress_container, 3);
  }

  public CircularProgressBinding(final View root) {
    this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
  }

  private CircularProgressBinding(final View root, final Object[] bindings) {
    super(root, (ImageView) bindings[2], (ProgressTintBinding) bindings[1], (RelativeLayout) bindings[0]);

    this.progressContainer.setTag(null);

    this.setRootTag(root);

    synchronized (this) {
      // Bit 0x2 marks the first bind and is the only bit executeBindings() tests, so the tint is applied once.
      this.mDirtyFlags = 2;
    }

    // The child is invalidated here too, so it already has a full bind pending when
    // executeBindings() flushes it.
    this.progressBar.invalidateAll();
    this.o();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change reported during this pass sets
      // fresh bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.progressBar.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_white)));
    }
    // The child is flushed on every pass, even when no bit of this binding is set, so its own
    // pending changes are applied here as well.
    this.progressBar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Unbound work in the included progress bar also counts, so this binding stays pending until
    // the child has bound.
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    this.progressBar.invalidateAll();
    this.o();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is handled; it carries the progress bar binding, cast back to its type.
        return onChangeProgressBar((ProgressTintBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeProgressBar(final ProgressTintBinding progressBar, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // A progress bar change sets 0x1. That makes hasPendingBindings() report pending work, but no new tint is
          // applied.
          mDirtyFlags |= (1 << 0);
        }
        return true;
    }
    return false;
  }

  /**
   * No variables are bound, so any value passed here is ignored.
   */
  @Override
  public final void setVariable(final Object variable) {
  }
}
