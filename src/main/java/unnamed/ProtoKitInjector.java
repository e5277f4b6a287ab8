/*
 * Injects a TouchRecorderFragment: a() sets the common navigator, package checker, package manager
 * and string resolver, then builds a ProtoKitUploadPresenter from component services and a
 * FileUploadManager that ProtoKitCacheFactory looks up or creates.
 */
package unnamed;

final class ProtoKitInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final TouchRecorderFragment target;

  public ProtoKitInjector(JacquardAppComponent component, TouchRecorderFragment fragment) {
    this.component = component;
    this.target = fragment;
  }

  @Override
  public final void a(Object obj) {
    TouchRecorderFragment fragment = (TouchRecorderFragment) obj;
    fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
    fragment.packageChecker = this.component.createJacquardUtils();
    fragment.packageManager = this.component.getPackageManager();
    fragment.stringResolver = this.component.resourceProvider.get();
    // Static field read; the value is not used.
    Object tag = ProtoKitUploadPresenter.TAG;
    GearManager gearManager = this.component.gearManagerProvider.get();
    PreferencesStore preferencesStore = this.component.createSharedPrefs();
    AppInfoProvider appInfoProvider = AppProviders.newAppInfoProvider();
    AbilityRegistry abilityRegistry = this.component.abilityRegistryProvider.get();
    ResourceProvider resourceProvider = this.component.resourceProvider.get();
    this.component.createJacquardUtils();
    // The map comes from the component's fileUploadManagersProvider and the VID and PID from
    // target, so fragments sharing that map and those arguments receive the same FileUploadManager
    // instead of a new one.
    FileUploadManager cache = ProtoKitCacheFactory.getOrCreateCache(
        this.component.appModule.application, target, this.component.fileUploadManagersProvider.get());
    fragment.viewModel = new ProtoKitUploadPresenter(gearManager, preferencesStore,
        appInfoProvider, abilityRegistry, resourceProvider, cache);
  }
}
