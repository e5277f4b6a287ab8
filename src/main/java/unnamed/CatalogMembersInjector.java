/*
 * Injects an AskMeFragment. It sets the common helper fields, then assembles an
 * AskAssistantViewModel from a CatalogRequest built from the fragment's arguments. The view
 * model's other collaborators come from the component, its providers, AppProviders and
 * GearConfigManager. As in the other injectors, the arguments are read from the fragment held at
 * construction rather than from the passed instance.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

final class CatalogMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final AskMeFragment fragment;

  @Override
  public final void injectMembers(Object instance) {
    AskMeFragment obj = (AskMeFragment) instance;
    obj.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    obj.packageChecker = component.createJacquardUtils();
    obj.packageManager = component.getPackageManager();
    obj.stringResolver = component.resourceProvider.get();

    Application application = component.appModule.application;
    ResourceProvider resourceProvider = component.resourceProvider.get();
    // The arguments must be non-null. Per Bundle, missing string keys give null and a missing
    // "IS_CATALOG_SCREEN" gives false.
    Bundle extras = fragment.arguments;
    String abilityId = extras.getString("ACTION");
    String triggerEventUuid = extras.getString("TRIGGER_UUID");
    String garmentSerialNumber = extras.getString("GARMENT_SERIAL");
    boolean isMainScreen = extras.getBoolean("IS_CATALOG_SCREEN");
    // None of the four values is checked here, so nulls reach the view model unchanged.
    CatalogRequest catalogRequest = new CatalogRequest(abilityId, triggerEventUuid, garmentSerialNumber, isMainScreen);

    CurrentUser authCache = AppProviders.getAuthCache();
    // Reads the database through the static GearConfigManager.instance rather than through the
    // component.
    AskMeStore askMeStore = GearConfigManager.instance.getLocalDatabase().settingsDao;
    ComponentRegistry.checkNotNull(askMeStore);
    DialogHelper dialogHelper = new DialogHelper();
    PreferencesStore prefsStore = component.createSharedPrefs();
    AssistantLauncher assistantLauncher = component.assistantLauncherProvider.get();
    AnalyticsCallbacks analyticsCallbacks = component.analyticsProvider.get();
    GearManager gearManager = component.gearManagerProvider.get();
    ConnectivityMonitor connectivityMonitor = component.connectivityProvider.get();
    EventBus2 hermesEventBus = component.createHermesEventBus();
    // AbilityManager2 is built here from an analytics instance and a new AbilityManager, rather
    // than taken from a provider.
    AbilityManager2 abilityManager2 = new AbilityManager2(component.analyticsProvider.get(), component.createTriggerPresenter());
    JacquardUtils jacquardUtils = component.createJacquardUtils();
    RemoteConfigSegments remoteConfigSource = new RemoteConfigSegments();

    AskAssistantViewModel viewModel = new AskAssistantViewModel(
            resourceProvider, catalogRequest, authCache,
            askMeStore, dialogHelper, prefsStore, analyticsCallbacks,
            gearManager, connectivityMonitor, hermesEventBus, abilityManager2,
            jacquardUtils, remoteConfigSource, null);

    // The preferences field gets its own createSharedPrefs() result, separate from the one passed
    // to the view model.
    obj.viewModel = viewModel;
    obj.preferences = component.createSharedPrefs();
    AssistantLauncher assistantLauncher2 = component.assistantLauncherProvider.get();
  }

  public CatalogMembersInjector(JacquardAppComponent component, AskMeFragment fragment) {
    this.component = component;
    this.fragment = fragment;
  }
}
