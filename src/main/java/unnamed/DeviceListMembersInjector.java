/*
 * Fills a StartPairingFragment's four shared fields and gives it a PairViewModel built from
 * component services. DelayedRequestFactory.create receives the fragment captured at construction,
 * not the one passed to injectMembers. If the two differ, the request factory is tied to the
 * captured one.
 */
package unnamed;

final class DeviceListMembersInjector implements MembersInjector {
    private final StartPairingFragment fragment;
    private final JacquardAppComponent component;

    public DeviceListMembersInjector(JacquardAppComponent component, StartPairingFragment fragment) {
        this.component = component;
        this.fragment = fragment;
    }

    @Override
    public final void injectMembers(Object instance) {
        StartPairingFragment fragment = (StartPairingFragment) instance;
        fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
        fragment.packageChecker = component.createJacquardUtils();
        fragment.packageManager = component.getPackageManager();
        fragment.stringResolver = component.resourceProvider.get();
        // The event bus comes from a fresh createHermesEventBus call, and resources are fetched
        // again rather than reusing stringResolver's value.
        fragment.viewModel =
                new PairViewModel(
                        component.createHermesEventBus(),
                        component.jacketRepositoryProvider.get(),
                        component.resourceProvider.get(),
                        DelayedRequestFactory.create(this.fragment),
                        component.analyticsCallbacksProvider.get());
    }
}
