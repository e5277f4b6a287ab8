/*
 * Holds one gear's firmware update and drives its user-facing side. It tracks the update state and
 * persists it as JSON in shared preferences. It shows dialogs through uiEvents, or notifications
 * when the app is in the background, and records postponed updates in the OTA DFU table. State
 * changes go out on two channels: notifyState posts on the event bus, while postStateEvent emits
 * on stateEvents, which the owning manager observes to remove items and adjust the update queue.
 * The manager creates each item, registers it as a gear listener and subscribes to the apply call.
 * onGearChanged then reports an error and halts when the gear changes mid-update.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** This class represents a tag update item. */
public final class FirmwareUpdateItem implements GearConnectionListener {
  public static final String TAG = FirmwareUpdateItem.class.getSimpleName();
  public final JqDevice device;
  /**
   * With the device address, this forms the key used for the manager's item map, the stored states
   * and the notification lists.
   */
  public final String gearId;
  public final String productName;
  public final String vendorId;
  public final String productId;
  public final String sku;
  // ID of the last notification shown for this item
  public int notificationId;
  /**
   * Changed only by saveUpdateState; the manager reads it to choose which dialog to reopen and
   * whether a new update check may start.
   */
  public FirmwareUpdateState2 state = FirmwareUpdateState2.UNKNOWN;

  //used to determine if this update request was from onboarding
  public boolean isFromOnboarding = false;
  /**
   * When true, halting or an error dialog does not record a postponed entry.
   */
  public boolean isMandatoryUpdate = false;

  public final UpdateViewModel updateOptions;
  public final ResourceProvider resourceProvider;
  private final EventBus2 eventBus;
  /**
   * Shared by every item of the manager; its subscriber removes items according to the emitted
   * state's ordinal.
   */
  private final Observable2<TripleHolder> stateEvents;
  /**
   * Shared by all items of the manager, so every screen navigation object from any item goes to
   * the same observers.
   */
  public final Observable2<UpdateScreenState> uiEvents;
  private final DatabaseManager notificationStore;
  public final UpdateQueue pendingQueue;
  public final GearManager gearManager;
  public final DeviceUpdater deviceUpdater;
  public final ConnectivityMonitor powerMonitor;
  public final NotificationHelper notificationHelper;
  public final PreferencesStore preferences;
  public final JacquardUtils deviceStatus;
  public final AnalyticsCallbacks analyticsLogger;

  public FirmwareUpdateItem(final JqDevice device, final String productName,
      final UpdateViewModel updateOptions,
      final ResourceProvider resourceProvider,
      final EventBus2 eventBus,
      final ConnectivityMonitor powerMonitor,
      final NotificationHelper notificationHelper,
      final PreferencesStore preferences,
      final GearManager gearManager,
      final JacquardUtils deviceStatus,
      final UpdateQueue pendingQueue,
      final DatabaseManager notificationStore,
      final Observable2<TripleHolder> stateEvents,
      final Observable2<UpdateScreenState> uiEvents,
      final AnalyticsCallbacks analyticsLogger) {
    super();
    this.device = device;
    // gearId is the device's display name, not read from the gear record.
    this.gearId = device.getDisplayName();
    this.productName = productName;
    this.updateOptions = updateOptions;
    this.resourceProvider = resourceProvider;
    this.eventBus = eventBus;
    // The device's session manager performs and halts the actual update.
    this.deviceUpdater = device.sessionManager;
    this.powerMonitor = powerMonitor;
    this.notificationHelper = notificationHelper;
    this.preferences = preferences;
    this.gearManager = gearManager;
    this.deviceStatus = deviceStatus;
    this.pendingQueue = pendingQueue;
    this.notificationStore = notificationStore;
    this.stateEvents = stateEvents;
    this.uiEvents = uiEvents;
    this.analyticsLogger = analyticsLogger;
    // Vendor, product and SKU come from the gear that preferences mark as active, looked up by
    // serial once per line through getConnectedGear, not from this item's device.
    this.vendorId = getConnectedGear().garment.getVendorId();
    this.productId = getConnectedGear().garment.getProductId();
    this.sku = getConnectedGear().garment.getSku();
  }

