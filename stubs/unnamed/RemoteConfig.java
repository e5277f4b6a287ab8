// Stand-in for Firebase Remote Config: no config server can be reached, so it keeps the defaults it is given and answers from them.
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {
    private static RemoteConfig instance;

    public final Context context;
    /** Runs the settings and defaults work off the caller's thread. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore defaultsConfigs = new ConfigStore();
    public volatile RemoteConfigSettings settings;
    public final ConfigFetchHandler fetchHandler;

    RemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(this);
    }

    /** The instance of the default app, made on first use; without a default app it has no context. */
    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            FirebaseAppInstance app;
            synchronized (FirebaseAppInstance.LOCK) {
                app = FirebaseAppInstance.instances.get("[DEFAULT]");
            }
            instance = new RemoteConfig(app != null ? app.context : null);
        }
        return instance;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        ConfigContainer defaults = defaultsConfigs.get();
        if (defaults != null) {
            for (Iterator<String> it = defaults.configs.keys(); it.hasNext(); ) {
                String key = it.next();
                if (key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /** The default value of the key; a key without one reads as the empty string. */
    public Value getValue(String key) {
        ConfigContainer defaults = defaultsConfigs.get();
        String value = defaults == null ? null : defaults.configs.optString(key, null);
        return new Value(value == null ? "" : value);
    }

    /** Holds the last container put into it. */
    public static final class ConfigStore {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> put(ConfigContainer container) {
            this.container = container;
            return TaskUtils.forResult(container);
        }

        public synchronized ConfigContainer get() {
            return container;
        }
    }

    /** A config value as read. */
    public static final class Value {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }
    }
}
