/*
 * Draws a stroked circle over its image. The circle's bounding square is centered in the view with
 * side borderWidth, and it is rebuilt whenever the view size or the width changes. The value -1
 * marks the size, the width or the color as unset, and nothing is drawn while any of them is
 * unset.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An ImageView which can draw a round border around the image. */
public final class RoundBorderImageView extends AppCompatImageView {
  public final Paint borderPaint = new Paint();

  // Pixels
  public int borderWidth;

  // Pixels
  private int viewWidth;

  // Pixels
  private int viewHeight;

  private RectF borderRect;
  int borderColor;

  public RoundBorderImageView(Context context) {
    this(context, null);
  }

  public RoundBorderImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundBorderImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Width and height stay -1 until the first onSizeChanged.
    viewWidth = -1;
    viewHeight = -1;
    borderWidth = -1;
    borderColor = -1;

    borderPaint.setAntiAlias(true);
    borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    borderPaint.setStyle(Paint.Style.STROKE);

    // The stroke thickness comes from a dimension resource and is separate from borderWidth, which
    // sizes only the circle.
    borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.og_avatar_border_width));
  }

  public final void resetBorderWidth() {
    borderWidth = -1;
    updateBorderRect();
  }

  /**
   * Example: a 100x80 view with borderWidth 60 gives the rectangle (20,10)-(80,70), a 60-pixel
   * square centered in the view.
   */
  public final void updateBorderRect() {
    if (viewWidth == -1 || viewHeight == -1 || borderWidth == -1) {
      borderRect = null;
    } else {
      borderRect =
          new RectF(
              (viewWidth - borderWidth) / 2.0f,
              (viewHeight - borderWidth) / 2.0f,
              (viewWidth + borderWidth) / 2.0f,
              (viewHeight + borderWidth) / 2.0f);
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // A color whose int value is -1 (opaque white) is treated the same as an unset color.
    if (borderRect != null && borderColor != -1) {
      canvas.drawArc(borderRect, 0, 360, false, borderPaint);
    }
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
    updateBorderRect();
  }
}