  /**
   * Resolves the active gear by the serial stored in preferences, independent of this item's
   * device.
   */
  private GearItem getConnectedGear() {
    String serialNumber = preferences.getActiveGearSerialNumber();
    return gearManager.getGearBySerial(serialNumber);
  }
  /**
   * Records in the OTA DFU table that the update of this gear was postponed, updating the entry
   * if one exists.
   */
  private void recordUpdateEntry() {
    // Entries are keyed by gearId and device address; an existing entry only gets its time and
    // later flag refreshed, so repeated postponements leave one row.
    OtaDfuStore otaDfuStore = notificationStore.tagsDaoHolder;
    OtaDfuData otaDfuData =
        otaDfuStore.getOtaDfu(this.gearId, device.getAddress());
    if (otaDfuData != null) {
      // Milliseconds from Clock at the latest postponement.
      otaDfuData.time = Clock.now().millis;
      otaDfuData.isLaterPressed = true;
      otaDfuStore.update(otaDfuData);
    } else {
      otaDfuData = new OtaDfuData();
      otaDfuData.time = Clock.now().millis;
      otaDfuData.isLaterPressed = true;
      otaDfuData.gearId = this.gearId;
      otaDfuData.tagId = device.getAddress();
      otaDfuStore.insert(otaDfuData);
    }
  }

  /**
   * Reports an interrupted update: the error state goes out on the event bus and into preferences,
   * then the user is told by dialog in the foreground or by notification otherwise.
   */
  public void startUpdate() {
    notifyState(FirmwareUpdateState2.ERROR_IN_PROGRESS);
    // Saving before the dialog matters because showErrorDialog2 emits the state field, which is
    // ERROR_IN_PROGRESS only after this call.
    saveUpdateState(FirmwareUpdateState2.ERROR_IN_PROGRESS);
    if (this.deviceStatus.isAppInForeground()) {
      showErrorDialog2();
    } else {
      showErrorNotification(R.string.update_error_title, R.string.update_error_message);
    }
  }

  @Override
  public void onGearChanged(final GearItem gearItem, final boolean connectionState) {
    FileLogger.logDebug(TAG, "Update Connection State " + connectionState);
    // Acts only on a true connection change for the gear whose serial equals gearId and whose
    // state is neither 1 nor 3; other gears and events are ignored.
    if (connectionState && TextUtils.equals(gearItem.garment.getSerialNumber(), gearId)
        && gearItem.getState() != 1 && gearItem.getState() != 3) {
      FileLogger.logDebug(TAG, "Gear detatched " + gearItem.garment.getSerialNumber());
      // Unregistering first stops further gear callbacks to this item while it halts.
      unregisterItem();
      analyticsLogger.onTagEvent(
          AnalyticsEvent.create("", "", "", "FW_GEAR_UPDATE_INTERRUPTED",
              "Gear is disconnected", ""));
      // The error is reported once here; passing false to haltUpdates keeps it from emitting a
      // second ERROR_IN_PROGRESS on stateEvents.
      startUpdate();
      haltUpdates(false);
    }
  }


  /**
   * Halts all updates of the device. Unless the update is mandatory, a postponed entry is
   * recorded for the gear.
   */
  public void haltUpdates(final boolean updateState) {
    // Stops every update running on the device's session manager, not only this item's images.
    deviceUpdater.haltAllUpdates();
    // True is passed only by the manager's haltUpdates2; the emission lets the manager's state
    // handler act on the item.
    if (updateState) {
      postStateEvent(FirmwareUpdateState2.ERROR_IN_PROGRESS);
    }
    FileLogger.logDebug(TAG, "haltAllUpdates() isMandatoryUpdate: " + isMandatoryUpdate);
    if (!isMandatoryUpdate) {
      recordUpdateEntry();
    }
    // The event bus always gets UPDATE_SYSTEM_MENU last, whether or not an entry was recorded.
    notifyState(FirmwareUpdateState2.UPDATE_SYSTEM_MENU);
  }

