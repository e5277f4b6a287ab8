/*
 * Injects a TouchVisualizerFragment: a() sets the common navigator, package checker, package
 * manager and string resolver, then a TutorialHostPresenter, then the analytics field. The
 * presenter is built from component services, AppProviders helpers and LegacyGarmentArguments read
 * from the target fragment's Bundle.
 */
package unnamed;

import android.os.Bundle;

final class SnapTagInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final TouchVisualizerFragment target;

  public SnapTagInjector(JacquardAppComponent component, TouchVisualizerFragment fragment) {
    this.component = component;
    this.target = fragment;
  }

  @Override
  public final void a(Object obj) {
    TouchVisualizerFragment fragment = (TouchVisualizerFragment) obj;
    fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    fragment.packageChecker = component.createJacquardUtils();
    fragment.packageManager = component.getPackageManager();
    fragment.stringResolver = component.resourceProvider.get();
    fragment.viewModel = tutorialHostPresenter();
    // analyticsProvider.get() is called again here, separately from the call inside
    // tutorialHostPresenter().
    fragment.analytics3 = component.analyticsProvider.get();
  }

  private TutorialHostPresenter tutorialHostPresenter() {
    // Static field read; the value is not used.
    Object tag = TutorialHostPresenter.TAG;
    ResourceProvider resourceProvider = this.component.resourceProvider.get();
    GearManager gearManager = this.component.gearManagerProvider.get();
    PreferencesStore preferencesStore = this.component.createSharedPrefs();
    JacquardUtils utils = this.component.createJacquardUtils();
    AbilityRegistry abilityRegistry = this.component.abilityRegistryProvider.get();
    AnalyticsCallbacks analytics = this.component.analyticsProvider.get();
    // getDeviceLinks() throws if GearConfigManager's survey API is null, which aborts injection
    // after the first four fields are set.
    ServiceApi serviceApi = AppProviders.getDeviceLinks();
    TimeTakenTracker consentRecorder = AppProviders.newUrlHelper();
    HermesEventBus eventBus = this.component.createHermesEventBus();
    AppInfoProvider appInfoProvider = AppProviders.newAppInfoProvider();
    // legacyGarmentArguments() is evaluated last, after every other collaborator is fetched; the
    // final two parameters receive null.
    return new TutorialHostPresenter(resourceProvider, gearManager, preferencesStore, utils,
        abilityRegistry, analytics, serviceApi, consentRecorder, eventBus, appInfoProvider,
        legacyGarmentArguments(), null, null);
  }

  private LegacyGarmentArguments legacyGarmentArguments() {
    Bundle bundle = target.arguments;
    String vid = bundle.getString("vid");
    String pid = bundle.getString("pid");
    String skuId = bundle.getString("skuId");
    String serialNumber = bundle.getString("SERIAL_NUMBER");
    // getBoolean gives false for an absent isLegacyLeviSnapTag, while the four string entries pass
    // through as null when absent.
    boolean isLegacyLeviSnapTag =
        bundle.getBoolean("isLegacyLeviSnapTag");
    return new LegacyGarmentArguments(vid, pid, skuId, serialNumber, isLegacyLeviSnapTag);
  }
}
