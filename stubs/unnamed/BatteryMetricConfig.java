// Stand-in for Primes' battery-metric configuration: only whether that metric is collected.
package unnamed;

public final class BatteryMetricConfig implements EventDispatcher {
    public final boolean enabled;

    public BatteryMetricConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static BatteryMetricConfigBuilder defaults() {
        return new BatteryMetricConfigBuilder();
    }
}
