/*
 * Row of round dots, one per page, centered in a horizontal layout. setCount builds an ImageView
 * for each page and keeps it in an IndicatorHolder keyed by its index; setSelectedPosition then
 * gives each view either the selected or the unselected dot drawable. Dot size and spacing come
 * from dimension resources and fix the minimum width and height that onMeasure enforces.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.jacquard.app.R;

import java.util.LinkedHashMap;

import unnamed.IndicatorHolder;

/**
 * A custom view that renders the indicator dots
 *
 * <p>A simple helper that allows you to show an indicator for the pages of a ViewPager.
 */
public class ViewPagerIndicator extends LinearLayout {
  public ViewPager pager;
  public int count;

  public ShapeDrawable selectedDot;
  public ShapeDrawable unselectedDot;

  private final int dotSize;
  private final int dotSpacing;
  /**
   * Insertion-ordered map from page index to its holder; setSelectedPosition looks holders up by
   * index from 0 to count minus 1.
   */
  private final LinkedHashMap<Integer, IndicatorHolder> dots;

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);

    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);

    // circle diameter
    dotSize = (int) context.getResources().getDimension(R.dimen.view_pager_indicator_size);
    // empty space around the circle
    dotSpacing = (int) context.getResources().getDimension(R.dimen.view_pager_indicator_spacing);

    // Default colors for dots on a dark background; setColors can replace them.
    int selectedColor = context.getColor(R.color.color_indicator_dot_on_dark_select);
    int unselectedColor = context.getColor(R.color.color_indicator_dot_on_dark_unselect);

    selectedDot = createDot(selectedColor);
    unselectedDot = createDot(unselectedColor);
    dots = new LinkedHashMap<>();
  }

  /**
   * An oval whose intrinsic width and height are both dotSize, so a view showing it at its own
   * size draws a filled circle of that diameter.
   */
  private ShapeDrawable createDot(int color) {
    ShapeDrawable dot = new ShapeDrawable(new OvalShape());
    dot.setIntrinsicHeight(dotSize);
    dot.setIntrinsicWidth(dotSize);
    dot.getPaint().setColor(color);
    return dot;
  }

  /**
   * Adds one indicator dot for each of the given number of pages
   */
  public final void setCount(int count) {
    this.count = count;
    for (int index = 0; index < count; index++) {
      ImageView imageView = new ImageView(getContext());
      // Half the spacing on each side puts a full dotSpacing between neighbouring dots, with a
      // full dotSpacing above and below each.
      int dotBuffer = this.dotSpacing / 2;
      imageView.setPadding(dotBuffer, dotSpacing, dotBuffer, dotSpacing);
      // Announcement numbers are one-based: index 0 of 3 pages formats with 1 and 3.
      String stepAnnouncement = getContext().getString(R.string.step_announcement, index + 1, count);
      imageView.setContentDescription(stepAnnouncement);
      imageView.setTag(new Integer(index));
      imageView.setClickable(false);
      imageView.setFocusable(false);
      imageView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

      IndicatorHolder indicatorHolder = new IndicatorHolder(this, imageView);
      dots.put(index, indicatorHolder);
      addView(imageView);
    }
  }

  public final void setColors(int selectedColor, int unselectedColor) {
    // New drawables show only after the next setSelectedPosition call, since views already holding
    // a dot keep the old one.
    selectedDot = createDot(selectedColor);
    unselectedDot = createDot(unselectedColor);
  }

  /**
   * Sets the selected page
   *
   * @param position page which should be shown as selected
   */
  public final void setSelectedPosition(int position) {
    // Walks indexes 0 to count minus 1, so a position outside that range leaves every dot
    // unselected.
    for (int index = 0; index < count; index++) {
      IndicatorHolder holder = dots.get(index);
      Drawable dot = (index == position) ? holder.indicator.selectedDot : holder.indicator.unselectedDot;
      holder.imageView.setImageDrawable(dot);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width = getMeasuredWidth();
    if (width < getMinimumWidth()) {
      width = getMinimumWidth();
    }

    int height = getMeasuredHeight();
    if (height < getMinimumHeight()) {
      height = getMinimumHeight();
    }

    setMeasuredDimension(width, height);
    int dotBuffer = dotSpacing / 2;
    setPadding(dotBuffer, 0, dotBuffer, 0);
  }

  @Override
  public final int getMinimumHeight() {
    // With a dot size of 8 and spacing of 4 this gives 8 + 2 * 4 = 16.
    return dotSize + 2 * dotSpacing;
  }

  @Override
  public final int getMinimumWidth() {
    // Each dot plus a gap before, between and after the dots: 3 dots of size 8 with spacing 4 give
    // 8 * 3 + 4 * 4 = 40.
    return dotSize * count + (count + 1) * dotSpacing;
  }
}
