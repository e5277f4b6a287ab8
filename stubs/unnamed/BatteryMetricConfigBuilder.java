// Stand-in for the builder of Primes' battery-metric configuration.
package unnamed;

public final class BatteryMetricConfigBuilder {
    private boolean enabled;

    public BatteryMetricConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public BatteryMetricConfig build() {
        return new BatteryMetricConfig(enabled);
    }
}
