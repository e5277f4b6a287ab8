/*
 * Returns scroll factors, hover slop and the menu-shortcut flag. Newer platform levels get the
 * ViewConfiguration API directly, and older ones get fallbacks. On API 25 only, a static
 * initializer looks up the hidden getScaledScrollFactor by reflection. Horizontal and vertical
 * scroll factors share that fallback, so below API 26 they are equal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    private static Method scrollFactorMethod;

    static {
        // The lookup runs only on API 25. Any exception leaves scrollFactorMethod null, and the
        // theme fallback is used instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                scrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
            }
        }
    }

    public static float getHorizontalScrollFactor(ViewConfiguration view, Context context) {
        // API 26 and later provide separate horizontal and vertical factors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return view.getScaledHorizontalScrollFactor();
        }
        return getLegacyScrollFactor(view, context);
    }

    public static float getVerticalScrollFactor(ViewConfiguration view, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return view.getScaledVerticalScrollFactor();
        }
        return getLegacyScrollFactor(view, context);
    }

    public static int getHoverSlop(ViewConfiguration view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return view.getScaledHoverSlop();
        }
        // Before API 28, hover slop is half the touch slop with integer division, so 16 gives 8
        // and 15 gives 7.
        return view.getScaledTouchSlop() / 2;
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration view, Context context) {
        // API 28 corresponds to P, the same threshold used for the hover slop check.
        if (Build.VERSION.SDK_INT >= 28) {
            return view.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool", "android");
        // getIdentifier returns 0 when the framework boolean is absent, and the method then
        // answers false without reading it.
        return identifier != 0 && resources.getBoolean(identifier);
    }

    private static float getLegacyScrollFactor(ViewConfiguration view, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && scrollFactorMethod != null) {
            try {
                // The reflected method's result is unboxed from Integer. If the call fails, the
                // code falls through to the theme lookup.
                return ((Integer) scrollFactorMethod.invoke(view)).intValue();
            } catch (Exception e) {
            }
        }
        TypedValue out = new TypedValue();
        // The last fallback is the theme's listPreferredItemHeight converted to pixels. If that
        // attribute cannot be resolved, the method returns 0.
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, out, true)) {
            return out.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }
}
