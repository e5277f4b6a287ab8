// Stand-in for Primes' default metric configurations: each provider gives a configuration with its metric off.
package unnamed;

public final class ServiceKeys {
    /** A metric configuration that leaves its metric off. */
    public static final class Disabled implements EventRecord, EventSession, EventStore, EventTimer,
            EventScheduler, EventFormatter2, EventReporter, EventBuffer {
        public final boolean enabled = false;
    }

    public static final nka firstConfigKey = InstanceFactory.create(new Disabled());
    public static final nka secondConfigKey = InstanceFactory.create(new Disabled());
    public static final nka thirdConfigKey = InstanceFactory.create(new Disabled());
    public static final nka fourthConfigKey = InstanceFactory.create(new Disabled());
    public static final nka fifthConfigKey = InstanceFactory.create(new Disabled());
    public static final nka sixthConfigKey = InstanceFactory.create(new Disabled());
    public static final nka seventhConfigKey = InstanceFactory.create(new Disabled());
    public static final nka eighthConfigKey = InstanceFactory.create(new Disabled());
    public static final nka ninthConfigKey = InstanceFactory.create(new Disabled());

    private ServiceKeys() {
    }
}
