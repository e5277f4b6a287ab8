// Stand-in for Primes' package-metric configuration: only whether that metric is collected.
package unnamed;

public final class PackageMetricConfig {
    public final boolean enabled;

    public PackageMetricConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static PackageMetricConfigBuilder defaults() {
        return new PackageMetricConfigBuilder();
    }
}
