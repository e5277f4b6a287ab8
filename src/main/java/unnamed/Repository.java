/*
 * Factory that builds a new Logger2 on every get call. It draws one value from each of five
 * providers and passes them in the order the Logger2 constructor expects.
 */
package unnamed;

import javax.inject.Provider;

public final class Repository implements Factory<Logger2> {
    private final Provider<GestureMapper> categoryStoreProvider;
    private final Provider<PreferencesStore> sessionProvider;
    private final Provider<AbilityRepository> repositoryProvider;
    private final Provider<AbilityConfigSource> colorOptionsProvider;
    private final Provider<GearManager> registryProvider;

    @Override
    public final Logger2 get() {
        // These casts require the concrete factory types. Any other Provider
        // implementation throws ClassCastException.
        GestureMapper categoryStore = ((InstanceFactoryHelper) this.categoryStoreProvider).get();
        // Nothing is cached here, so each get call yields a separate Logger2.
        return new Logger2(categoryStore, ((PreferencesStoreProvider) sessionProvider).get(), repositoryProvider.get(), colorOptionsProvider.get(), registryProvider.get());
    }

    /**
     * The providers are stored, not called, so no dependency is created until get runs.
     */
    public Repository(Provider<GestureMapper> categoryStoreProvider, Provider<PreferencesStore> sessionProvider, Provider<AbilityRepository> repositoryProvider, Provider<AbilityConfigSource> colorOptionsProvider, Provider<GearManager> registryProvider) {
        this.categoryStoreProvider = categoryStoreProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.colorOptionsProvider = colorOptionsProvider;
        this.registryProvider = registryProvider;
    }
}
