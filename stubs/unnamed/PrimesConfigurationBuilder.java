// Stand-in for the builder of Primes' memory-metric configuration.
package unnamed;

public final class PrimesConfigurationBuilder {
    private boolean enabled;

    public PrimesConfigurationBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PrimesConfiguration build() {
        return new PrimesConfiguration(enabled);
    }
}
