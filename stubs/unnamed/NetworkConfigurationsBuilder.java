// Stand-in for the builder of Primes' network-metric configuration (NetworkConfigurations).
package unnamed;

public final class NetworkConfigurationsBuilder {
    public int enablement;
    public int batchSize;
    public boolean enableUrlAutoSanitization;
    public EventSink metricExtensionProvider;

    public NetworkConfigurationsBuilder(Object unused) {
    }

    /** Enablement 3 is "explicitly enabled" and 2 "explicitly disabled", as StateUtil names them. */
    public NetworkConfigurationsBuilder setEnabled(boolean enabled) {
        enablement = enabled ? 3 : 2;
        return this;
    }

    public NetworkConfigurations build() {
        return new NetworkConfigurations(enablement, batchSize, enableUrlAutoSanitization, metricExtensionProvider);
    }
}
