// Stand-in for Firebase's FirebaseApp: a named app with its options; no Firebase service can be reached, so initializing only marks it ready.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppInstance {
    public static final Object LOCK = new Object();
    /** The apps made so far, by name. */
    public static final Map<String, FirebaseAppInstance> instances = new HashMap<>();

    public final Context context;
    public final String name;
    public final FirebaseAppOptions options;
    public boolean initialized;

    public FirebaseAppInstance(Context context, String name, FirebaseAppOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /** The app named "[DEFAULT]"; it must have been made first. */
    public static FirebaseAppInstance getDefault() {
        synchronized (LOCK) {
            FirebaseAppInstance app = instances.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }

    public void initialize() {
        initialized = true;
    }
}
