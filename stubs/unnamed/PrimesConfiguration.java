// Stand-in for Primes' memory-metric configuration: only whether that metric is collected.
package unnamed;

public final class PrimesConfiguration implements EventQueueItem {
    public final boolean enabled;

    public PrimesConfiguration(boolean enabled) {
        this.enabled = enabled;
    }

    public static PrimesConfigurationBuilder defaults() {
        return new PrimesConfigurationBuilder();
    }
}
