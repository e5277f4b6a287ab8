/*
 * Injects a VersionFragment with its own fields and a FirmwareUpdatePresenter. The captured
 * fragment's TAG_SERIAL string and IS_UPDATE_AVAILABLE flag become TagUpdateArguments, the
 * presenter's first argument. The remaining arguments are component services and AppProviders
 * helpers, including a ProductNameFetcher built from device links and resources.
 */
package unnamed;

final class UpdateDialogMembersInjector implements MembersInjector {
    private final JacquardAppComponent component;
    private final VersionFragment fragment;

    public UpdateDialogMembersInjector(JacquardAppComponent jacquardAppComponent, VersionFragment versionFragment) {
        this.component = jacquardAppComponent;
        this.fragment = versionFragment;
    }

    @Override
    public final void injectMembers(Object obj) {
        VersionFragment versionFragment = (VersionFragment) obj;
        versionFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        versionFragment.packageChecker = this.component.createJacquardUtils();
        versionFragment.packageManager = this.component.getPackageManager();
        versionFragment.stringResolver = this.component.resourceProvider.get();
        // tagProvider and the presenter's firmware manager come from two separate
        // firmwareManagerProvider.get calls. Likewise, resourceProvider.get feeds stringResolver,
        // dialogFactory, the presenter and the fetcher through four separate calls.
        versionFragment.tagProvider = this.component.firmwareManagerProvider.get();
        versionFragment.navigator = this.component.bluetoothServiceProvider.get();
        versionFragment.dialogFactory = this.component.resourceProvider.get();
        // Both entries are read from the fragment captured at construction, so its arguments must
        // be non-null when injectMembers runs.
        String string = this.fragment.arguments.getString("TAG_SERIAL");
        boolean z = this.fragment.arguments.getBoolean("IS_UPDATE_AVAILABLE");
        FirmwareUpdateManager firmwareUpdateManager = this.component.firmwareManagerProvider.get();
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        GearManager deviceManager2 = this.component.gearManagerProvider.get();
        ProductNameFetcher newSync = AppProviders.newSync(AppProviders.getDeviceLinks(), this.component.resourceProvider.get());
        EventBus2 eventBus2 = this.component.createHermesEventBus();
        JacquardBleManager bleManager = this.component.tagRepositoryProvider.get();
        CloudDataAccess deviceStore = AppProviders.getDeviceStore();
        PreferencesStore preferencesStore = this.component.createSharedPrefs();
        this.component.eventLogger2Provider.get();
        // The nine arguments bind by position, with TagUpdateArguments first and the preferences
        // store last.
        FirmwareUpdatePresenter firmwareUpdatePresenter = new FirmwareUpdatePresenter(new TagUpdateArguments(string, z), firmwareUpdateManager, resourceProvider, deviceManager2, newSync, eventBus2, bleManager, deviceStore, preferencesStore);
        versionFragment.viewModel = firmwareUpdatePresenter;
    }
}
