/*
 * Binds a layout that includes another layout: the nested FrameTextBinding is registered as
 * contained, and this binding has no values of its own. Construction maps the views and marks a
 * full rebind on both bindings. After that, executeBindings() only clears this binding's flags and
 * runs the nested binding's pending work, which also counts toward hasPendingBindings().
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class IncludeProgressBinding extends IncludeProgressBase {

  private static final IncludedLayoutsRecord sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include entry places the included layout's binding in slot 1 of the three-slot array,
    // which the constructor casts to FrameTextBinding; header_container takes slot 2.
    sIncludes = new IncludedLayoutsRecord(3);
    sIncludes.setIncludes(0, new String[] {"full_page_progress_dialog"},
        new int[] {1},
        new int[] {R.layout.full_page_progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 2);
  }

  private long mDirtyFlags = -1L;

  public IncludeProgressBinding(View root) {
    this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeProgressBinding(View root, Object[] bindings) {
    super(root
        , (LinearLayout) bindings[2]
        , (FrameTextBinding) bindings[1]
        , (LinearLayout) bindings[0]
    );
    this.rightContainer.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 a change reported by the nested binding; the nested
      // binding is invalidated too, so its own views bind on the first pass.
      mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();

    o();
  }

  /**
   * Reports pending if this binding's flags are set or the nested binding's hasPendingBindings() returns true.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedBinding((FrameTextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedBinding(FrameTextBinding IncludedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag value is never read here: whatever bits were pending, the only work is running
      // the nested binding.
      mDirtyFlags = 0;
    }
    includedBinding.executePendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    o();
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
