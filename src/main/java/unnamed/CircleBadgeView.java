/*
 * Draws the standard drawer arrow and then, only while selected is true, adds a filled red circle
 * in the top-right corner of the drawable's bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Draw a circular badge with a colored circle in the upper right corner.
 */
public final class CircleBadgeView extends DrawerArrowDrawable {

    private final String badgeColor = "#CD201F";
    private final Paint circlePaint;
    private final Paint textPaint;
    public boolean selected = false;

    public CircleBadgeView(Context context) {
        super(context);
        circlePaint = new Paint();
        // The color string is fixed, so parseColor, which throws on a malformed color, receives
        // the same valid value every time.
        circlePaint.setColor(Color.parseColor(badgeColor));
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getIntrinsicWidth() * .205f);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // When selected is false, only the arrow from super.draw appears.
        if (!selected) {
            return;
        }
        Rect bounds = getBounds();
        // The radius is 20.5% of the width, and the center sits one radius in from the right and
        // top edges. With a width of 100, the radius is 20.5 and the center is at (79.5, 20.5), so
        // the circle touches both edges.
        float radius = bounds.width() * 0.205f;
        float x = bounds.width() - radius;
        canvas.drawCircle(x, radius, radius, circlePaint);
    }
}
