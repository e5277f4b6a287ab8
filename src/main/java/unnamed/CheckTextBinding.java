/*
 * Binds a relative row holding a checkbox and a title view with no data; the views are located,
 * and each rebind only clears the dirty word.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class CheckTextBinding extends RelativeRowBinding {
  private static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.checkbox, 1);
    idToIndex.put(R.id.title, 2);
  }

  private long mDirtyFlags = -1L;

  public CheckTextBinding(View root) {
    // The view array is built in the constructor argument because the root layout at index 0 must
    // reach the superclass constructor, which Java runs before any other statement.
    this(root, mapBindings(root, 3, null, idToIndex));
  }

  private CheckTextBinding(View root, Object[] bindings) {
    super(root, (RelativeLayout) bindings[0]);
    AppCompatCheckBox checkbox = (AppCompatCheckBox) bindings[1];
    AppCompatTextView label = (AppCompatTextView) bindings[2];

    // rootLayout is the field RelativeRowBinding set from bindings[0], so it is already assigned
    // at this point.
    this.rootLayout.setTag(null);

    setRootTag(root);

    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
