package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Provides a NetworkMetricCollector built from a PrimesConfiguration provider and a Context provider.
 */
public final class ContextualNetworkMetricCollectorProvider implements Provider<NetworkMetricCollector> {
    private final Provider<PrimesConfiguration> configurationProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final NetworkMetricCollector get() {
        // The configuration provider is passed on as is; only the context is resolved on each
        // get().
        Provider<PrimesConfiguration> configurationProvider = this.configurationProvider;
        // The context provider is cast to ContextSupplier, so any other Provider passed in makes
        // get() throw ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).get();
        return new NetworkMetricCollector(configurationProvider, context);
    }

    public ContextualNetworkMetricCollectorProvider(Provider<PrimesConfiguration> configurationProvider, Provider<Context> contextProvider) {
        this.configurationProvider = configurationProvider;
        this.contextProvider = contextProvider;
    }
}
