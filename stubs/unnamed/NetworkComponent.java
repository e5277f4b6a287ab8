// Stand-in for Primes' network metric component: the reporter that the network metrics go to and the provider of their configuration.
package unnamed;

import javax.inject.Provider;

public final class NetworkComponent {
    public final MetricReporter reporter;
    public final Provider<NetworkMetricOptions> optionsProvider;

    public NetworkComponent(MetricReporter reporter, Provider<NetworkMetricOptions> optionsProvider) {
        this.reporter = reporter;
        this.optionsProvider = optionsProvider;
    }
}
