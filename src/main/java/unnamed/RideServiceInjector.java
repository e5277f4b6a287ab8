/*
 * Injects a RideShareConnectServiceFragment: a() assigns the common navigator, package checker,
 * package manager and string resolver, then a view model built from the application, component
 * services and the target fragment's rideservice argument, and finally the Uber client as tracker.
 */
package unnamed;

import android.app.Application;

final class RideServiceInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final RideShareConnectServiceFragment target;

  @Override
  public final void a(Object obj) {
    // obj is cast and filled, while the view model reads its arguments from target, not from obj.
    RideShareConnectServiceFragment fragment = (RideShareConnectServiceFragment) obj;
    fragment.storeNavigator = createContext();
    fragment.packageChecker = component.createJacquardUtils();
    fragment.packageManager = component.getPackageManager();
    fragment.stringResolver = component.resourceProvider.get();
    fragment.viewModel = rideShareViewModel();
    fragment.tracker = component.uberClientProvider.get();
  }

  public RideServiceInjector(JacquardAppComponent client, RideShareConnectServiceFragment fragment) {
    this.component = client;
    this.target = fragment;
  }

  /**
   * Despite its name, this returns an ActionViewModel, built new on each call.
   */
  private ActionViewModel rideShareViewModel() {
    Application application = component.appModule.application;
    PreferencesStore sharedPrefs = component.createSharedPrefs();
    ResourceProvider res = component.resourceProvider.get();
    AnalyticsCallbacks trackingManager = component.analyticsProvider.get();
    GearManager gearManager = component.gearManagerProvider.get();
    // The rideservice entry is passed without a null check, so an absent key gives
    // RideServiceParams a null string.
    RideServiceParams rideServiceParams = new RideServiceParams(target
        .arguments.getString("rideservice"));
    HermesEventBus eventBus = component.createHermesEventBus();
    JacquardUtils helper = component.createJacquardUtils();
    ListenerHolder jgGearHolder = JacquardAppComponent.createJgGearHolder();
    PermissionGate permissionRequester = component.createPermissionRequester();
    MarketLauncher storeNavigator = createContext();
    // This is a second get() call rather than a reuse of res, and the holder is built from its
    // result.
    ResourceProvider x = component.resourceProvider.get();
    ResourceHolder holder = new ResourceHolder(x);
    return new ActionViewModel(application, sharedPrefs, res, trackingManager, gearManager,
        rideServiceParams, eventBus, helper, jgGearHolder, permissionRequester, storeNavigator,
        holder);
  }

  /**
   * Returns a new MarketLauncher on each call, so the fragment and its view model hold different
   * navigator instances over the same application.
   */
  private MarketLauncher createContext() {
    return AppProviders.newContextHelper(component.appModule.application);
  }
}
