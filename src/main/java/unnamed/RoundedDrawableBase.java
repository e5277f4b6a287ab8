/*
 * Keeps a BitmapShader whose matrix maps the bitmap onto dstRect. Changes to bounds or gravity
 * only set applyGravity, and draw then recomputes dstRect once through the subclass's applyGravity
 * before painting. With a nonzero corner radius the shader fills a rounded rectangle. With a zero
 * radius the paint has no shader, and the bitmap is drawn plainly into dstRect.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws a bitmap placed in its bounds by gravity, with corners rounded by cornerRadius. Subclasses
 * place the bitmap through applyGravity.
 */
public abstract class RoundedDrawableBase extends Drawable {
  final Bitmap bitmap;
  private final int targetDensity;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  private final BitmapShader shader;
  private final Matrix shaderMatrix = new Matrix();
  private final RectF dstRectF = new RectF();
  final Rect dstRect = new Rect();
  float cornerRadius;
  private int gravity = Gravity.FILL;
  /**
   * Starts true so that the first draw places the bitmap, and is cleared after each placement.
   */
  private boolean applyGravity = true;
  private int bitmapWidth;
  private int bitmapHeight;

  protected RoundedDrawableBase(Resources res, Bitmap bitmap) {
    // Without resources, 160 dpi, the Android default density, is used to scale the bitmap's size.
    this.targetDensity = res != null ? res.getDisplayMetrics().densityDpi : 160;
    this.bitmap = bitmap;
    if (bitmap != null) {
      bitmapWidth = bitmap.getScaledWidth(targetDensity);
      bitmapHeight = bitmap.getScaledHeight(targetDensity);
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    } else {
      // An intrinsic size of -1 tells layout that the drawable has no size of its own.
      bitmapWidth = -1;
      bitmapHeight = -1;
      shader = null;
    }
  }

  /** Places a w by h bitmap in the container by gravity, writing the result to outRect. */
  public abstract void applyGravity(int gravity, int w, int h, Rect container, Rect outRect);

  public final void setCornerRadius(float radius) {
    cornerRadius = radius;
    // A zero radius drops the shader, so draw takes the plain drawBitmap path.
    paint.setShader(radius != 0 ? shader : null);
    invalidateSelf();
  }

  public final void setGravity(int gravity) {
    this.gravity = gravity;
    applyGravity = true;
    invalidateSelf();
  }

  /** Recomputes where the bitmap is drawn when the bounds or gravity changed. */
  final void updateDstRect() {
    if (applyGravity) {
      applyGravity(gravity, bitmapWidth, bitmapHeight, getBounds(), dstRect);
      dstRectF.set(dstRect);
      if (shader != null) {
        shaderMatrix.setTranslate(dstRectF.left, dstRectF.top);
        // The shader samples the bitmap at its pixel size, so it is scaled to dstRect. For
        // example, a 100x50 bitmap placed in a 200x100 rect gets a scale of 2 on both axes,
        // applied after the translate to the rect's top-left corner.
        shaderMatrix.preScale(dstRectF.width() / bitmap.getWidth(), dstRectF.height() / bitmap.getHeight());
        shader.setLocalMatrix(shaderMatrix);
        // Re-applies the radius rule once the matrix is in place.
        paint.setShader(cornerRadius != 0 ? shader : null);
      }
      applyGravity = false;
    }
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    applyGravity = true;
  }

  @Override
  public void draw(Canvas canvas) {
    if (bitmap == null) {
      return;
    }
    updateDstRect();
    // The shader's presence, not cornerRadius, picks the path; setCornerRadius and updateDstRect
    // keep the two in step.
    if (paint.getShader() == null) {
      canvas.drawBitmap(bitmap, null, dstRect, paint);
    } else {
      canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Reported as translucent because rounded corners and alpha leave transparent pixels.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmapWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmapHeight;
  }
}
