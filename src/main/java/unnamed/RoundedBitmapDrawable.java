/*
 * Places the bitmap using Android's Gravity rules and reports a matching rounded-rectangle
 * outline, while drawing comes from RoundedDrawableBase.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * A drawable that draws a bitmap with rounded corners.
 */
public final class RoundedBitmapDrawable extends RoundedDrawableBase {

  public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  @Override
  public final void applyGravity(int gravity,
      int w,
      int h,
      Rect container,
      Rect outRect) {
    // Direction 0 is left-to-right, so relative gravity such as START resolves to left.
    Gravity.apply(gravity, w, h, container, outRect, 0 /* direction */);
  }

  @Override
  public final void getOutline(Outline outline) {
    // Refreshing dstRect first keeps the outline in step with the current bounds and gravity.
    updateDstRect();
    outline.setRoundRect(dstRect, cornerRadius);
  }
}