  /**
   * Emits the state of this item on the state events.
   */
  public void postStateEvent(FirmwareUpdateState2 state) {
    // Observed by the manager's UpdateStepHandler, which rebuilds the item key from the address
    // and gearId carried here.
    stateEvents.emit(new TripleHolder(state, device.getAddress(), gearId));
  }

  /**
   * Posts the state of this item on the event bus.
   */
  public void notifyState(FirmwareUpdateState2 state) {
    FileLogger.logDebug(TAG, "notify state: " + state);
    // Unlike postStateEvent, this reaches event bus subscribers only and never touches the
    // manager's item map.
    eventBus.post(new TripleHolder(state, device.getAddress(), gearId));
  }

  /**
   * Save the state for storage in preferences. It just saves it to preferences and does not
   * delete the item from the queue
   */
  public void saveUpdateState(final FirmwareUpdateState2 state) {
    this.state = state;
    // The device address joined with gearId is the same key the manager uses for its item map and
    // for removeItem.
    String serialNoGearId = UnderscoreJoiner.join(device.getAddress(), gearId);
    String stored = this.preferences.prefs.getString("ota_dfu_update_state", null);
    Gson converter = new Gson();
    Map map;
    // Read-modify-write of the whole JSON map: other gears' states are kept and this key's state
    // is replaced, so a repeated save overwrites rather than duplicates.
    if (stored == null) {
      map = new HashMap<>();
    } else {
      map = (Map) converter.fromJson(stored, new FirmwareUpdateStateMapType().getType());
    }
    map.put(serialNoGearId, state);
    SharedPreferences.Editor editor = this.preferences.prefs.edit();
    editor.putString("ota_dfu_update_state", converter.toJson(map));
    // commit writes synchronously, so a read right after sees the new map.
    editor.commit();
  }


  public void showUpdateInProgressDialog() {
    // The dialog's action is the later listener (mode 2).
    NavigationParams startParams =
        NavigationParams.create(isFromOnboarding,"",productName, laterClickListener
        );
    uiEvents.emit(new ShowUpgradeAlmostReadyDialogNavigation(startParams));
  }

  public void onFirmwareUpdateComplete() {
    // Completion also deletes any postponed row for this gear and address, so none remains after a
    // successful update.
    saveUpdateState(FirmwareUpdateState2.FIRMWARE_UPDATE_COMPLETE);
    OtaDfuStore otaDfuStore = notificationStore.tagsDaoHolder;
    final OtaDfuData otaDfuData =
        otaDfuStore.getOtaDfu(this.gearId, device.getAddress());
    if (otaDfuData != null) {
      otaDfuStore.delete(otaDfuData);
    }
    final NavigationParams completeParams =
        NavigationParams.create(isFromOnboarding,"",productName,
            confirmClickListener);
    // Two navigation events are emitted in this order, both carrying the confirm listener's
    // params.
    uiEvents.emit(AssistantLauncher.createPlaybackController(completeParams));
    uiEvents.emit(new ShowUpgradeCompleteDialogNavigation(completeParams));
  }

  /**
   * These initializers run during construction after super() and before the constructor body, so
   * each listener receives this before the other fields are assigned.
   */
  private final View.OnClickListener confirmClickListener =
      new UpdateActionClickListener(this, 1);

  private final View.OnClickListener dismissClickListener =
      new UpdateActionClickListener(this);

  private final View.OnClickListener laterClickListener =
      new UpdateActionClickListener(this, 2);

  private final View.OnClickListener batteryClickListener =
      new UpdateActionClickListener(this, 3);
  private final View.OnClickListener errorClickListener =
      new UpdateActionClickListener(this, 4);

  /**
   * Present dialog for errors that has been notified.
   */
  public void showErrorDialog2() {
    FileLogger.logDebug(TAG,
        "showErrorDialog() currentState:" + state + " # isMandatoryUpdate: " + isMandatoryUpdate);
    // Emits the current state, not a fixed error state; after startUpdate that is
    // ERROR_IN_PROGRESS.
    postStateEvent(state);
    // A postponed entry is recorded only outside onboarding and for non-mandatory updates.
    if (!isFromOnboarding && !isMandatoryUpdate) {
      recordUpdateEntry();
    }
    final NavigationParams errorParams =
        NavigationParams.create(isFromOnboarding,resourceProvider.getString(R.string.update_interrupted_message),productName,
            errorClickListener);
    uiEvents.emit(new ShowUpgradeErrorDialogNavigation(errorParams));
  }

