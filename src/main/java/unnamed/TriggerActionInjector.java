/*
 * Prepares a PlacesFragment with the common fragment fields, a binding helper, and a
 * TagAssignmentViewModel. That view model is built from component services plus ability arguments
 * read from the fragment the injector was constructed with.
 */
package unnamed;

import android.os.Bundle;

final class TriggerActionInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final PlacesFragment target;

  public TriggerActionInjector(JacquardAppComponent component, PlacesFragment target) {
    this.component = component;
    this.target = target;
  }

  @Override
  public final void inject(Object instance) {
    PlacesFragment target = (PlacesFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    ResourceProvider stringResolverProvider = component.resourceProvider.get();
    PreferencesStore preferencesStoreProvider = component.createSharedPrefs();
    // A new DialogHelper is made for each injection.
    DialogHelper dialogHelper = new DialogHelper();
    EventBus2 eventBusProvider = component.createHermesEventBus();
    AbilityManager abilityManagerProvider = component.createTriggerPresenter();
    JacquardUtils jacquardUtilsProvider = component.createJacquardUtils();
    Bundle arguments = this.target.arguments;
    // Reads ACTION, GARMENT_SERIAL and TRIGGER_UUID. A missing key yields null, and a null bundle
    // throws NullPointerException here.
    AbilityArguments2 abilityArgumentsProvider = new AbilityArguments2(arguments.getString("ACTION"),arguments.getString("GARMENT_SERIAL"),arguments.getString("TRIGGER_UUID"));
    PermissionGate permissionGateProvider = component.createPermissionRequester();
    // Constructor order is resources, preferences, dialog helper, event bus, ability manager,
    // utils, arguments, permission gate.
    TagAssignmentViewModel model =  new TagAssignmentViewModel(stringResolverProvider,preferencesStoreProvider,
            dialogHelper,eventBusProvider,abilityManagerProvider,jacquardUtilsProvider,abilityArgumentsProvider,
            permissionGateProvider);
    target.viewModel = model;
    // binding is set after viewModel, from a further createJacquardUtils call.
    target.binding = component.createJacquardUtils();
  }
}
