package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A badge drawn over a tab: a dot, or a pill holding a number once one is set. It is placed at a
 * corner of its anchor view given by its gravity, moved inwards by the offsets in its state.
 */
public final class fbk extends Drawable {

    /** The badge's settings. */
    public static final class State {
        /** Text color. */
        public int b = 0xFFFFFFFF;
        /** The number shown, or -1 for a plain dot. */
        public int d = -1;
        /** The most characters the number may take, the "+" included. */
        public int e = 4;
        /** Corner gravity. */
        public int gravity = Gravity.TOP | Gravity.END;
        /** Horizontal and vertical offsets, without and with a number shown. */
        public int k;
        public int l;
        public int m;
        public int n;
    }

    /** Draws the number and remembers its width until the text changes. */
    public static final class TextDrawer {
        public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean widthDirty = true;
        private float width;

        TextDrawer() {
            a.setTextAlign(Paint.Align.CENTER);
        }

        /** Marks the width to be measured again. */
        public void d() {
            widthDirty = true;
        }

        float width(String text) {
            if (widthDirty) {
                width = text == null ? 0f : a.measureText(text);
                widthDirty = false;
            }
            return width;
        }
    }

    public final State f = new State();
    public final TextDrawer b = new TextDrawer();
    /** The largest number shown before it becomes "g+". */
    public int g;
    /** Radius of the dot, radius with a number, and padding beside a wide number. */
    public float c;
    public float d;
    public float e;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeBounds = new RectF();
    private WeakReference<View> anchor;
    private boolean shown = true;

    public fbk(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        c = 4f * density;
        d = 8f * density;
        e = 4f * density;
        b.a.setColor(f.b);
        b.a.setTextSize(10f * context.getResources().getDisplayMetrics().scaledDensity);
        g = (int) Math.pow(10.0D, (double) f.e - 1.0D) - 1;
    }

    /** The color of an attribute, or transparent when the style has none. */
    public static int b(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return attributes.getColor(index, 0);
    }

    /** Sets the badge's background color. */
    public void e(int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    /** Sets the corner the badge sits in. */
    public void f(int gravity) {
        if (f.gravity != gravity) {
            f.gravity = gravity;
            i();
        }
    }

    /** Shows or hides the badge. */
    public void g(boolean visible) {
        shown = visible;
        setVisible(visible, false);
        invalidateSelf();
    }

    /** Places the badge over the view. */
    public void anchorTo(View view) {
        anchor = new WeakReference<>(view);
        i();
    }

    private boolean hasNumber() {
        return f.d != -1;
    }

    private String numberText() {
        if (!hasNumber()) {
            return null;
        }
        return f.d <= g ? Integer.toString(f.d) : g + "+";
    }

    /** Works out the badge's bounds from its anchor, gravity, offsets and number. */
    public void i() {
        View view = anchor == null ? null : anchor.get();
        if (view == null) {
            return;
        }
        int horizontalOffset = hasNumber() ? f.m : f.k;
        int verticalOffset = hasNumber() ? f.n : f.l;
        float radius = hasNumber() ? d : c;
        float halfWidth = radius;
        String text = numberText();
        if (text != null && text.length() > 1) {
            halfWidth = b.width(text) / 2f + e;
        }
        int vertical = f.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float centerY = vertical == Gravity.BOTTOM
                ? view.getHeight() - verticalOffset : verticalOffset;
        boolean end = (Gravity.getAbsoluteGravity(f.gravity, view.getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        float centerX = end ? view.getWidth() - horizontalOffset - halfWidth
                : horizontalOffset + halfWidth;
        badgeBounds.set(centerX - halfWidth, centerY - radius, centerX + halfWidth, centerY + radius);
        Rect bounds = new Rect();
        badgeBounds.roundOut(bounds);
        setBounds(bounds);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!shown || getBounds().isEmpty() || getAlpha() == 0) {
            return;
        }
        float radius = badgeBounds.height() / 2f;
        canvas.drawRoundRect(badgeBounds, radius, radius, backgroundPaint);
        String text = numberText();
        if (text != null) {
            Paint paint = b.a;
            float baseline = badgeBounds.centerY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, badgeBounds.centerX(), baseline, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        b.a.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return backgroundPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
