package com.google.jacquard.app.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * By default, the right will be clipped on image views whose image is too wide.
 *
 * <p>This {@code ProportionalImageView} fixes that.
 */
public class ProportionalImageView extends AppCompatImageView {

  /**
   * ProportionalImageView scales its height to the drawable's aspect ratio, so a wide image is
   * shrunk to fit the width instead of having its right side cut off.
   */
  public ProportionalImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ProportionalImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProportionalImageView(Context context) {
    super(context);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable d = getDrawable();

    if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // The height follows the drawable's aspect ratio at the full spec width. For example, a 1080
      // width and a 200x100 drawable give 540. Integer division rounds down.
      int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
      setMeasuredDimension(width, height);
    } else {
      // With no drawable or no intrinsic size there is no ratio to keep, so the default measuring
      // applies.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
