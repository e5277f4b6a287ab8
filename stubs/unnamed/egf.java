// Stand-in for Primes' timer-metric configuration: only whether timer metrics are collected.
package unnamed;

public final class egf implements EventSession {
    public final boolean enabled;

    egf(boolean enabled) {
        this.enabled = enabled;
    }

    /** A builder with timer metrics off. */
    public static ege c() {
        return new ege();
    }
}
