// Stand-in for the survey library's config flags: no flag service can be reached, so the flag keeps its default, on, unless the device's survey preferences turn it off.
package unnamed;

import android.content.Context;

public final class SurveyConfigFlags {
    public static final Holder INSTANCE = new Holder();

    /** Hands out the one flags object, as the library's flag suppliers do. */
    public static final class Holder {
        private final SurveyConfigFlags flags = new SurveyConfigFlags();

        public SurveyConfigFlags get() {
            return flags;
        }
    }

    /** Whether surveys may be shown with the config loaded for this context. */
    public boolean load(Context context) {
        return context != null
                && context.getSharedPreferences("survey_flags", Context.MODE_PRIVATE).getBoolean("show_surveys", true);
    }
}
