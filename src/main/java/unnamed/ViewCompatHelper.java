/*
 * Static and instance helpers: some forward straight to View and Context, one fills an editor's
 * missing hint from the nearest hinted ancestor, one queries scrolling by reflection, and two
 * clamp numbers into ranges.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.WithHint;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.File;

public class ViewCompatHelper
{
    public static void setElevation(final View view, final float elevation) {
        view.setElevation(elevation);
    }

    public static File[] getExternalCacheDirs(final Context context) {
        return context.getExternalCacheDirs();
    }
    
    public static File[] getExternalFilesDirs(final Context context, final String type) {
        return context.getExternalFilesDirs(type);
    }
    
    public static void applyHintText(final InputConnection connection, final EditorInfo info, final View view) {
        // This runs only when a connection exists and no hint is set yet. The loop climbs parents
        // while they are Views, takes the first WithHint ancestor's hint and stops, and leaves the
        // hint null if none is found.
        if (connection != null && info.hintText == null) {
            for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
                if (viewParent instanceof WithHint) {
                    info.hintText = ((WithHint)viewParent).getHint();
                    return;
                }
            }
        }
    }
    
    public boolean isHorizontallyScrolling(final TextView textView) {
        return ReflectionHelper.invokeWithDefault(textView, "getHorizontallyScrolling", false);
    }
    
    public static int clampInt(final int value, final int min, final int max) {
        // Min is tested first, so when min is above max the result is min: clampInt(5, 10, 3)
        // returns 10.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
    
    public static float clampFloat(final float value) {
        // NaN fails both comparisons and is returned unchanged.
        if (value < 0.0f) {
            return 0.0f;
        }
        if (value > 1.0f) {
            return 1.0f;
        }
        return value;
    }
    
    public void applyBuilder(final StaticLayout.Builder builder, final TextView textView) {
    }
}
