// Stand-in for Firebase Remote Config's fetch handler: no config server can be reached, so a fetch yields the configs that Remote Config already holds (its defaults) and records when it ran.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** Twelve hours, the interval used when none is stored. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    final RemoteConfig remoteConfig;
    public final MetadataClient metadataClient;
    public final ConfigCache fetchedConfigsCache = new ConfigCache();
    /** The last fetched container that was activated. */
    ConfigContainer activatedConfigs;
    public final Executor executor;

    ConfigFetchHandler(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.executor = remoteConfig.executor;
        this.metadataClient = new MetadataClient(remoteConfig.context);
    }

    /** The fetch settings and the time of the last fetch. */
    public static final class MetadataClient {
        public final SharedPreferences preferences;

        MetadataClient(Context context) {
            this.preferences = context == null ? null : context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
        }
    }

    /** Holds the last fetched container. */
    public static final class ConfigCache {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> get() {
            return TaskUtils.forResult(container);
        }

        synchronized void put(ConfigContainer container) {
            this.container = container;
        }
    }
}
