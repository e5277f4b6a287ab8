// Stand-in for the survey library's flag gate: it lets a survey step run only once the library has a context and the step's flag is on.
package unnamed;

import android.content.Context;

public final class SurveyGate {
    /** The application context that the survey library was started with; null until then. */
    public static Context context;

    private SurveyGate() {
    }

    /** Whether surveys may be shown at all under the loaded config flag. */
    public static boolean allowed(boolean flag) {
        return context != null && flag;
    }

    /** Whether the step behind the given flag is on. */
    public static boolean enabled(boolean flag) {
        return context != null && flag;
    }
}
