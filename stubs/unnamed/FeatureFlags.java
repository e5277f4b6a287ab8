// Stand-in for the survey library's code-logging flag: no flag service can be reached, so the flag keeps its default, off, unless the device's survey preferences turn it on.
package unnamed;

import android.content.Context;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Whether the codes of a survey config are logged with it. */
    public static boolean get(Context context) {
        return context != null
                && context.getSharedPreferences("survey_flags", Context.MODE_PRIVATE).getBoolean("log_codes", false);
    }
}
