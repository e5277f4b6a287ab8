package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values from a context's theme.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The theme's control colour (colorControlNormal), or black when the theme has none. */
    public static int getThemeTint(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlNormal, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return 0xFF000000;
    }
}
