/*
 * Injects a TagDetailFragment with the common fragment fields, a TagSettingsPresenter and a
 * navigator. The serial number is read from the arguments of the fragment stored at construction
 * and is null when the key is absent. Both data-access objects come from GearConfigManager's local
 * database and pass through ComponentRegistry.checkNotNull before the presenter is built. The
 * presenter also receives the result of the platform-version check for CompanionDeviceManager.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.os.Build;

final class CompanionDeviceMembersInjector implements TargetInjector {
    private final JacquardAppComponent component;
    /**
     * Supplies the serialNumber argument; its arguments bundle must be non-null when inject runs.
     */
    private final TagDetailFragment target;

    public CompanionDeviceMembersInjector(JacquardAppComponent component, TagDetailFragment tagDetailFragment) {
        this.component = component;
        this.target = tagDetailFragment;
    }

    @Override
    public final void inject(Object object) {
        TagDetailFragment fragment = (TagDetailFragment)object;
        fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        fragment.packageChecker = this.component.createJacquardUtils();
        fragment.packageManager = this.component.getPackageManager();
        fragment.stringResolver = this.component.resourceProvider.get();
        JacquardBleManager bleManager = this.component.tagRepositoryProvider.get();
        TagSerialArguments arguments = new TagSerialArguments(this.target.arguments.getString("serialNumber"));
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        ServiceApi googleApis = AppProviders.getDeviceLinks();
        // GearConfigManager.instance must already be set, or this dereference throws
        // NullPointerException.
        TagDao tagDao = GearConfigManager.instance.getLocalDatabase().tagDao;
        ComponentRegistry.checkNotNull(tagDao);
        FirmwareUpdateManager firmwareUpdateManager = this.component.updateManagerProvider.get();
        GearManager gearManager = this.component.gearManagerProvider.get();
        Context context = this.component.appModule.application;
        // CompanionDeviceManager is only requested on API level 29 and above.
        CompanionDeviceManager companionDeviceManager = Build.VERSION.SDK_INT >= 29 ? context.getSystemService(CompanionDeviceManager.class) : null;
        // The second call to getLocalDatabase supplies the OTA/DFU store from the same database
        // object.
        OtaDfuStore otaDfuStore = GearConfigManager.instance.getLocalDatabase().tagsDaoHolder;
        ComponentRegistry.checkNotNull(otaDfuStore);
        fragment.viewModel = new TagSettingsPresenter(bleManager, arguments, resourceProvider, googleApis, tagDao, firmwareUpdateManager, gearManager, companionDeviceManager, otaDfuStore);
        // navigator is the bluetoothServiceProvider value, set after the view model.
        fragment.navigator = this.component.bluetoothServiceProvider.get();
    }
}
