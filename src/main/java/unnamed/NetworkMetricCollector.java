package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Collects the metrics of the app's network requests, under the settings that its configuration
 * provider gives and for the application context.
 */
public final class NetworkMetricCollector {
    public final Provider<PrimesConfiguration> configurationProvider;
    public final Context context;

    public NetworkMetricCollector(Provider<PrimesConfiguration> configurationProvider, Context context) {
        this.configurationProvider = configurationProvider;
        this.context = context;
    }
}
