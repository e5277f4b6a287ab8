/*
 * Supplies a new AbilityListLoader on each get(), taking every dependency from its provider at
 * call time, so each loader holds whatever those providers return at that moment. The DialogHelper
 * is not injected; it is created through AppProviders.newDialogHelper() for each loader.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Provider that builds a new AbilityListLoader on each get() call.
 */
public final class AbilityListLoaderFactory implements Factory<AbilityListLoader> {
    private final Provider<PreferencesStore> sessionProvider;
    private final Provider<GearManager> gearManagerProvider;
    private final Provider<AbilityHelper> bleProvider;
    private final Provider<AbilityEngine> catalogProvider;
    private final Provider<JacquardUtils> resolverProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    @Override
    public final AbilityListLoader get() {
        // The session provider must be a PreferencesStoreProvider, and the resolver provider below
        // a FindPhoneFactory, or these casts throw ClassCastException.
        PreferencesStore userSession = ((PreferencesStoreProvider) sessionProvider).get();

        GearManager gearManager = gearManagerProvider.get();
        ((AbilityHelperFactory) bleProvider).get();
        AbilityEngine abilityEngine = catalogProvider.get();
        JacquardUtils resolver = ((FindPhoneFactory) resolverProvider).get();
        // Every loader gets its own new DialogHelper rather than one shared through a provider.
        DialogHelper dialogHelper = AppProviders.newDialogHelper();
        ResourceProvider resources = resourcesProvider.get();
        // The arguments follow the loader constructor's order, where the DialogHelper comes before
        // the resources.
        return new AbilityListLoader(userSession, gearManager, abilityEngine,
                resolver, dialogHelper, resources);
    }


    public AbilityListLoaderFactory(
            Provider<PreferencesStore> sessionProvider,
            Provider<GearManager> gearManagerProvider,
            Provider<AbilityHelper> bleProvider,
            Provider<AbilityEngine> catalogProvider,
            Provider<JacquardUtils> resolverProvider,
            Provider<ResourceProvider> resourcesProvider) {
        this.sessionProvider = sessionProvider;
        this.gearManagerProvider = gearManagerProvider;
        this.bleProvider = bleProvider;
        this.catalogProvider = catalogProvider;
        this.resolverProvider = resolverProvider;
        this.resourcesProvider = resourcesProvider;
    }
}
