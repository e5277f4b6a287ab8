package unnamed;

public final class AbilityManagerFactory2 implements mos<AbilityManager2> {
    private final nka<AnalyticsCallbacks> hubProvider;
    private final nka<AbilityManager> abilityStoreProvider;

    @Override
    public final AbilityManager2 b() {
        // abilityStoreProvider must be an AbilityManagerFactory, or the cast throws. Each call
        // builds a new instance.
        return new AbilityManager2(hubProvider.b(), ((AbilityManagerFactory) abilityStoreProvider).b());
    }

    public AbilityManagerFactory2(nka<AnalyticsCallbacks> hubProvider, nka<AbilityManager> abilityStoreProvider) {
        this.hubProvider = hubProvider;
        this.abilityStoreProvider = abilityStoreProvider;
    }
}
