// Stand-in for the assistant app-integration library's mini config: the voice plate modes that the assistant supports, and the library's log of what it read.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AssistantConfigInfo {
    public static final SiteLogger logger = new SiteLogger();

    public final List<Integer> supportedModes;

    public AssistantConfigInfo(List<Integer> supportedModes) {
        this.supportedModes = new ArrayList<>(supportedModes);
    }

    /** Writes fine-level entries to the Android log under the class of the given log site. */
    public static final class SiteLogger {
        private String site = "AssistantConfig";

        public SiteLogger atFine() {
            return this;
        }

        public SiteLogger withInjectedLogSite(String className, String method, int line, String file) {
            site = className.substring(className.lastIndexOf('/') + 1) + "." + method;
            return this;
        }

        public void log(Object value) {
            if (Log.isLoggable("AssistantConfig", Log.DEBUG)) {
                Log.d("AssistantConfig", site + ": " + value);
            }
        }
    }
}
