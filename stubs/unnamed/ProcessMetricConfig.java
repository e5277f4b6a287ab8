// Stand-in for Primes' process-metric configuration: only whether that metric is collected.
package unnamed;

public final class ProcessMetricConfig implements EventScheduler {
    public final boolean enabled;

    public ProcessMetricConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static ProcessMetricConfigBuilder defaults() {
        return new ProcessMetricConfigBuilder();
    }
}
