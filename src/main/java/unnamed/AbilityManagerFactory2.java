/*
 * Creates a new AbilityManager2 on each get(), using the analytics callbacks from one provider and
 * the AbilityManager from the other, which must be an AbilityManagerFactory for the cast to
 * succeed.
 */
package unnamed;

import javax.inject.Provider;

public final class AbilityManagerFactory2 implements Factory<AbilityManager2> {
    private final Provider<AnalyticsCallbacks> hubProvider;
    private final Provider<AbilityManager> abilityStoreProvider;

    @Override
    public final AbilityManager2 get() {
        return new AbilityManager2(hubProvider.get(), ((AbilityManagerFactory) abilityStoreProvider).get());
    }

    public AbilityManagerFactory2(Provider<AnalyticsCallbacks> hubProvider, Provider<AbilityManager> abilityStoreProvider) {
        this.hubProvider = hubProvider;
        this.abilityStoreProvider = abilityStoreProvider;
    }
}
