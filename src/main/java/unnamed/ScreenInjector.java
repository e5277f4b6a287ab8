/*
 * Prepares a QuickCallFragment with the common fragment fields, a view model and a tracker. The
 * constructor wraps the fragment in an instance provider and derives an Identity provider from it.
 * It feeds that provider, with component providers, into a factory whose result DoubleCheck
 * memoizes, so repeated inject calls on one injector share one ItemViewModel.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class ScreenInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final Provider<QuickCallFragment> screen;
  private final Provider<Identity> viewModelProvider;
  private final Provider<ItemViewModel> controllerProvider;

  public ScreenInjector(JacquardAppComponent component, QuickCallFragment fragment) {
    this.component =  component;
    this.screen =  InstanceFactory.create(fragment);
    // The identity is derived from the fragment captured at construction, not from the instance
    // later passed to inject.
    this.viewModelProvider = new AbilityIdentityProvider(screen);
    this.controllerProvider =
            DoubleCheck.provider(
                    new EightDependencyFactory(
                            component.abilityManager,
                            viewModelProvider,
                            component.jacquardUtils,
                            component.resourceProvider,
                            component.eventBus,
                            component.preferencesStore,
                            component.permissionGate,
                            component.connectivityMonitor,
                            2,
                            null));
  }

  @Override
  public final void inject(Object instance) {
    QuickCallFragment target = (QuickCallFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    // The first get() creates the view model and later calls return it.
    target.viewModel = controllerProvider.get();
    target.tracker = component.createJacquardUtils();
  }
}
