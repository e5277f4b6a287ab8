/*
 * Prepares a PlacesDetailsFragment with the common fragment fields, a maps navigator, screen
 * dependencies and a PlacesPresenter assembled from component services. The fragment given to the
 * constructor supplies the argument bundle, and the fragment passed to inject receives the fields.
 * These are separate references, and nothing here checks that they are the same fragment.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

final class PairingInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final PlacesDetailsFragment target;

  public PairingInjector(JacquardAppComponent component, PlacesDetailsFragment target) {
    this.component = component;
    this.target = target;
  }

  @Override
  public final void inject(Object instance) {
    PlacesDetailsFragment target = (PlacesDetailsFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    // navigator and the presenter each get their own MapsLauncher, because createHelper is called
    // once for each and constructs a new one every time.
    target.navigator = createHelper();
    // Screen dependencies combine the application, resources and the gear provider created by the
    // component.
    target.dependencies =
            new PlacesScreenDependencies(
                    component.appModule.application,
                    component.resourceProvider.get(),
                    component.createJqGearProvider());
    Application context = component.appModule.application;
    ResourceProvider resProvider = component.resourceProvider.get();
    PreferencesStore prefStore = component.createSharedPrefs();
    GearManager gearManager = component.gearManagerProvider.get();
    AnalyticsCallbacks analyticsCallbacks = component.analyticsCallbacks.get();
    DatabaseManager database = AppProviders.getSnapshots();
    CurrentUser currentUser = AppProviders.getAuthCache();
    // The bundle is wrapped unchanged in BundleArguments, which the presenter receives as its
    // saved-state source.
    Bundle argBundle = this.target.arguments;
    BundleArguments savedStateProvider = new BundleArguments(argBundle);
    EventBus2 eventBus = component.createHermesEventBus();
    MapsLauncher mapsNavigator = createHelper();
    DateFormatter dateFormatterProvider =new DateFormatter(
            component.appModule.application, component.resourceProvider.get());
    // Constructor order is context, resources, preferences, gear manager, analytics, database,
    // current user, arguments, event bus, maps navigator.
    PlacesPresenter presenter =  new PlacesPresenter(context,resProvider,prefStore,
            gearManager,analyticsCallbacks,database,currentUser,savedStateProvider,eventBus,mapsNavigator);
    target.viewModel = presenter;
  }

  /**
   * Builds a MapsLauncher from the application, resources, analytics callbacks and gear manager,
   * fetching each from the component at call time.
   */
  private MapsLauncher createHelper() {
    Application context = component.appModule.application;
    component.createSharedPrefs();
    ResourceProvider resProvider = component.resourceProvider.get();
    AnalyticsCallbacks analyticsCallbacks = component.analyticsCallbacks.get();
    GearManager gearManager = component.gearManagerProvider.get();
    return new MapsLauncher(context,resProvider,analyticsCallbacks,gearManager);
  }
}
