package com.google.jacquard.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that grows to the height of all its rows instead of scrolling, so it can sit inside a
 * scrolling parent.
 */
public class ExpandableGridView extends GridView {

  public ExpandableGridView(Context context) {
    super(context);
  }

  public ExpandableGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The largest size a measure spec holds, so every row is measured and laid out.
    int expandedHeight = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandedHeight);
  }
}
