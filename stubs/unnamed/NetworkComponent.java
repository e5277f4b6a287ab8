// Stand-in for Primes' network metric component: the reporter that the network metrics go to and the provider of their configuration.
package unnamed;

public final class NetworkComponent {
    public final MetricReporter reporter;
    public final Provider2<NetworkMetricOptions> optionsProvider;

    public NetworkComponent(MetricReporter reporter, Provider2<NetworkMetricOptions> optionsProvider) {
        this.reporter = reporter;
        this.optionsProvider = optionsProvider;
    }
}
