/*
 * Prepares a UjtAttachFragment with the common fragment fields, a device helper, and an
 * OnboardingViewModel built from nineteen collaborators. One of those collaborators is a
 * GearArguments read from the argument bundle of the fragment given to the constructor. Everything
 * else comes from the component or AppProviders at the moment inject runs.
 */
package unnamed;

import javax.inject.Provider;
import android.os.Bundle;

final class SetupFragmentInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final UjtAttachFragment target;

  public SetupFragmentInjector(JacquardAppComponent component, UjtAttachFragment target) {
    this.component = component;
    this.target = target;
  }

  @Override
  public final void inject(Object instance) {
    UjtAttachFragment target = (UjtAttachFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    target.deviceHelper = component.bluetoothServiceProvider.get();
    JacquardBleManager jacquardBleManager = component.tagRepositoryProvider.get();
    ServiceApi serviceApi = AppProviders.getDeviceLinks();
    FirmwareUpdateManager firmwareUpdateManager = component.firmwareManager.get();
    // productNameFetcher is created per call by AppProviders.newSync from the device links and
    // resources.
    ProductNameFetcher productNameFetcher = AppProviders.newSync(AppProviders.getDeviceLinks(), component.resourceProvider.get());
    ResourceProvider resourceProvider = component.resourceProvider.get();
    GestureMapper gestureMapper = component.getPermissionsChecker();
    EventLogger2 eventLogger = component.eventLogger.get();
    // Arguments come from the fragment this injector was created for.
    Bundle arguments = this.target.arguments;
    // Reads vid, pid, skuid and address as strings and setup_new_gear as a boolean. Following
    // Bundle, a missing key gives null or false, while a null bundle throws NullPointerException
    // before the view model is built.
    GearArguments gearArguments = new GearArguments(arguments.getString("vid"),arguments.getString("pid"),arguments.getString("skuid"),arguments.getString("address"),arguments.getBoolean("setup_new_gear"));
    AccessibilityAnnouncer3 accessibilityAnnouncer = component.accessibilityAnnouncer.get();
    PreferencesStore storeProvider = component.createSharedPrefs();
    AbilityRegistry registryProvider = component.abilityRegistryProvider.get();
    AppInfo appInfo = component.accountHelperProvider.get();
    GearManager gearManager = component.gearManagerProvider.get();
    TagUtils tagUtils = component.tagUtils.get();
    MediaCounterHelper mediaCounterHelper = component.mediaCounterHelper.get();
    EventBus2 hermesEventBus = component.createHermesEventBus();
    CloudDataAccess deviceDataDB = AppProviders.getDeviceStore();
    GestureManager gestureManager = component.gestureManagerProvider.get();
    EventTimers eventTimers = component.eventTimers.get();
    // Arguments follow the OnboardingViewModel constructor's order, and the locals above are
    // fetched in that same order.
    OnboardingViewModel model =
            new OnboardingViewModel(jacquardBleManager, serviceApi,firmwareUpdateManager,productNameFetcher,
                    resourceProvider,gestureMapper,eventLogger,gearArguments,
                    accessibilityAnnouncer,storeProvider,registryProvider,
                    appInfo,gearManager,tagUtils,mediaCounterHelper,hermesEventBus,
                    deviceDataDB,gestureManager,eventTimers);
    target.viewModel = model;
  }
}
