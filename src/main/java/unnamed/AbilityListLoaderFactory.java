package unnamed;

/**
 * Provider that builds a new AbilityListLoader on each b() call.
 */
public final class AbilityListLoaderFactory implements mos<AbilityListLoader> {
    private final nka<PreferencesStore> sessionProvider;
    private final nka<GearManager> gearManagerProvider;
    private final nka<AbilityHelper> bleProvider;
    private final nka<AbilityEngine> catalogProvider;
    private final nka<JacquardUtils> resolverProvider;
    private final nka<ResourceProvider> resourcesProvider;

    @Override
    public final AbilityListLoader b() {
        // sessionProvider must be a UserSessionModule and resolverProvider a FindPhoneFactory; any
        // other provider makes these casts throw.
        PreferencesStore userSession = ((PreferencesStoreProvider) sessionProvider).b();

        GearManager gearManager = gearManagerProvider.b();
        ((AbilityHelperFactory) bleProvider).b();
        AbilityEngine abilityEngine = catalogProvider.b();
        JacquardUtils resolver = ((FindPhoneFactory) resolverProvider).b();
        // The DialogHelper comes from AppProviders, not from an injected provider.
        DialogHelper dialogHelper = AppProviders.newDialogHelper();
        ResourceProvider resources = resourcesProvider.b();
        // The argument order differs from the field order: DialogHelper comes before
        // ResourceProvider.
        return new AbilityListLoader(userSession, gearManager, abilityEngine,
                resolver, dialogHelper, resources);
    }


    public AbilityListLoaderFactory(
            nka<PreferencesStore> sessionProvider,
            nka<GearManager> gearManagerProvider,
            nka<AbilityHelper> bleProvider,
            nka<AbilityEngine> catalogProvider,
            nka<JacquardUtils> resolverProvider,
            nka<ResourceProvider> resourcesProvider) {
        this.sessionProvider = sessionProvider;
        this.gearManagerProvider = gearManagerProvider;
        this.bleProvider = bleProvider;
        this.catalogProvider = catalogProvider;
        this.resolverProvider = resolverProvider;
        this.resourcesProvider = resourcesProvider;
    }
}
