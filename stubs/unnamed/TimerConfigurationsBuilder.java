// Stand-in for the builder of Primes' timer-metric configuration (TimerConfigurations).
package unnamed;

public final class TimerConfigurationsBuilder {
    private boolean enabled;

    /** Sets whether timer metrics are collected. */
    public TimerConfigurationsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** Builds the configuration. */
    public TimerConfigurations build() {
        return new TimerConfigurations(enabled);
    }
}
