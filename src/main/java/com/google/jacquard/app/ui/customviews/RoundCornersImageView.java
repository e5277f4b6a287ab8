/*
 * Image view that clips everything it draws to its own bounds with rounded corners, building the
 * clip path anew on each draw so that it follows the current width and height.
 */
package com.google.jacquard.app.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** Custom image view that clips its content to a rectangle with round corners. */
public class RoundCornersImageView extends AppCompatImageView {

  public RoundCornersImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public RoundCornersImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundCornersImageView(Context context) {
    super(context);
  }

  public RoundCornersImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs);
  }

  @Override
  protected final void onDraw(Canvas canvas) {

    Path clipPath = new Path();
    RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
    // Both radii are 10 canvas pixels, so a 100 by 60 view is clipped to the full 100 by 60
    // rectangle with each corner rounded by 10.
    clipPath.addRoundRect(rect, 10.f, 10.f, Path.Direction.CW);
    // The clip has to be set before super.onDraw so the drawable is painted inside it.
    canvas.clipPath(clipPath);
    super.onDraw(canvas);
  }
}