  public void showLowBatteryDialog2() {
    FileLogger.logDebug(TAG,
        "showLowBatteryDialog() currentState:" + state + " # isMandatoryUpdate: "
            + isMandatoryUpdate);
    // Same sequence as showErrorDialog2, but the analytics event is logged even when the app is in
    // the background and no dialog appears.
    postStateEvent(state);
    if (!isFromOnboarding && !isMandatoryUpdate) {
      recordUpdateEntry();
    }
    analyticsLogger.onTagEvent(AnalyticsEvent.create("","","","FW_LOW_BATTERY_DIALOG","","" ));
    if (this.deviceStatus.isAppInForeground()) {
      final NavigationParams lowBatteryParams =
          NavigationParams.create(isFromOnboarding,"",productName,
              batteryClickListener);
      uiEvents.emit(new ShowLowBatteryNavigation(lowBatteryParams));
    }
  }

  /**
   * Resolves both string resources before delegating to showNotification.
   */
  public void showErrorNotification(final int resTitle, final int resMessage) {
    showNotification(this.resourceProvider.getString(resTitle),
        this.resourceProvider.getString(resMessage));
  }

  public void showNotification(final CharSequence title, final CharSequence message) {
    // Without a helper nothing is shown and no preference is written.
    if (this.notificationHelper != null) {
      String serialNoGearId = UnderscoreJoiner.join(device.getAddress(), gearId);

      // During onboarding only one OTA key is kept: the first notification stores it, and any
      // later one returns while the key is non-empty.
      if (isFromOnboarding && TextUtils.isEmpty(preferences.getOtaUpdateKey())) {
        preferences.setOtaUpdateKey(serialNoGearId);
      } else if (isFromOnboarding) {
        return;
      } else {
        // Outside onboarding a JSON list of notified keys limits each key to one notification; a
        // key already listed returns early.
        String stored =
            preferences.prefs.getString("ota_notification_details", null);
        Gson converter = new Gson();
        ArrayList notificationList;
        if (stored == null) {
          notificationList = new ArrayList<>();
        } else {
          notificationList = (ArrayList) converter.fromJson(stored, new OtaNotificationListType().getType());
        }

        if (notificationList.contains(serialNoGearId)) {
          return;
        } else {
          notificationList.add(serialNoGearId);
        }

        SharedPreferences.Editor editor = preferences.prefs.edit();
        editor.putString("ota_notification_details", converter.toJson(notificationList));
        editor.commit();
      }
      NotificationHelper notificationHelper = this.notificationHelper;
      FileLogger.logDebug(NotificationHelper.TAG,
          "title: " + title + " # serialNoGearId: " + serialNoGearId);
      // The helper's counter is shared by all items, so each notification gets a new id; it is
      // saved in notificationId so showPopupForNotification2 can cancel it.
      notificationHelper.notificationId++;
      Intent intent = new Intent(notificationHelper.context, JacquardLauncherActivity.class);
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
      intent.addFlags(805306368);
      intent.putExtra("LaunchedFromNotification", true);
      intent.putExtra("ota_update_key", (CharSequence) serialNoGearId);
      notificationHelper.postNotification(notificationHelper.notificationId, title, message,
          intent);
      this.notificationId = notificationHelper.notificationId;
    }
  }

  public void showPostponeDialog() {
    final NavigationParams postponeParams =
        NavigationParams.create(isFromOnboarding,"",productName,
            dismissClickListener);
    uiEvents.emit(new ShowUpgradeProgressDialogNavigation(postponeParams));
  }

  public void unregisterItem() {
    // Reverses the addGearUpdateListener call made when the manager applies the update.
    gearManager.removeGearUpdateListener(this);
  }

  public void openUpdateScreen() {
    updateOptions.cancellable.e(true);
    eventBus.post(new BooleanValue2(true));
  }
}
