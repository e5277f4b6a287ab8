/*
 * Binds a FrameLayout root that holds a proportional image view, and it has no variables to apply.
 * The constructor resolves two views through mapBindings and the id table, sets bit 0x4 and asks
 * for a rebind. executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.jacquard.app.ui.customviews.ProportionalImageView;

public final class ProportionalImageBinding extends FrameBaseBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();
  private final FrameLayout frame;
  private long dirtyFlags;

  static {
    // Slot 1 of the bindings array comes from this id, and slot 0 is the frame.
    viewIds.put(R.id.proportional_image_view, 1);
  }
  public ProportionalImageBinding(final View view) {
    super(view);
    final Object[] bindings = mapBindings(view, 2, null, viewIds);
    this.dirtyFlags = -1;
    // The image view is cast only to check its type and is not kept.
    final ProportionalImageView imageView = (ProportionalImageView) bindings[1];
    this.frame = ((FrameLayout) bindings[0]);
    this.frame.setTag(null);
    setRootTag(view);
    synchronized (this) {
          this.dirtyFlags = 0x4L;
        }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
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
