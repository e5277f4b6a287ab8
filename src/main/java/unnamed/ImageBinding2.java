package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageBinding2 extends SimpleBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final LinearLayout container;

  @Override
  protected final void executeBindings() {
    // Clearing the bits is the whole pass, because there is nothing to bind.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object lifecycleOwner) {
  }

  public ImageBinding2(View v) {
    // No includes are passed; two slots are mapped, 0 container and 1 the icon found by id.
    this(v, mapBindings(v, 2, null, sViewsWithIds));
  }

  private ImageBinding2(View v, Object[] bindings) {
    super(v);
    ImageView icon = (ImageView) bindings[1];

    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);

    setRootTag(v);

    synchronized (this) {
      // The initial bit is set directly instead of through invalidateAll(), and then o() runs.
      this.mDirtyFlags = 1L;
    }
    o();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
  }
}
