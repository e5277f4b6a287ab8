// Stand-in for Firebase Remote Config's defaults loader: the app ships no defaults file, so there are no defaults to load.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigDefaults {
    private RemoteConfigDefaults() {}

    public static Map<String, String> load(Context context) {
        return new HashMap<>();
    }
}
