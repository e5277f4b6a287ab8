/*
 * Turns five providers into an AbilityManager: the constructor only stores them, and each get()
 * asks every provider for its current value and passes the five straight to the AbilityManager
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

/** Builds a new AbilityManager on every get() call. */
public final class AbilityManagerFactory implements Provider<AbilityManager> {
    /**
     * One provider per AbilityManager constructor argument; none of them is read before get() is
     * called.
     */
    private final Provider<GestureMapper> gestureMapperProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<AbilityRepository> abilityRepositoryProvider;
    private final Provider<AbilityConfigSource> abilityConfigSourceProvider;
    private final Provider<GearManager> gearManagerProvider;

    public AbilityManagerFactory(Provider<GestureMapper> gestureMapperProvider,
            Provider<PreferencesStore> preferencesProvider,
            Provider<AbilityRepository> abilityRepositoryProvider,
            Provider<AbilityConfigSource> abilityConfigSourceProvider,
            Provider<GearManager> gearManagerProvider) {
        this.gestureMapperProvider = gestureMapperProvider;
        this.preferencesProvider = preferencesProvider;
        this.abilityRepositoryProvider = abilityRepositoryProvider;
        this.abilityConfigSourceProvider = abilityConfigSourceProvider;
        this.gearManagerProvider = gearManagerProvider;
    }

    @Override
    public final AbilityManager get() {
        // The providers are asked in constructor order (gestures, preferences, repository, config
        // source, gear); whether each hands back a shared or a new object is up to that provider.
        return new AbilityManager(gestureMapperProvider.get(), preferencesProvider.get(),
                abilityRepositoryProvider.get(), abilityConfigSourceProvider.get(),
                gearManagerProvider.get());
    }
}
