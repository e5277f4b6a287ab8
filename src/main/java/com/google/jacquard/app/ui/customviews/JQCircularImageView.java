package com.google.jacquard.app.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view drawn inside a circle. A {@link #bitmap} set directly (with {@link #bitmapChanged})
 * is drawn centre-cropped into the circle; otherwise the image drawable is clipped to it.
 */
public class JQCircularImageView extends AppCompatImageView {

  /** Drawn instead of the drawable while set; set bitmapChanged and invalidate after setting. */
  public Bitmap bitmap;
  public boolean bitmapChanged;

  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private final Matrix shaderMatrix = new Matrix();
  private final Path clipPath = new Path();
  private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int circleColor;

  public JQCircularImageView(Context context) {
    super(context);
  }

  public JQCircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public JQCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Binding adapter for the avatar drawable. */
  public static void bindImage(JQCircularImageView view, Drawable drawable) {
    view.setDrawable(drawable);
  }

  /** Binding adapter for the avatar drawable, same as {@link #bindImage}. */
  public static void setAvatarDrawable(JQCircularImageView view, Drawable drawable) {
    view.setDrawable(drawable);
  }

  /** Shows the drawable (null clears the image) and drops any bitmap set directly. */
  public void setDrawable(Drawable drawable) {
    setImageDrawable(drawable);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    bitmap = null;
    super.setImageDrawable(drawable);
  }

  /** Fills the circle behind the image with this color; 0, the default, leaves it clear. */
  public void setCircleColor(int color) {
    circleColor = color;
    circlePaint.setColor(color);
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    bitmapChanged = true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = Math.min(cx, cy);
    if (bitmap == null) {
      clipPath.reset();
      clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
      canvas.save();
      canvas.clipPath(clipPath);
      if (circleColor != 0) {
        canvas.drawCircle(cx, cy, radius, circlePaint);
      }
      super.onDraw(canvas);
      canvas.restore();
      return;
    }
    if (bitmapChanged || bitmapPaint.getShader() == null) {
      BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      float scale = Math.max(getWidth() / (float) bitmap.getWidth(),
          getHeight() / (float) bitmap.getHeight());
      shaderMatrix.setScale(scale, scale);
      shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f,
          cy - bitmap.getHeight() * scale / 2f);
      shader.setLocalMatrix(shaderMatrix);
      bitmapPaint.setShader(shader);
      bitmapChanged = false;
    }
    canvas.drawCircle(cx, cy, radius, bitmapPaint);
  }
}
