/*
 * Injects a ChargingTipFragment with the four shared fields and a ChargeScreenViewModel. The view
 * model combines resources, an event logger, the jacket repository, the gear manager, utils and
 * preferences with JacketSetupArguments. Those arguments come from the captured fragment's
 * setup_new_jacket, vid and pid entries.
 */
package unnamed;

final class JacketSetupMembersInjector implements MembersInjector {
    private final JacquardAppComponent component;
    private final ChargingTipFragment fragment;

    public JacketSetupMembersInjector(JacquardAppComponent jacquardAppComponent, ChargingTipFragment onboardingConnectExistingFragment) {
        this.component = jacquardAppComponent;
        this.fragment = onboardingConnectExistingFragment;
    }

    @Override
    public final void injectMembers(Object obj) {
        ChargingTipFragment onboardingConnectExistingFragment = (ChargingTipFragment) obj;
        onboardingConnectExistingFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        onboardingConnectExistingFragment.packageChecker = this.component.createJacquardUtils();
        onboardingConnectExistingFragment.packageManager = this.component.getPackageManager();
        onboardingConnectExistingFragment.stringResolver = this.component.resourceProvider.get();


        // Arguments are read from this.fragment at injection time, and the positional order must
        // match ChargeScreenViewModel's constructor, with JacketSetupArguments fourth.
        ChargeScreenViewModel sessionTypeViewModel = new ChargeScreenViewModel(
                this.component.resourceProvider.get(),
                this.component.eventLogger2Provider.get(),
                this.component.jacketRepositoryProvider.get(),
                new JacketSetupArguments(
                        this.fragment.arguments.getBoolean("setup_new_jacket"),
                        this.fragment.arguments.getString("vid"),
                        this.fragment.arguments.getString("pid")),
                this.component.gearManagerProvider.get(),
                this.component.createJacquardUtils(),
                this.component.createSharedPrefs());
        onboardingConnectExistingFragment.viewModel = sessionTypeViewModel;

        this.component.createJacquardUtils();

        this.component.gearManagerProvider.get();
    }
}
