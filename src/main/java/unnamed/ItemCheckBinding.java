/*
 * Binds a checkable row that has no variables: it maps four views, clears the root container's tag
 * and keeps a single dirty bit, 0x1, which the constructor and invalidateAll() set and
 * executeBindings() clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This binding has no variables, so executeBindings() only clears the flags, and hasPendingBindings() reports pending work from
 * construction until that first pass.
 */
public final class ItemCheckBinding extends ItemCheckBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 3 of the four-slot array from mapBindings(); slot 0 is the
    // LinearLayout kept in rowContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_divider, 1);
    sViewsWithIds.put(R.id.input_title, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
  }

  /**
   * Starts at -1 so every bit is set until the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rowContainer;

  public ItemCheckBinding(View root) {
    this(root, mapBindings(root, 4, null, sViewsWithIds));
  }

  private ItemCheckBinding(View root, Object[] bindings) {
    super(root
        , (CheckBox) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rowContainer = (LinearLayout) bindings[0];
    this.rowContainer.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change notification is reported as not handled.
    return false;
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
