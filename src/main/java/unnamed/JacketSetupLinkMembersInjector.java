/*
 * Injects a ChargingTipsScreen and builds its LinkDialogViewModel. The view model takes resources,
 * link movement, an event logger, utils, the gear manager, a JacketArgs value and a preferences
 * store, in that order. JacketArgs is filled from the setup_new_jacket flag and the vid and pid
 * strings of the fragment captured at construction.
 */
package unnamed;

final class JacketSetupLinkMembersInjector implements MembersInjector {
    private final JacquardAppComponent component;
    private final ChargingTipsScreen fragment;

    public JacketSetupLinkMembersInjector(JacquardAppComponent jacquardAppComponent, ChargingTipsScreen makeYourJacketWorkDialogFragment) {
        this.component = jacquardAppComponent;
        this.fragment = makeYourJacketWorkDialogFragment;
    }

    @Override
    public final void injectMembers(Object instance) {
        ChargingTipsScreen fragment = (ChargingTipsScreen) instance;
        fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        fragment.packageChecker = this.component.createJacquardUtils();
        fragment.packageManager = this.component.getPackageManager();
        fragment.stringResolver = this.component.resourceProvider.get();

        Object timeout = LinkDialogViewModel.TIMEOUT;
        // The flag and both ids are read from this.fragment when injectMembers runs, so its
        // arguments must be non-null at that point.
        LinkDialogViewModel viewModel = new LinkDialogViewModel(
                this.component.resourceProvider.get(),
                AppProviders.getLinkMovement(),
                this.component.eventLogger2Provider.get(),
                this.component.createJacquardUtils(),
                this.component.gearManagerProvider.get(),
                new JacketArgs(this.fragment.arguments.getBoolean("setup_new_jacket"),
                        this.fragment.arguments.getString("vid"),
                        this.fragment.arguments.getString("pid")),
                        this.component.createSharedPrefs());
        // Only viewModel is set beyond the four shared fields. The TIMEOUT value read above is not
        // passed to the view model.
        fragment.viewModel = viewModel;
    }
}
