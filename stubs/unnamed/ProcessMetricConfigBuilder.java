// Stand-in for the builder of Primes' process-metric configuration.
package unnamed;

public final class ProcessMetricConfigBuilder {
    private boolean enabled;

    public ProcessMetricConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ProcessMetricConfig build() {
        return new ProcessMetricConfig(enabled);
    }
}
