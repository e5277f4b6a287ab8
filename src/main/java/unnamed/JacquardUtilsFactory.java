/*
 * Nine injected providers are stored at construction and read again on every get(), so each
 * JacquardUtils gets whatever each provider yields at that moment: a scoped provider hands back
 * the same object, an unscoped one a new one. The one remaining constructor argument, second in
 * the call, does not come from a provider but from the static AppProviders.fireBaseManager(), read
 * afresh on each get().
 */
package unnamed;

import javax.inject.Provider;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Gives a new JacquardUtils on each get, from the same inputs as JacquardAppComponent's
 * jacquardUtils(), the cloud data access read statically.
 */
public final class JacquardUtilsFactory implements Factory<JacquardUtils> {
  private final Provider<Context> contextProvider;
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<PreferencesStore> preferencesStoreProvider;
  private final Provider<GearManager> gearManagerProvider;
  private final Provider<String> packageNameProvider;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<AbilityManager> abilityManagerProvider;
  private final Provider<PermissionGate> permissionGateProvider;

  public JacquardUtilsFactory(Provider<Context> contextProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider, Provider<GearManager> gearManagerProvider,
      Provider<String> packageNameProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AbilityManager> abilityManagerProvider,
      Provider<PermissionGate> permissionGateProvider) {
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
    // The arguments are positional and must match the order of JacquardUtils's constructor. If any
    // provider throws, get() throws and no JacquardUtils is made.
    return new JacquardUtils(contextProvider.get(), AppProviders.fireBaseManager(),
        activityManagerProvider.get(), preferencesStoreProvider.get(), gearManagerProvider.get(),
        packageNameProvider.get(), bluetoothAdapterProvider.get(), resourceProvider.get(),
        abilityManagerProvider.get(), permissionGateProvider.get());
  }
}
