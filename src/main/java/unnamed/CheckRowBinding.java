/*
 * Binds a row layout holding a checkbox and a label but carries no data: executeBindings only
 * clears the dirty word, so every rebind leaves the views as they were inflated.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CheckRowBinding extends SingleViewBinding {
  private static final SparseIntArray idToIndex;
  static {
    // Maps the checkbox and label view ids to their slots in the array from mapBindings; slot 0 is
    // the root layout.
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.checkbox, 1);
    idToIndex.put(R.id.label, 2);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public CheckRowBinding(View root) {
    super(root);

    final Object[] bindings = mapBindings(root, 3, null, idToIndex);
    TextView label = (TextView) bindings[2];
    AppCompatCheckBox checkbox = (AppCompatCheckBox) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // Bit 0x2 is the only flag this class uses; it marks the binding as pending until the first
      // executeBindings clears it.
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
    // No observable is ever registered here, so every field change is reported as not handled.
    return false;
  }

  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
