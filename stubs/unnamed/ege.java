// Stand-in for the builder of Primes' timer-metric configuration (egf).
package unnamed;

public final class ege {
    private boolean enabled;

    /** Sets whether timer metrics are collected. */
    public ege b(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** Builds the configuration. */
    public egf a() {
        return new egf(enabled);
    }
}
