// Stand-in for MPAndroidChart's BarChart: a view that draws the bars of its data plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import unnamed.BarPoint;
import unnamed.BarSeries;
import unnamed.BarSeriesData;
import unnamed.DigitFormatter;
import unnamed.PhaseAnimator;
import unnamed.ValueAxis;

public class BarChart extends View {
    /** The data drawn. */
    public BarSeriesData t;
    /** The x axis. */
    public final ValueAxis A = new ValueAxis();
    /** The left and right y axes. */
    public final ValueAxis k = new ValueAxis();
    public final ValueAxis l = new ValueAxis();
    /** The legend and the description, drawn by neither this stand-in nor, once disabled, the chart. */
    public final ValueAxis C = new ValueAxis();
    public final ValueAxis D = new ValueAxis();
    /** The formatter of the values. */
    public final DigitFormatter x = new DigitFormatter();
    /** Grows the bars in. */
    public final PhaseAnimator J = new PhaseAnimator(this);
    /** Touch, drag, scale and pinch-zoom flags that the app switches; this stand-in takes no gestures. */
    public boolean a;
    public boolean B = true;
    public boolean c = true;
    public boolean K = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Recomputes the axes from the data. */
    public void i() {
        if (t == null) {
            return;
        }
        if (!k.customMaximum) {
            k.maximum = t.maxY;
        }
        k.minimum = Math.min(0f, t.minY);
        k.range = Math.abs(k.maximum - k.minimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarSeries series = t == null ? null : t.c(0);
        if (series == null || series.o.isEmpty() || k.range <= 0f) {
            return;
        }
        float slot = getWidth() / (float) series.o.size();
        float labelHeight = A.labelFormatter == null ? 0f : paint.getTextSize() * 1.5f;
        float height = getHeight() - labelHeight;
        for (int index = 0; index < series.o.size(); index++) {
            BarPoint point = series.o.get(index);
            float left = slot * point.x + slot * (1f - t.barWidth) / 2f;
            float top = height - height * J.phaseY * (point.y - k.minimum) / k.range;
            paint.setColor(series.colorAt(index));
            canvas.drawRect(left, top, left + slot * t.barWidth, height, paint);
            if (A.labelFormatter != null) {
                paint.setColor(0xff000000);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(A.labelFormatter.label(index), slot * point.x + slot / 2f, getHeight() - paint.getTextSize() * 0.25f, paint);
            }
        }
    }
}
