/*
 * Binds a frame with a text view and a container that includes a circular progress bar, and gives
 * that bar a fixed indeterminate tint. Bit 1 is the only dirty bit: invalidateAll sets it and
 * executeBindings consumes it to apply the tint. The included binding is invalidated, polled and
 * executed along with this one. No fields are observed, so onFieldChange reports no change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CircularProgressBinding3 extends FrameTextBinding {
  private static final IncludedLayoutsRecord sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final LinearLayout container;
  private final ProgressTintBinding progressBinding;

  @SuppressWarnings("ConstantConditions")
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Only invalidateAll sets bit 1, so the tint is applied on the first pass and after each full
    // refresh, and at no other time.
    if ((dirtyFlags & 1L) != 0L) {
      // The color is resolved from the root view's resources and wrapped into one ColorStateList
      // that covers every state.
      this.progressBinding.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(root, R.color.jq_black)));
    }

    progressBinding.executePendingBindings();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) return true;
    }

    if (this.progressBinding.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }

    this.progressBinding.invalidateAll();
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object owner) {}

  public CircularProgressBinding3(View v) {
    // Four slots are mapped: 0 frame, 1 container, 2 the included progress binding, 3 text view.
    this(v, mapBindings(v, 4, sIncludes, sViewsWithIds));
  }

  private CircularProgressBinding3(View v, Object[] bindings) {
    super(v, (FrameLayout) bindings[0], (TextView) bindings[3]);

    this.container = (android.widget.LinearLayout) bindings[1];
    this.container.setTag(null);

    this.progressBinding = (ProgressTintBinding) bindings[2];
    // Handed to setContainedBinding straight after the cast, before setRootTag and invalidateAll() run.
    setContainedBinding(this.progressBinding);

    this.frame.setTag(null);

    setRootTag(v);

    // Because invalidateAll runs here, the starting value of -1 is replaced by 1 before the first
    // pass.
    invalidateAll();
  }

  static {
    sIncludes = new IncludedLayoutsRecord(4);

    // The circular_progress_bar include sits under slot 1 and its binding is placed in slot 2.
    sIncludes.setIncludes(
        1,
        new String[]{"circular_progress_bar"},
        new int[]{2},
        new int[]{R.layout.circular_progress_bar});

    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text_view, 3);
  }
}
