/*
 * Binds an image row in a relative layout. setTitle() and setClickListener() store their value in
 * the base fields and mark bits 0x1 and 0x2, and invalidateAll() marks 0x4 for a full rebind.
 * executeBindings() takes and clears the flags under the lock. It then writes the listener to the
 * image and the title to the label, each only where its own bit or the full-rebind bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemImageRelativeBinding extends ItemImageTextBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // label_background fills slot 3 of the four-slot array; slots 1 and 2 are the image and label,
    // and slot 0 is the RelativeLayout.
    sViewsWithIds.put(R.id.label_background, 3);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout layoutRoot;

  public ItemImageRelativeBinding(View root) {
    this(root, mapBindings(root, 4, null, sViewsWithIds));
  }

  private ItemImageRelativeBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[2]);
    ImageView label_background = (ImageView) bindings[3];
    image.setTag(null);
    label.setTag(null);
    this.layoutRoot = (RelativeLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.o();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.o();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    View.OnClickListener clickListener = this.clickListener;
    // 0x6 is the listener or full-rebind bit. Example: after setTitle() alone the flags are 0x1,
    // so this step is skipped and only the label's text is written below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.image.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setText(this.label, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
