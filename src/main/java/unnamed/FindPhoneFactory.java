/*
 * Assembles a JacquardUtils from nine injected providers plus the device store from AppProviders,
 * calling each provider's get on every get call of the factory. Four providers are cast to
 * concrete provider classes before use, so get throws ClassCastException if any of those fields
 * holds another Provider implementation.
 */
package unnamed;

import javax.inject.Provider;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public final class FindPhoneFactory implements Factory<JacquardUtils> {
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<GearManager> gearManagerProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<AbilityManager> abilityManagerProvider;
  private final Provider<PermissionGate> permissionGateProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<String> stringProvider;

  public FindPhoneFactory(Provider<Context> contextProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<String> stringProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AbilityManager> abilityManagerProvider,
      Provider<PermissionGate> permissionGateProvider) {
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
    // This cast ties the factory to ContextSupplier; another Provider<Context> fails here at
    // runtime, and the same holds for the three other casts below.
    Context context = ((ContextSupplier) this.contextProvider).get();
    // The device store is not injected. It is read from AppProviders on each call.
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
