package com.google.jacquard.app.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import unnamed.BlurScrollListener;

/**
 * A container that draws, under its children, a blurred copy of what the window shows behind
 * it. The copy is taken at 1/8 scale and box-blurred; it is refreshed on scroll changes in the
 * window (through {@link BlurScrollListener}) and when {@link #refresh} is called, e.g. while a
 * drawer slides.
 */
public class BlurView extends FrameLayout {
  private static final int SCALE = 8;
  private static final int RADIUS = 3;

  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private final Rect destination = new Rect();
  private Bitmap blurred;
  private boolean capturing;
  private BlurScrollListener scrollListener;

  public BlurView(Context context) {
    super(context);
    setWillNotDraw(false);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    scrollListener = new BlurScrollListener(this, new WeakReference<>(this));
    getViewTreeObserver().addOnScrollChangedListener(scrollListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    if (scrollListener != null) {
      getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
      scrollListener = null;
    }
    super.onDetachedFromWindow();
  }

  /** Takes a new copy of the content behind this view and redraws. */
  public void refresh() {
    updateBlur();
  }

  public void updateBlur() {
    int width = getWidth() / SCALE;
    int height = getHeight() / SCALE;
    if (capturing || width <= 0 || height <= 0) {
      return;
    }
    View source = getRootView();
    int[] own = new int[2];
    int[] root = new int[2];
    getLocationInWindow(own);
    source.getLocationInWindow(root);
    if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
      blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    blurred.eraseColor(0);
    Canvas canvas = new Canvas(blurred);
    canvas.scale(1f / SCALE, 1f / SCALE);
    canvas.translate(root[0] - own[0], root[1] - own[1]);
    // this view and its children are left out of the copy while it is drawn
    capturing = true;
    try {
      source.draw(canvas);
    } finally {
      capturing = false;
    }
    boxBlur(blurred);
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    if (capturing) {
      return;
    }
    super.draw(canvas);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (blurred != null) {
      destination.set(0, 0, getWidth(), getHeight());
      canvas.drawBitmap(blurred, null, destination, paint);
    }
    super.onDraw(canvas);
  }

  /** Horizontal then vertical running-sum blur of each channel. */
  private static void boxBlur(Bitmap bitmap) {
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    int[] pixels = new int[w * h];
    int[] out = new int[w * h];
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
    blurPass(pixels, out, w, h, 1, w);
    blurPass(out, pixels, h, w, w, 1);
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
  }

  /** Blurs lines of length len; step is the distance between neighbours, lineStep between lines. */
  private static void blurPass(int[] in, int[] out, int len, int lines, int step, int lineStep) {
    for (int line = 0; line < lines; line++) {
      int base = line * lineStep;
      for (int i = 0; i < len; i++) {
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
          int c = in[base + k * step];
          a += c >>> 24;
          r += (c >> 16) & 0xFF;
          g += (c >> 8) & 0xFF;
          b += c & 0xFF;
          n++;
        }
        out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
      }
    }
  }
}
