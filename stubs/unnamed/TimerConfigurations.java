// Stand-in for Primes' timer-metric configuration: only whether timer metrics are collected.
package unnamed;

public final class TimerConfigurations implements EventSession {
    public final boolean enabled;

    TimerConfigurations(boolean enabled) {
        this.enabled = enabled;
    }

    /** A builder with timer metrics off. */
    public static TimerConfigurationsBuilder newBuilder() {
        return new TimerConfigurationsBuilder();
    }
}
