package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Gives a new JacquardUtils on each get, from the same inputs as JacquardAppComponent's
 * jacquardUtils(), the cloud data access read statically.
 */
public final class JacquardUtilsFactory implements mos<JacquardUtils> {
  private final nka<Context> contextProvider;
  private final nka<ActivityManager> activityManagerProvider;
  private final nka<PreferencesStore> preferencesStoreProvider;
  private final nka<GearManager> gearManagerProvider;
  private final nka<String> packageNameProvider;
  private final nka<BluetoothAdapter> bluetoothAdapterProvider;
  private final nka<ResourceProvider> resourceProvider;
  private final nka<AbilityManager> abilityManagerProvider;
  private final nka<PermissionGate> permissionGateProvider;

  public JacquardUtilsFactory(nka<Context> contextProvider, nka<ActivityManager> activityManagerProvider,
      nka<PreferencesStore> preferencesStoreProvider, nka<GearManager> gearManagerProvider,
      nka<String> packageNameProvider, nka<BluetoothAdapter> bluetoothAdapterProvider,
      nka<ResourceProvider> resourceProvider, nka<AbilityManager> abilityManagerProvider,
      nka<PermissionGate> permissionGateProvider) {
    this.contextProvider = contextProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.packageNameProvider = packageNameProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.abilityManagerProvider = abilityManagerProvider;
    this.permissionGateProvider = permissionGateProvider;
  }

  @Override
  public final JacquardUtils get() {
    return new JacquardUtils(contextProvider.get(), AppProviders.fireBaseManager(),
        activityManagerProvider.get(), preferencesStoreProvider.get(), gearManagerProvider.get(),
        packageNameProvider.get(), bluetoothAdapterProvider.get(), resourceProvider.get(),
        abilityManagerProvider.get(), permissionGateProvider.get());
  }
}
