package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Applies the app-wide night mode to one activity. The default mode is shared by all; mode 1 is
 * always day, 2 always night.
 */
public class ThemeDelegate {
    /** -100 until the app picks a mode. */
    public static int defaultNightMode = -100;
    public static final Object LOCK = new Object();
    /** The live delegates, held weakly so that finished activities can go. */
    public static final Set<WeakReference<ThemeDelegate>> activeDelegates = new HashSet<>();

    public final Activity activity;

    public ThemeDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Sets the activity's night bits from the default mode; other modes leave it as it is. */
    public boolean applyDayNight() {
        int night;
        if (defaultNightMode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (defaultNightMode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
            return false;
        }
        Configuration config = activity.getResources().getConfiguration();
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        Configuration updated = new Configuration(config);
        updated.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        activity.getResources().updateConfiguration(updated, activity.getResources().getDisplayMetrics());
        return true;
    }
}
