/*
 * Binds only a click listener to the back button: setClickListener() sets bit 0x1, invalidateAll()
 * and the constructor set 0x2, and executeBindings() applies the listener when either bit is
 * present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBindingImpl extends ViewPagerBinding {
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout pagerContainer;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_background, 2);
  }

  public ViewPagerBindingImpl(View root) {
    // Three slots: the container at 0 and the back button at 1, as cast in the constructor.
    this(root, mapBindings(root, 3, null, sViewsWithIds));
  }

  private ViewPagerBindingImpl(View root,Object[] bindings) {
    super(root
    ,((ImageView) bindings[1])
    ,((ViewPager) bindings[2]));
    this.backButton.setTag(null);
    this.pagerContainer = (RelativeLayout) bindings[0];
    this.pagerContainer.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 2L;
    }
    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    // With no contained binding, pending work is only this binding's own bits.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setVariable(Object variable) {
  }

  @Override
  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.o();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered here, so there is nothing to react to and every change is
    // reported as unhandled.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: the first pass sees 0x2 and sets the listener (null if none was given yet); a later
    // setClickListener() sees 0x1 and replaces it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backButton.setOnClickListener(clickListener);
    }
  }
}
