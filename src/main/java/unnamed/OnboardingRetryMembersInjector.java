/*
 * Injects a UjtFoundFragment and builds its GarmentScanViewModel from repositories, an event bus,
 * a URL helper, analytics, two loggers and event timers, plus ScanArguments drawn from the
 * captured fragment. ScanArguments combines four argument entries with the garment cache of the
 * fragment's host activity.
 */
package unnamed;

import com.google.jacquard.app.onboarding.OnboardingActivity;

final class OnboardingRetryMembersInjector implements MembersInjector {
  private final JacquardAppComponent component;
  private final UjtFoundFragment fragment;

  public OnboardingRetryMembersInjector(
      JacquardAppComponent component, UjtFoundFragment onboardingRetryFragment) {
    this.component = component;
    this.fragment = onboardingRetryFragment;
  }

  @Override
  public final void injectMembers(Object userFragment) {
    UjtFoundFragment onboardingRetryFragment = (UjtFoundFragment) userFragment;
    onboardingRetryFragment.storeNavigator =
        AppProviders.newContextHelper(component.appModule.application);
    onboardingRetryFragment.packageChecker = component.createJacquardUtils();
    onboardingRetryFragment.packageManager = component.getPackageManager();
    onboardingRetryFragment.stringResolver = component.resourceProvider.get();
    // The ten arguments bind by position, with ScanArguments ninth and the event timers last.
    onboardingRetryFragment.viewModel =
        new GarmentScanViewModel(
            component.jacketRepositoryProvider.get(),
            component.resourceProvider.get(),
            component.createHermesEventBus(),
            AppProviders.newUrlHelper(),
            component.analyticsCallbacksProvider.get(),
            component.eventLogger2Provider.get(),
            component.tagRepositoryProvider.get(),
            new ScanArguments(
                fragment.arguments.getString("vid"),
                fragment.arguments.getString("pid"),
                fragment.arguments.getBoolean("isFromSysMenu"),
                ((OnboardingActivity) fragment.getActivity()).garmentCache,
                fragment.arguments.getBoolean("is_try_again_selected")),
            component.eventTimersProvider.get());
  }
}
