/*
 * Supplies app-wide objects: static getters read singletons such as GearConfigManager.instance,
 * FirebaseAuth and LocationManager2, and the new-prefixed factories build a new object on each
 * call. An instance acts as a Factory whose get() picks one of these by the kind set at
 * construction. Getters that hand out shared objects pass them through
 * Preconditions.checkNotNullFromProvides, so a null singleton field fails at lookup rather than
 * later in its user.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.method.LinkMovementMethod;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

/**
 * Static helpers plus a kind-switched get(). The no-argument constructor gives kind 0, the launch
 * registry.
 */
public final class AppProviders implements Factory {
  /**
   * Never changed after construction, so one instance always yields the same kind of object.
   */
  private int kind;

  public static SingleConfigHolder getLaunchRegistry() {
    return GearConfigManager.instance.dataStore;
  }

  public static InferenceMapper newPolicy() {
    return new InferenceMapper();
  }

  public static CloudDataAccess getDeviceStore() {
    CloudDataAccess deviceStore =
        GearConfigManager.instance.serviceStore.data;
    Preconditions.checkNotNullFromProvides(deviceStore);
    return deviceStore;
  }

  public static CurrentUser getAuthCache() {
    // Reads field e of FirebaseAuth.getInstance(); a null value makes the check below throw.
    CurrentUser user = FirebaseAuth.getInstance().e;
    Preconditions.checkNotNullFromProvides(user);
    return user;
  }

  public static ConsentRecorder newCallbackHolder() {
    return new ConsentRecorder();
  }

  public static LinkMovementMethod getLinkMovement() {
    LinkMovementMethod linkMovementMethod = (LinkMovementMethod) LinkMovementMethod.getInstance();
    Preconditions.checkNotNullFromProvides(linkMovementMethod);
    return linkMovementMethod;
  }

  public static ServiceApi getDeviceLinks() {
    ServiceApi deviceLinks = GearConfigManager.instance.serviceHolder.surveyApi;
    Preconditions.checkNotNullFromProvides(deviceLinks);
    return deviceLinks;
  }

  public static DatabaseManager getSnapshots() {
    DatabaseManager snapshots = GearConfigManager.instance.getLocalDatabase();
    Preconditions.checkNotNullFromProvides(snapshots);
    return snapshots;
  }

  public static TimeTakenTracker newUrlHelper() {
    return new TimeTakenTracker();
  }

  public static GearConnectionHandler newNetworkPool(GearManager gearManager, ResourceProvider resourceProvider) {
    return new GearConnectionHandler(gearManager, resourceProvider);
  }

  public static MarketLauncher newContextHelper(Context context) {
    return new MarketLauncher(context);
  }

  public static ProductNameFetcher newSync(ServiceApi serviceApi, ResourceProvider resourceProvider) {
    return new ProductNameFetcher(serviceApi, resourceProvider);
  }

  @Override
  public final Object get() {
    // Kinds 0, 3, 4, 10 and 13 delegate to the static getters; 2, 5, 9 and 11 check a singleton
    // inline; 12 and 18 build new objects; any kind above 19 or below 0 falls to default and
    // returns a new CloudSyncManager.
    switch (this.kind) {
      case 0:
        return getLaunchRegistry();
      case 1:
        // throw null raises NullPointerException, so a provider built with kind 1, 6, 7, 8, 14,
        // 15, 16, 17 or 19 fails on every get().
        throw null;
      case 2: {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Preconditions.checkNotNullFromProvides(bluetoothAdapter);
        return bluetoothAdapter;
      }
      case 3:
        return getDeviceStore();
      case 4:
        return getAuthCache();
      case 5: {
        // Kind 5 reaches its value through the same dataStore as kind 0, so both depend on
        // GearConfigManager.instance being set.
        LoginAuthenticator credentialsStore = getLaunchRegistry().value;
        Preconditions.checkNotNullFromProvides(credentialsStore);
        return credentialsStore;
      }
      case 6:
        throw null;
      case 7:
        throw null;
      case 8:
        throw null;
      case 9: {
        LocationManager2 locationManager2 = LocationManager2.getInstance();
        Preconditions.checkNotNullFromProvides(locationManager2);
        return locationManager2;
      }
      case 10:
        return getDeviceLinks();
      case 11: {
        TimeSource config = TimeSource.SYSTEM;
        Preconditions.checkNotNullFromProvides(config);
        return config;
      }
      case 12:
        // Each call returns a new empty map, so callers of this kind share no state through it.
        return new HashMap<>();
      case 13:
        return getSnapshots();
      case 14:
        throw null;
      case 15:
        throw null;
      case 16:
        throw null;
      case 17:
        throw null;
      case 18:
        return new LocationSettingsUtils();
      case 19:
        throw null;
      default:
        return new CloudSyncManager();
    }
  }

  public AppProviders() {
  }

  public AppProviders(int kind) {
    this.kind = kind;
  }

  public static DialogHelper newDialogHelper() {
    return new DialogHelper();
  }

  /** The names under which the component calls the getters above. */
  public static ServiceApi remoteFunction() {
    return getDeviceLinks();
  }

  public static CloudDataAccess fireBaseManager() {
    return getDeviceStore();
  }

  public static CurrentUser currentUser() {
    return getAuthCache();
  }

  public static DatabaseManager dataStorageManager() {
    return getSnapshots();
  }

  public static AppInfoProvider newAppInfoProvider() {
    return new AppInfoProvider();
  }
}
