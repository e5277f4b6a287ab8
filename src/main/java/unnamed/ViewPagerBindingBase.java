/*
 * Declares the pager, root layout and included row binding for a view-pager screen. It also holds
 * the listener and ToggleState fields that a subclass's setters store and its executeBindings
 * reads.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBindingBase
  extends ViewDataBinding
{
  public final ViewPager pager;
  public final RelativeLayout rootLayout;
  public final ClickableRowBinding cameraDialog;
  protected View.OnClickListener clickListener;
  protected ToggleState viewModel;
  
  protected ViewPagerBindingBase(View paramView, ViewPager paramViewPager, RelativeLayout paramRelativeLayout, ClickableRowBinding paramClickableRowBinding)
  {
    super(paramView, 2);
    this.pager = paramViewPager;
    this.rootLayout = paramRelativeLayout;
    this.cameraDialog = paramClickableRowBinding;
    // The row binding is registered as contained right after it is stored.
    setContainedBinding(paramClickableRowBinding);
  }
  
  public abstract void setClickListener(View.OnClickListener paramOnClickListener);
  
  public abstract void setViewModel(ToggleState paramToggleState);
}
