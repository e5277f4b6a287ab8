/*
 * Binds a grid item layout with no data: it maps ten child views by id, hands seven of them to
 * BaseGridBinding in a fixed order and keeps only the root layout, and each rebind just clears the
 * dirty word.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GridItemBinding extends BaseGridBinding {
  private static final SparseIntArray idToIndex;
  static {
    // Indices 1 to 10 are the positions read in the constructor, index 0 being the root layout;
    // for example R.id.pin maps to 10, the last ImageView argument to the superclass.
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.button_right_header, 1);
    idToIndex.put(R.id.grid_item_image_view, 2);
    idToIndex.put(R.id.collapsed_label, 3);
    idToIndex.put(R.id.count, 4);
    idToIndex.put(R.id.count_badge, 5);
    idToIndex.put(R.id.edit_collapsed_label, 6);
    idToIndex.put(R.id.inner_container, 7);
    idToIndex.put(R.id.last_edited, 8);
    idToIndex.put(R.id.layout_header, 9);
    idToIndex.put(R.id.pin, 10);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public GridItemBinding(View root) {
    // The array is built in the argument so the superclass call, which must come first, already
    // has its views.
    this(root, mapBindings(root, 11, null, idToIndex));
  }

  private GridItemBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[10]);
    LinearLayout countContainer = (LinearLayout) bindings[4];
    RelativeLayout innerContainer = (RelativeLayout) bindings[7];
    RelativeLayout buttonRightHeader = (RelativeLayout) bindings[1];

    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x1 is the only flag used; it stays set until the first executeBindings.
      this.mDirtyFlags = 0x1L;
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
      this.mDirtyFlags = 0x1L;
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
