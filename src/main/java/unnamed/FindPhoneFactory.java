package unnamed;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Builds a new JacquardUtils on each get, pulling every dependency from its provider at that
 * moment.
 */
public final class FindPhoneFactory implements mos<JacquardUtils> {
  private final Provider2<ActivityManager> activityManagerProvider;
  private final Provider2<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider2<GearManager> gearManagerProvider;
  private final Provider2<ResourceProvider> resourceProvider;
  private final Provider2<AbilityManager> abilityManagerProvider;
  private final Provider2<PermissionGate> permissionGateProvider;
  private final Provider2<PreferencesStore> preferencesProvider;
  private final Provider2<Context> contextProvider;
  private final Provider2<String> stringProvider;

  /**
   * The parameter order differs from the field order and from the JacquardUtils argument order, so
   * match arguments by name.
   */
  public FindPhoneFactory(Provider2<Context> contextProvider,
      Provider2<ActivityManager> activityManagerProvider,
      Provider2<PreferencesStore> preferencesProvider,
      Provider2<GearManager> gearManagerProvider,
      Provider2<String> stringProvider, Provider2<BluetoothAdapter> bluetoothAdapterProvider,
      Provider2<ResourceProvider> resourceProvider,
      Provider2<AbilityManager> abilityManagerProvider,
      Provider2<PermissionGate> permissionGateProvider) {
    this.contextProvider = contextProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.stringProvider = stringProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.abilityManagerProvider = abilityManagerProvider;
    this.permissionGateProvider = permissionGateProvider;
  }

  @Override
  public final JacquardUtils get() {
    Context context = ((ContextSupplier) this.contextProvider).get();
    CloudDataAccess cloudDataAccess = AppProviders.getDeviceStore();
    ActivityManager activityManager = this.activityManagerProvider.get();
    PreferencesStore preferences = ((PreferencesStoreProvider) this.preferencesProvider).get();
    GearManager gearManager = this.gearManagerProvider.get();
    String string = ((PackageNameFactory) this.stringProvider).get();
    BluetoothAdapter bluetoothAdapter = this.bluetoothAdapterProvider.get();
    ResourceProvider resources = this.resourceProvider.get();
    AbilityManager abilityManager = ((AbilityManagerFactory) this.abilityManagerProvider).get();
    PermissionGate permissionGate = this.permissionGateProvider.get();
    return new JacquardUtils(context, cloudDataAccess, activityManager, preferences, gearManager, string, bluetoothAdapter, resources, abilityManager, permissionGate);
  }
}
