// Stand-in for Primes' default metric configurations: each provider gives a configuration with its metric off.
package unnamed;

import javax.inject.Provider;

/**
 * Each of the nine providers wraps its own Disabled object, so every metric configuration read
 * through them reports enabled as false.
 */
public final class ServiceKeys {
    /** A metric configuration that leaves its metric off. */
    public static final class Disabled implements EventRecord, EventSession, EventStore, EventTimer,
            EventScheduler, EventFormatter2, EventReporter, EventBuffer {
        public final boolean enabled = false;
    }

    public static final Provider firstConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider secondConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider thirdConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider fourthConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider fifthConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider sixthConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider seventhConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider eighthConfigKey = InstanceFactory.create(new Disabled());
    public static final Provider ninthConfigKey = InstanceFactory.create(new Disabled());

    private ServiceKeys() {
    }
}
