/*
 * ViewPager whose swiping is gated by the public swipeEnabled flag, true after either constructor.
 * Clearing the flag makes the horizontal scroll check, touch interception and touch handling all
 * return false, so the pager neither drags between pages nor claims the gesture, while page
 * changes made from code are left alone.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** View Pager for Main Home page. Swipe can be enabled/disabled using {@link #swipeEnabled} */
public class MainViewPager extends ViewPager {

  public boolean swipeEnabled;

  public MainViewPager(Context context) {
    super(context);
    this.swipeEnabled = true;
  }

  public MainViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.swipeEnabled = true;
  }

  /** Tells the listener of each page change of this pager. */
  public final void d(final unnamed.PageSelectionListener listener) {
    // Every callback is forwarded, but onPageScrolled drops the pixel offset and passes only the
    // position and the fraction.
    addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float offset, int offsetPixels) {
        listener.onPageScrolled(position, offset);
      }

      @Override
      public void onPageSelected(int position) {
        listener.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
      }
    });
  }

  @Override
  public final boolean canScrollHorizontally(int direction) {
    // With the flag off, any caller asking whether this pager can scroll horizontally is told it
    // cannot, in either direction.
    return this.swipeEnabled && super.canScrollHorizontally(direction);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    return this.swipeEnabled && super.onInterceptTouchEvent(motionEvent);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    return this.swipeEnabled && super.onTouchEvent(motionEvent);
  }
}
