package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Reads the colors of a context's theme. */
public final class ThemeColors {
    private final Context context;

    public ThemeColors(Context context) {
        this.context = context;
    }

    /** The theme's color for the key; black when the theme sets none. */
    public int getColor(ThemeColorKey key) {
        TypedArray a = context.obtainStyledAttributes(new int[] {key.attr});
        try {
            return a.getColor(0, Color.BLACK);
        } finally {
            a.recycle();
        }
    }
}
