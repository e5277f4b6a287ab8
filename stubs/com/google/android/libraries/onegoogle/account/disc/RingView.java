// Stand-in for the OneGoogle account disc's RingView: the ring drawn around an account's avatar.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RingView extends View {
    /** The ring's outline, rebuilt when its thickness changes. */
    public final Path a = new Path();
    /** The full thickness of the ring, or -1 before it is laid out. */
    public int b = -1;
    /** The ring's radius, or -1 before it is laid out. */
    public int c = -1;
    /** The thickness drawn now. */
    public int d;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(this.a, this.paint);
    }
}
