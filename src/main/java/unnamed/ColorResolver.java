package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Reads a colour resource in the context's theme, on every API level.
 */
public final class ColorResolver {

    private ColorResolver() {}

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
