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
public final class BadgeDrawable extends Drawable {

    /** The badge's settings. */
    public static final class State {
        /** Text color. */
        public int badgeTextColor = 0xFFFFFFFF;
        /** The number shown, or -1 for a plain dot. */
        public int number = -1;
        /** The most characters the number may take, the "+" included. */
        public int maxCharacterCount = 4;
        /** Corner gravity. */
        public int gravity = Gravity.TOP | Gravity.END;
        /** Horizontal and vertical offsets, without and with a number shown. */
        public int horizontalOffset;
        public int verticalOffset;
        public int horizontalOffsetWithText;
        public int verticalOffsetWithText;
    }

    /** Draws the number and remembers its width until the text changes. */
    public static final class TextDrawer {
        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean widthDirty = true;
        private float width;

        TextDrawer() {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        /** Marks the width to be measured again. */
        public void markWidthDirty() {
            widthDirty = true;
        }

        float width(String text) {
            if (widthDirty) {
                width = text == null ? 0f : textPaint.measureText(text);
                widthDirty = false;
            }
            return width;
        }
    }

    public final State state = new State();
    public final TextDrawer textDrawer = new TextDrawer();
    /** The largest number shown before it becomes "maxBadgeNumber+". */
    public int maxBadgeNumber;
    /** Radius of the dot, radius with a number, and padding beside a wide number. */
    public float badgeRadius;
    public float badgeWithTextRadius;
    public float badgeWidePadding;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeBounds = new RectF();
    private WeakReference<View> anchor;
    private boolean shown = true;

    public BadgeDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        badgeRadius = 4f * density;
        badgeWithTextRadius = 8f * density;
        badgeWidePadding = 4f * density;
        textDrawer.textPaint.setColor(state.badgeTextColor);
        textDrawer.textPaint.setTextSize(10f * context.getResources().getDisplayMetrics().scaledDensity);
        maxBadgeNumber = (int) Math.pow(10.0D, (double) state.maxCharacterCount - 1.0D) - 1;
    }

    /** The color of an attribute, or transparent when the style has none. */
    public static int readColorFromAttributes(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return attributes.getColor(index, 0);
    }

    /** Sets the badge's background color. */
    public void setBackgroundColor(int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

    /** Sets the corner the badge sits in. */
    public void setBadgeGravity(int gravity) {
        if (state.gravity != gravity) {
            state.gravity = gravity;
            updateCenterAndBounds();
        }
    }

    /** Shows or hides the badge. */
    public void setBadgeVisible(boolean visible) {
        shown = visible;
        setVisible(visible, false);
        invalidateSelf();
    }

    /** Places the badge over the view. */
    public void anchorTo(View view) {
        anchor = new WeakReference<>(view);
        updateCenterAndBounds();
    }

    private boolean hasNumber() {
        return state.number != -1;
    }

    private String numberText() {
        if (!hasNumber()) {
            return null;
        }
        return state.number <= maxBadgeNumber ? Integer.toString(state.number) : maxBadgeNumber + "+";
    }

    /** Works out the badge's bounds from its anchor, gravity, offsets and number. */
    public void updateCenterAndBounds() {
        View view = anchor == null ? null : anchor.get();
        if (view == null) {
            return;
        }
        int horizontalOffset = hasNumber() ? state.horizontalOffsetWithText : state.horizontalOffset;
        int verticalOffset = hasNumber() ? state.verticalOffsetWithText : state.verticalOffset;
        float radius = hasNumber() ? badgeWithTextRadius : badgeRadius;
        float halfWidth = radius;
        String text = numberText();
        if (text != null && text.length() > 1) {
            halfWidth = textDrawer.width(text) / 2f + badgeWidePadding;
        }
        int vertical = state.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float centerY = vertical == Gravity.BOTTOM
                ? view.getHeight() - verticalOffset : verticalOffset;
        boolean end = (Gravity.getAbsoluteGravity(state.gravity, view.getLayoutDirection())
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
            Paint paint = textDrawer.textPaint;
            float baseline = badgeBounds.centerY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, badgeBounds.centerX(), baseline, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textDrawer.textPaint.setAlpha(alpha);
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
