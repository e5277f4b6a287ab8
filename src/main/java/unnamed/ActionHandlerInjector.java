/*
 * Injects a RideConfigFragment with collaborators drawn from the app component. a() assigns the
 * common navigator, package checker, package manager and string resolver fields, then a
 * RideShareViewModel assembled by rideShareViewModel() from the target fragment's arguments and
 * component services, and finally the Uber client as the data source.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

final class ActionHandlerInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final RideConfigFragment target;

  @Override
  public final void a(Object obj) {
    // obj is cast and filled, but the view model reads its Bundle from target, the fragment given
    // to the constructor, not from obj.
    RideConfigFragment fragment = (RideConfigFragment) obj;
    fragment.storeNavigator = createContext();
    fragment.packageChecker = component.createJacquardUtils();
    fragment.packageManager = component.getPackageManager();
    fragment.stringResolver = component.resourceProvider.get();
    fragment.viewModel = rideShareViewModel();
    fragment.utils = component.createJacquardUtils();
    fragment.dataSource = component.uberClientProvider.get();
  }

  public ActionHandlerInjector(JacquardAppComponent component,
                        RideConfigFragment rideConfigFragment) {
    this.component = component;
    this.target = rideConfigFragment;
  }

  /**
   * Reads ACTION, GESTURE_ICON, GARMENT_SERIAL and TRIGGER_UUID without null checks, so absent
   * entries reach ActionArguments as null. Each call builds a new DialogHelper, MarketLauncher and
   * gear holder.
   */
  private RideShareViewModel rideShareViewModel() {
    DialogHelper dialogHelper = new DialogHelper();
    Bundle arguments = target.arguments;
    String actionId = arguments.getString("ACTION");
    String gestureIcon = arguments.getString("GESTURE_ICON");
    String serialNumber = arguments.getString("GARMENT_SERIAL");
    String triggerEventUuid = arguments.getString("TRIGGER_UUID");
    ActionArguments args = new ActionArguments(actionId, gestureIcon, serialNumber,
        triggerEventUuid);
    ResourceProvider resourceProvider = component.resourceProvider.get();
    PreferencesStore sharedPrefs = component.createSharedPrefs();
    GestureMapper permissionsChecker = component.getPermissionsChecker();
    JacquardUtils utils = component.createJacquardUtils();
    ConnectivityMonitor connectivityMonitor = component.connectivityProvider.get();
    EventLogger2 eventLogger = component.eventLogger2Provider.get();
    UberAuthClient uberClient = component.uberClientProvider.get();
    GearManager gearManager = component.gearManagerProvider.get();
    HermesEventBus eventBus = component.createHermesEventBus();
    Application application = component.appModule.application;
    AbilityManager requester = component.createTriggerPresenter();
    PermissionGate permissionRequester = component.createPermissionRequester();
    MarketLauncher navigator = createContext();
    ListenerHolder presenter = JacquardAppComponent.createJgGearHolder();
    return new RideShareViewModel(dialogHelper, args, resourceProvider, sharedPrefs,
        permissionsChecker, utils, connectivityMonitor, eventLogger, uberClient, gearManager,
        eventBus, application, requester, permissionRequester, navigator, presenter);
  }

  /**
   * Returns a new MarketLauncher over the application on each call, so the fragment's
   * storeNavigator and the view model's navigator are separate instances.
   */
  private MarketLauncher createContext() {
    return AppProviders.newContextHelper(component.appModule.application);
  }
}
