/*
 * Injects a VipConfigFragment: a() fills the common navigator, package checker, package manager
 * and string resolver, then builds a WhitelistViewModel from the application, parsed fragment
 * arguments and many component services. argsParams() turns the target's Bundle into
 * ArgumentsParams and requires ACTION, TRIGGER_UUID and GARMENT_SERIAL, so injection throws before
 * the view model is assigned when any of them is absent. settingsDao() takes the phone store from
 * the local database of GearConfigManager.instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Bundle;

final class CatalogAbilityInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final VipConfigFragment target;

  public CatalogAbilityInjector(JacquardAppComponent component, VipConfigFragment fragment) {
    this.component = component;
    this.target = fragment;
  }

  @Override
  public final void a(Object obj) {
    // argsParams() reads target's arguments, not obj's, so the view model reflects the fragment
    // given to the constructor.
    VipConfigFragment fragment = (VipConfigFragment) obj;
    fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
    fragment.packageChecker = this.component.createJacquardUtils();
    fragment.packageManager = this.component.getPackageManager();
    fragment.stringResolver = this.component.resourceProvider.get();
    Application application = this.component.appModule.application;
    // Parsed before any service is fetched, so a missing argument aborts a() with only the first
    // four fields set.
    ArgumentsParams params = argsParams();
    PermissionHelper permissions = this.component.createJacquardPermissions();
    ResourceProvider resourceProvider = this.component.resourceProvider.get();
    DialogHelper dialogHelper = dialog();
    PhoneStore settingsDao = settingsDao();
    AbilityManager abilityManager = this.component.createTriggerPresenter();
    PermissionGate permissionRequester = this.component.createPermissionRequester();
    GearManager gearManager = this.component.gearManagerProvider.get();
    PreferencesStore preferencesStore = this.component.createSharedPrefs();
    AnalyticsCallbacks analytics = this.component.analyticsProvider.get();
    // Return value is not used.
    AppProviders.getSnapshots();
    HermesEventBus eventBus = this.component.createHermesEventBus();
    JacquardUtils utils = this.component.createJacquardUtils();
    // getAuthCache() throws when FirebaseAuth's field e is null, so this injection needs that
    // value set.
    CurrentUser currentUser = AppProviders.getAuthCache();
    new DialogHelper();
    ConnectivityMonitor connectivityMonitor = this.component.connectivityProvider.get();
    ContentResolver resolver = this.component.contentResolver();
    WhitelistViewModel whitelistViewModel = new WhitelistViewModel(application, params,
        permissions, resourceProvider, dialogHelper, settingsDao, abilityManager,
        permissionRequester, gearManager, preferencesStore, analytics, eventBus, utils,
        currentUser, resolver);
    fragment.viewModel = whitelistViewModel;
  }

  private DialogHelper dialog() {
    return new DialogHelper();
  }

  private ArgumentsParams argsParams() {
    Bundle bundle = target.arguments;
    ArgumentsParamsBuilder builder = new ArgumentsParamsBuilder();
    String ability = bundle.getString("ACTION");
    // Each required string is checked as it is read, so a Bundle lacking both ACTION and
    // GARMENT_SERIAL reports only "Null ability".
    if (ability == null) {
      throw new NullPointerException("Null ability");
    }
    builder.ability = ability;
    String triggerEventUuid = bundle.getString("TRIGGER_UUID");
    if (triggerEventUuid == null) {
      throw new NullPointerException("Null triggerEventUuid");
    }
    builder.triggerEventUuid = triggerEventUuid;
    String serialNumber = bundle.getString("GARMENT_SERIAL");
    if (serialNumber == null) {
      throw new NullPointerException("Null serialNumber");
    }
    builder.serialNumber = serialNumber;
    // getBoolean yields false when IS_CATALOG_SCREEN is absent, so this entry is optional.
    builder.isFromCatalogScreen = bundle.getBoolean("IS_CATALOG_SCREEN");
    String abilityValue = builder.ability;
    if (abilityValue != null) {
      String uuidValue = builder.triggerEventUuid;
      if (uuidValue != null) {
        String serialValue = builder.serialNumber;
        if (serialValue != null) {
          Boolean fromCatalog = builder.isFromCatalogScreen;
          if (fromCatalog != null) {
            boolean booleanValue = fromCatalog;
            return new ArgumentsParams(abilityValue, uuidValue, serialValue, booleanValue);
          }
        }
      }
    }
    StringBuilder missing = new StringBuilder();
    if (builder.ability == null) {
      missing.append(" ability");
    }
    if (builder.triggerEventUuid == null) {
      missing.append(" triggerEventUuid");
    }
    if (builder.serialNumber == null) {
      missing.append(" serialNumber");
    }
    if (builder.isFromCatalogScreen == null) {
      missing.append(" isFromCatalogScreen");
    }
    String properties = String.valueOf(missing);
    // 28 is the prefix length; with ability and serialNumber null, properties is " ability
    // serialNumber" and the message reads "Missing required properties: ability serialNumber".
    int capacity = String.valueOf(properties).length() + 28;
    String message = new StringBuilder(capacity).append("Missing required properties:")
        .append(properties).toString();
    throw new IllegalStateException(message);
  }

  /**
   * Reads contactDaoHolder of the local database; a null value throws from the provides check
   * rather than reaching the view model.
   */
  private PhoneStore settingsDao() {
    PhoneStore dao = GearConfigManager.instance.getLocalDatabase().contactDaoHolder;
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
