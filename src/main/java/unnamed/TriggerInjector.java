/*
 * Prepares a RemoteCameraConfigFragment with the common fragment fields and a
 * RemoteCameraConfigViewModel. Its arguments come from the bundle of the fragment given to the
 * constructor, combined with services from the component.
 */
package unnamed;

import android.os.Bundle;

final class TriggerInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final RemoteCameraConfigFragment target;

  public TriggerInjector(JacquardAppComponent component, RemoteCameraConfigFragment target) {
    this.component = component;
    this.target = target;
  }

  @Override
  public final void inject(Object instance) {
    RemoteCameraConfigFragment target = (RemoteCameraConfigFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    ResourceProvider stringResolverProvider = component.resourceProvider.get();
    Bundle arguments = this.target.arguments;
    // Reads ACTION and TRIGGER_UUID as strings. Absent keys give null, and a null bundle throws
    // NullPointerException.
    RemoteCameraConfigArguments remoteCameraConfigArguments = new RemoteCameraConfigArguments(arguments.getString("ACTION"),arguments.getString("TRIGGER_UUID"));
    EventBus2 eventBus2Provider = component.createHermesEventBus();
    JacquardUtils jacquardUtilsProvider = component.createJacquardUtils();
    DialogHelper dialogHelperProvider =  new DialogHelper();
    // AbilityManager2 is constructed here around the analytics callbacks and the trigger
    // presenter, so each injection gets its own.
    AbilityManager2 abilityManager2Provider = new AbilityManager2(component.analyticsCallbacks.get(), component.createTriggerPresenter());
    PermissionGate permissionGateProvider = component.createPermissionRequester();
    // Constructor order is resources, arguments, event bus, utils, dialog helper, ability manager,
    // permission gate.
    RemoteCameraConfigViewModel model =
            new RemoteCameraConfigViewModel(stringResolverProvider,remoteCameraConfigArguments,
                    eventBus2Provider,jacquardUtilsProvider,dialogHelperProvider,abilityManager2Provider,
                    permissionGateProvider);
    target.viewModel = model;
  }
}
