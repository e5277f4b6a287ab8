// Stand-in for Primes' crash-metric config check: it keeps the program config holder it reads.
package unnamed;

public final class ConfigReader implements EventChecker {
    public final Object configHolder;

    public ConfigReader(Object configHolder) {
        this.configHolder = configHolder;
    }
}
