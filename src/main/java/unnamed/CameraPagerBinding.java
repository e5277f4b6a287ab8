/*
 * Binds a ToggleState and a click listener onto a layout whose root holds a ViewPager and an
 * included camera_bottom_dialog row binding. Setters and onFieldChange set bits in dirtyFlags: 0x1
 * enabled, 0x2 included binding, 0x4 listener, 0x8 model and 0x10 full rebind. executeBindings
 * pushes the listener and the enabled value into the row binding, then runs that binding's
 * executeBindingsInternal, so the child updates after its inputs are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class CameraPagerBinding
  extends ViewPagerBindingBase
{
  private static final IncludedLayouts includedLayout = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;
  
  static
  {
    // Root slot 0 includes camera_bottom_dialog at slot 1. Slot 2, the pager, comes from
    // sViewsWithIds.
    includedLayout.setIncludes(0, new String[] { "camera_bottom_dialog" }, new int[] { 1 }, new int[] { R.layout.camera_bottom_dialog });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_pager_view_pager, 2);
  }
  
  public CameraPagerBinding(View paramView)
  {
    this(paramView, mapBindings(paramView, 3, includedLayout, sViewsWithIds));
  }
  
  private CameraPagerBinding(View paramView, Object[] paramArrayOfObject)
  {
    super(paramView, (ViewPager)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[0], (ClickableRowBinding)paramArrayOfObject[1]);
    
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    
    synchronized (this)
    {
      // Marks 0x10 and also invalidates the child row, so the first pass sets the row's listener
      // and visibility.
      this.dirtyFlags = 16L;
    }
    this.cameraDialog.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void setClickListener(View.OnClickListener paramOnClickListener)
  {
    this.clickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(ToggleState paramToggleState)
  {
    this.viewModel = paramToggleState;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener localOnClickListener = this.clickListener;
    ToggleState localToggleState = this.viewModel;
    long l1 = 0x19L & flags;
    // Stays false when the model or its enabled field is null, so setVisible then receives false.
    boolean bool = false;
    if (l1 != 0L)
    {
      ObservableBoolean enabled;
      if (localToggleState != null) {
        enabled = localToggleState.enabled;
      } else {
        enabled = null;
      }
      updateRegistration(0, enabled);
      if (enabled != null) {
        bool = enabled.mValue;
      }
    }
    if ((flags & 0x14L) != 0L) {
      this.cameraDialog.setClickListener(localOnClickListener);
    }
    if (l1 != 0L) {
      this.cameraDialog.setVisible(bool);
    }
    // Runs on every pass, whatever bits were set, so the child's own pending changes are applied
    // too.
    this.cameraDialog.executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Also true when only the child row has pending work.
    if (this.cameraDialog.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Case 1 is the included row binding and case 0 is the enabled field registered in
    // executeBindings. Either one marks its bit only when the third argument is 0.
    switch (paramInt1)
    {
    default: 
      return false;
    case 1: 
      paramObject = (ClickableRowBinding)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          return true;
        }
      }
      return false;
    case 0: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1;
          return true;
        }
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
      synchronized (this) {
          this.dirtyFlags = 16L;
      }
      this.cameraDialog.invalidateAll();
      requestRebind();
  }
  
  @Override
  public final void setVariable(Object paramObject) {}
}
