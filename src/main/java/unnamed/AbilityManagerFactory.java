package unnamed;

/** Builds a new AbilityManager on every get() call. */
public final class AbilityManagerFactory implements nka<AbilityManager> {
    private final nka<GestureMapper> gestureMapperProvider;
    private final nka<PreferencesStore> preferencesProvider;
    private final nka<AbilityRepository> abilityRepositoryProvider;
    private final nka<AbilityConfigSource> abilityConfigSourceProvider;
    private final nka<GearManager> gearManagerProvider;

    public AbilityManagerFactory(nka<GestureMapper> gestureMapperProvider,
            nka<PreferencesStore> preferencesProvider,
            nka<AbilityRepository> abilityRepositoryProvider,
            nka<AbilityConfigSource> abilityConfigSourceProvider,
            nka<GearManager> gearManagerProvider) {
        this.gestureMapperProvider = gestureMapperProvider;
        this.preferencesProvider = preferencesProvider;
        this.abilityRepositoryProvider = abilityRepositoryProvider;
        this.abilityConfigSourceProvider = abilityConfigSourceProvider;
        this.gearManagerProvider = gearManagerProvider;
    }

    @Override
    public final AbilityManager get() {
        return new AbilityManager(gestureMapperProvider.get(), preferencesProvider.get(),
                abilityRepositoryProvider.get(), abilityConfigSourceProvider.get(),
                gearManagerProvider.get());
    }
}
