/*
 * Binds a RelativeLayout-rooted layout that holds a rounded image view and a check box, and it has
 * no variables to apply. The constructor resolves three views through mapBindings and the id
 * table, hands the root to RelativeBaseBinding, marks bit 0x1 dirty and asks for a rebind.
 * executeBindings then only clears that bit, and hasPendingBindings reports on that bit.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.jacquard.app.ui.customviews.RoundCornersImageView;

public final class CheckableImageBinding extends RelativeBaseBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();
  private long dirtyFlags;

  static {
    // Slots 1 and 2 of the bindings array are filled from these ids, next to slot 0, which is used
    // as the root layout.
    viewIds.put(R.id.checkable_image_box, 1);
    viewIds.put(R.id.checkbox_label_checkbox, 2);
  }
  public CheckableImageBinding(final View view) {
    this(view, mapBindings(view, 3, null, viewIds));
  }

  private CheckableImageBinding(final View view, final Object[] bindings) {
    super(view, ((RelativeLayout) bindings[0]));
    // Both children are cast only to check their types and are not kept in fields, so nothing
    // later touches them.
    final RoundCornersImageView imageView = (RoundCornersImageView) bindings[1];
    final AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[2];
    // -1 marks every bit until the synchronized block below narrows the flags to 0x1.
    this.dirtyFlags = -1;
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
