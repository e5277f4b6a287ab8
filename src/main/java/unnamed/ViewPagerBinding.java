/*
 * Declares a back button and a view pager bound to a click listener; the implementation registers
 * no observable fields, matching the 0 passed to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ViewPager viewPager;

  protected View.OnClickListener clickListener;

  protected ViewPagerBinding(View _root, ImageView backButton,
      ViewPager viewPager) {
    super(_root, 0);
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
