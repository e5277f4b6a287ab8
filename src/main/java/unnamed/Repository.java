package unnamed;

/**
 * Builds a new Logger2 on every get() call.
 */
public final class Repository implements mos<Logger2> {
    private final InstanceProvider<GestureMapper> categoryStoreProvider;
    private final InstanceProvider<PreferencesStore> sessionProvider;
    private final InstanceProvider<AbilityRepository> repositoryProvider;
    private final InstanceProvider<AbilityConfigSource> colorOptionsProvider;
    private final InstanceProvider<GearManager> registryProvider;

    @Override
    public final Logger2 get() {
        // These casts require the concrete factory types. Any other InstanceProvider
        // implementation throws ClassCastException.
        GestureMapper categoryStore = ((InstanceFactoryHelper) this.categoryStoreProvider).get();
        return new Logger2(categoryStore, ((PreferencesStoreProvider) sessionProvider).get(), repositoryProvider.get(), colorOptionsProvider.get(), registryProvider.get());
    }

    public Repository(InstanceProvider<GestureMapper> categoryStoreProvider, InstanceProvider<PreferencesStore> sessionProvider, InstanceProvider<AbilityRepository> repositoryProvider, InstanceProvider<AbilityConfigSource> colorOptionsProvider, InstanceProvider<GearManager> registryProvider) {
        this.categoryStoreProvider = categoryStoreProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.colorOptionsProvider = colorOptionsProvider;
        this.registryProvider = registryProvider;
    }
}
