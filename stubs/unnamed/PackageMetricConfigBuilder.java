// Stand-in for the builder of Primes' package-metric configuration.
package unnamed;

public final class PackageMetricConfigBuilder {
    private boolean enabled;

    public PackageMetricConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PackageMetricConfig build() {
        return new PackageMetricConfig(enabled);
    }
}
