/*
 * Injects a FindGarmentConfigFragment with the common fragment fields, then a TilePresenter.
 * Values from the bundle of the fragment stored at construction go into TileArguments. The
 * remaining presenter inputs are fetched from the component or, for DialogHelper and
 * RecipeRepository, created afresh each time inject runs.
 */
package unnamed;

import android.os.Bundle;

final class OpenTileAppMembersInjector implements TargetInjector {
    private final JacquardAppComponent component;
    /**
     * Supplies the tile arguments; its arguments bundle must be non-null when inject runs.
     */
    private final FindGarmentConfigFragment target;

    public OpenTileAppMembersInjector(JacquardAppComponent component, FindGarmentConfigFragment findGarmentConfigFragment) {
        this.component = component;
        this.target = findGarmentConfigFragment;
    }

    @Override
    public final void inject(Object object) {
        FindGarmentConfigFragment fragment = (FindGarmentConfigFragment)object;
        fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        fragment.packageChecker = this.component.createJacquardUtils();
        fragment.packageManager = this.component.getPackageManager();
        fragment.stringResolver = this.component.resourceProvider.get();
        Bundle bundle = this.target.arguments;
        // Key order here is ACTION, GARMENT_SERIAL, TRIGGER_UUID, which differs from
        // AbilityAssignArguments and must match TileArguments. Missing strings become null,
        // and a missing dialog flag becomes false.
        TileArguments arguments = new TileArguments(bundle.getString("ACTION"), bundle.getString("GARMENT_SERIAL"), bundle.getString("TRIGGER_UUID"), bundle.getBoolean("Show_Open_Tile_App_Dialog"));
        AbilityManager abilityManager = this.component.createTriggerPresenter();
        DialogHelper dialogHelper = new DialogHelper();
        BleScanner bleScanner = this.component.bleScannerProvider.get();
        GearManager gearManager = this.component.gearManagerProvider.get();
        // The local alias refers to the same component and only shortens the provider lookups that
        // follow.
        JacquardAppComponent jacquardAppComponent = this.component;
        ResourceProvider resourceProvider = jacquardAppComponent.resourceProvider.get();
        PreferencesStore preferencesStore = jacquardAppComponent.createSharedPrefs();
        FirmwareUpdateManager listener = jacquardAppComponent.updateManagerProvider.get();
        // Built like FirmwareUpdateFragment's updateService in ActivityMembersInjector: newSync
        // over the device links and a resource provider.
        ProductNameFetcher productNameFetcher = AppProviders.newSync(AppProviders.getDeviceLinks(), jacquardAppComponent.resourceProvider.get());
        JacquardUtils utils = jacquardAppComponent.createJacquardUtils();
        HermesEventBus eventBus2 = jacquardAppComponent.createHermesEventBus();
        // The presenter takes the AnalyticsReporter, as FindMyGarmentFragment's presenter does,
        // rather than AnalyticsCallbacks.
        AnalyticsReporter callbacks2 = jacquardAppComponent.analyticsReporterProvider.get();
        RecipeRepository tileAppHelper = new RecipeRepository();
        // Thirteen constructor arguments are passed in TilePresenter's declared
        // order.
        fragment.viewModel = new TilePresenter(arguments, abilityManager, dialogHelper, bleScanner, gearManager, resourceProvider, preferencesStore, listener, productNameFetcher, utils, eventBus2, callbacks2, tileAppHelper);
    }
}
