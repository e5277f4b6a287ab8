/*
 * Keeps one FirmwareUpdateItem per gear, keyed by device address joined with display name, and
 * coordinates them with the shared update queue and stateEvents. The constructor subscribes two
 * UpdateStepHandler observers. One receives queued keys and presents each update; the other
 * receives item state events and removes items, which can advance the queue.
 * addFirmwareUpdateItem2 creates or reuses an item and starts the session manager's apply. As a
 * Runnable posted on the main looper, run reschedules itself and checks each connected device for
 * updates, handing results to UpdateAvailableHandler.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages the firmware update items of the gears and periodically checks the connected gears for
 * available updates.
 */
public final class FirmwareUpdateManager implements Runnable {

  public static final String TAG = FirmwareUpdateManager.class.getSimpleName();
  public final ResourceProvider resourceProvider;
  private final EventBus2 eventBus;

  /**
   * Passed to every item created here, so all items emit screen navigation on this one stream.
   */
  public final Observable2<UpdateScreenState> uiEvents = Observable2.empty();

  //cache with key as serial no and gear id and value FirmwareUpdateItem
  private final Map<String, FirmwareUpdateItem> updateItems = new HashMap<>();
  /**
   * Passed to every item; the state handler subscribed in the constructor receives emissions from
   * any of them and may call removeItem.
   */
  private final Observable2<TripleHolder> stateEvents = Observable2.empty();
  /**
   * Runs the periodic update check on the main thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final GearManager gearManager;
  private final ConnectivityMonitor powerMonitor;
  public final NotificationHelper notificationHelper;
  public final PreferencesStore preferences;
  public final JacquardUtils deviceStatus;
  public final UpdateQueue pendingQueue;
  private final DatabaseManager notificationStore;
  public final UpdateApi deviceRepository;
  private final JacquardBleManager deviceList;
  private final AnalyticsCallbacks analytics;
  public InterruptionState updateListener;

  public FirmwareUpdateManager(final NotificationHelper notificationHelper,
      final ResourceProvider resourceProvider,
      final EventBus2 eventBus,
      final ConnectivityMonitor powerMonitor,
      final PreferencesStore preferences,
      final GearManager gearManager,
      final JacquardUtils deviceStatus,
      final UpdateQueue updateQueue,
      final DatabaseManager notificationStore,
      final UpdateApi deviceRepository,
      final JacquardBleManager deviceList,
      final AnalyticsCallbacks analytics) {
    super();
    this.resourceProvider = resourceProvider;
    this.eventBus = eventBus;
    this.powerMonitor = powerMonitor;
    this.notificationHelper = notificationHelper;
    this.preferences = preferences;
    this.gearManager = gearManager;
    this.deviceStatus = deviceStatus;
    this.pendingQueue = updateQueue;
    this.notificationStore = notificationStore;
    this.deviceRepository = deviceRepository;
    this.deviceList = deviceList;
    this.analytics = analytics;

    // Mode 0 handles each key the queue publishes; mode 1 handles item state events.
    this.pendingQueue.subject.subscribe(new UpdateStepHandler(this));
    this.stateEvents.subscribe(new UpdateStepHandler(this, 1));
  }

  /**
   * Splits the images into the ones for the attached and the ones for the unattached component.
   */
  public static Pair<List<ImageInfo2>, List<ImageInfo2>> partitionFirmwareItems(
      final JqDevice device,
      final List<ImageInfo2> imageList) {
    // Each list is filtered from the full input independently, so an image applicable to both
    // components appears in both, and a missing component yields every image.
    final List<ImageInfo2> attachedItems =
        filterItems(device.getAttachedDevice(), imageList);
    final List<ImageInfo2> unAttachedItems =
        filterItems(device.getUnattachedDevice(), imageList);

    return Pair.create(attachedItems, unAttachedItems);
  }

  /**
   * Returns the images that apply to the component, or all of them when there is no component.
   */
  public static List<ImageInfo2> filterItems(
      final Component component, final Collection<ImageInfo2> c) {
    // Guava's ImmutableList.copyOf rejects null elements, so a null image in the input throws.
    return component == null ? com.google.common.collect.ImmutableList.copyOf(c)
        : com.google.common.collect.ImmutableList.copyOf(AccountsUtil.filter(c, new ApplicableFilter(component, 1)));
  }

  /**
   * Fetches the updates of the device, filtered for the given component.
   */
  public Observable2<Boolean> getFilteredUpdates(
      final JqDevice device, final Component category) {
    // Apply the filtering
    return this.deviceRepository.fetchDeviceUpdates(device)
        .map(updates -> filterItems(category,updates))
        .flatMap(new OperationFunction(device, 11));
  }

  /**
   * Retrieve the update item, if one exists for the gear in question.
   */
  public FirmwareUpdateItem getUpdateItem(final String deviceId) {
    // Expects the already joined key, as stored by addFirmwareUpdateItem2.
    return this.updateItems.get(deviceId);
  }


  /**
   * Retrieve the update item, if one exists for the gear in question.
   */
  public FirmwareUpdateItem getUpdateItemFor(final String serailNo,final String gearId) {
    // Joins serial and gear id the same way the map keys are built.
    return this.updateItems.get(UnderscoreJoiner.join(serailNo, gearId));
  }

  /**
   * Retrieve the current update state for a device
   */
  public FirmwareUpdateState2 getUpdateState(String serialNo, String gearId) {
    FirmwareUpdateItem updateItem = getUpdateItemFor(serialNo,gearId);

    // No item yields UNKNOWN, so a gear never updated and one whose item was removed look the
    // same.
    return updateItem == null ? FirmwareUpdateState2.UNKNOWN :
        updateItem.state;
  }


  public void addFirmwareUpdateItem2(final boolean isFromOnboarding,
      final JqDevice device,
      final com.google.common.collect.ImmutableList<ImageInfo2> updateList,
      boolean finalVerification, String productName,
      UpdateViewModel options, boolean isMandatoryUpdate) {
    // Lookup uses address and display name, the same pair used for the key in put below.
    FirmwareUpdateItem updateItem = getUpdateItemFor(device.getAddress(),device.getDisplayName());

    if (updateItem == null) {
      FileLogger.logDebug(TAG, "addFirmwareUpdateItem() productName: "+productName);
      // New items share this manager's stateEvents and uiEvents, so their events reach the
      // handlers subscribed in the constructor.
      updateItem = new FirmwareUpdateItem(device,productName, options,
          this.resourceProvider,
          this.eventBus,
          this.powerMonitor,
          this.notificationHelper,
          this.preferences,
          this.gearManager,
          this.deviceStatus,
          this.pendingQueue,
          this.notificationStore,
          this.stateEvents,
          this.uiEvents,
          this.analytics);
      updateItems.put(UnderscoreJoiner.join(device.getAddress(),device.getDisplayName()), updateItem);
      FileLogger
          .logDebug(TAG, "applyUpdates() created new firmware update item");
    }

    FileLogger.logDebug(TAG,
        "applyUpdates() firmware update item " + updateItem.state);
    // Saved as IN_PROGRESS before the flags are set, even for a reused item, overwriting any
    // earlier error or completion state.
    updateItem.saveUpdateState(FirmwareUpdateState2.IN_PROGRESS);
    updateItem.isFromOnboarding = isFromOnboarding;
    updateItem.isMandatoryUpdate = isMandatoryUpdate;
    FileLogger.logDebug(FirmwareUpdateItem.TAG, "applyUpdates() isFromOnBoarding: "
        + isFromOnboarding
        + " # isMandatoryUpdate: "
        + isMandatoryUpdate);
    // Posts IN_PROGRESS, the state just saved, on the event bus.
    updateItem.notifyState(updateItem.state);
    updateItem.updateOptions.titleText
        .e(updateItem.resourceProvider.getString(R.string.firmware_update_options_title));

    // Register for gear connection changes
    updateItem.gearManager.addGearUpdateListener(updateItem);

    // The gear listener is registered before the apply call, so gear changes during the update
    // reach onGearChanged; the apply result is handled by UpdateApplyObserver.
    updateItem.deviceUpdater
        .applyUpdates(updateItem.device, ImmutableList.copyOf(updateList), false, finalVerification)
        .subscribe(new UpdateApplyObserver(updateItem,isFromOnboarding));
  }

  /**
   * Takes the joined key; only an item in IN_PROGRESS opens the update screen, and every other
   * state does nothing.
   */
  public void showUpdateScreen(String key) {
    FirmwareUpdateItem updateItem = getUpdateItem(key);
    if(updateItem == null){
      return;
    }

    if (updateItem.state == FirmwareUpdateState2.IN_PROGRESS) {
      updateItem.openUpdateScreen();
    }
  }

  /**
   * Halts and removes all update items, and clears the stored update states and the update
   * queue.
   */
  public void removeAllItems() {
    // haltUpdates(false) does not emit on stateEvents, whose handler can call removeItem on this
    // map during iteration; the map is cleared only after the loop.
    for(Map.Entry<String, FirmwareUpdateItem> entry : updateItems.entrySet()){
      entry.getValue().haltUpdates(false);
    }
    FileLogger.logDebug(TAG, "removeFirmwareUpdateAllItems()");
    this.updateItems.clear();
    SharedPreferences.Editor editor = this.preferences.prefs.edit();
    // Storing null removes the key in SharedPreferences, dropping every saved state at once.
    editor.putString("ota_dfu_update_state", null);
    editor.commit();
    UpdateQueue pendingQueue = this.pendingQueue;
    // The queue is emptied and marked idle directly, without calling processNext.
    pendingQueue.queue.clear();
    pendingQueue.running = false;
  }

  /**
   * Used to halt all updates associated with a particular gear Id
   */
  public void haltUpdates2(String serialNo, String gearId) {
    String key = UnderscoreJoiner
        .join(serialNo, gearId);
    FileLogger.logDebug(TAG, "haltUpdates() key: " + key);
    FirmwareUpdateItem updateItem = this.getUpdateItem(key);
    if(updateItem == null){
      FileLogger.logDebug(TAG, "Item not found to halt update");
      return;
    }
    // True makes the item emit ERROR_IN_PROGRESS on stateEvents, so the state handler can act on
    // it by ordinal.
    updateItem.haltUpdates(true);
  }

  public void removeItem(final String key) {
    FileLogger.logDebug(TAG, "removeFirmwareUpdateFor() key:" + key);
    // A key absent from the map, the stored states or the queue is skipped at each step without
    // error.
    this.updateItems.remove(key);
    String stored = this.preferences.prefs.getString("ota_dfu_update_state", null);
    // The stored map is rewritten without the key; with nothing stored, preferences are left
    // untouched.
    if (stored != null) {
      Gson converter = new Gson();
      Map map = (Map) converter.fromJson(stored, new FirmwareUpdateStateMapType().getType());
      map.remove(key);
      SharedPreferences.Editor editor = this.preferences.prefs.edit();
      editor.putString("ota_dfu_update_state", converter.toJson(map));
      editor.commit();
    }
    // Remove it from the queue
    UpdateQueue pendingQueue = this.pendingQueue;
    if (pendingQueue.queue.contains(key)) {
      pendingQueue.queue.remove(key);
      // The next queued update starts here only when none is marked running.
      if (!pendingQueue.running) {
        pendingQueue.processNext();
      }
    }
  }

  /**
   * Schedules the next check for firmware updates.
   */
  public void scheduleUpdateCheck() {
    FileLogger.logDebug(TAG, "setAlarmForCheckingFirmwareUpgrade() ");
    // Removing pending callbacks first keeps at most one scheduled run; the delay from preferences
    // is in milliseconds, as postDelayed expects.
    mainHandler.removeCallbacks(this);
    mainHandler.postDelayed(this, this.preferences.getUpdateCheckDuration());
  }

  public void showPopupForNotification2(final String key) {
    FirmwareUpdateItem updateItem = this.updateItems.get(key);

    if (updateItem == null) {
      FileLogger.logDebug(TAG, "showPopupForNotification() No update item found");
    } else {
      FileLogger.logDebug(FirmwareUpdateItem.TAG,
          "showPopupForNotification() state: " + updateItem.state);

      if (updateItem.notificationHelper != null) {
        // The notification last posted by the item's showNotification is cancelled before any
        // dialog is reopened.
        updateItem.notificationHelper.cancelNotification(updateItem.notificationId);
      }

      // Cases are ordinals of FirmwareUpdateState2
      switch (updateItem.state.ordinal()) {
        // Ordinal 2 reopens the completion dialogs, 3 the in-progress dialog, and 4 or 5 the error
        // dialog; other states only cancel the notification.
        case 2:
          updateItem.onFirmwareUpdateComplete();
          break;
        case 3:
          updateItem.showUpdateInProgressDialog();
          break;
        case 4:
        case 5:
          updateItem.showErrorDialog2();
          break;
        default:
          break;
      }
    }
  }

  public boolean hasUpdateItems() {
    return !updateItems.isEmpty();
  }

  /**
   * Any item in the map counts as in progress, whatever its state, until removeItem or
   * removeAllItems drops it.
   */
  public boolean isUpdateInProgress2(final String serialNo, final String gearId) {
    FileLogger.logDebug(TAG,
        "isUpdateInProgress() serialNo:" + serialNo + " # gearId:" + gearId);

    String key = UnderscoreJoiner
        .join(serialNo, gearId);

    return this.updateItems.containsKey(key);
  }

  public boolean shouldCheckForUpdate(final String serialNo, final String gearId) {
    FileLogger.logDebug(TAG,
        "shouldCheckForFirmwareUpdate() serialNo: " + serialNo + " # gearId: " + gearId);
    FirmwareUpdateItem item = this.getUpdateItemFor(serialNo, gearId);
    if (item == null) {
      FileLogger.logDebug(TAG, "shouldCheckForFirmwareUpdate() No update item found");
      return true;
    }
    FirmwareUpdateState2 currentState = item.state;
    FileLogger
        .logDebug(TAG, "shouldCheckForFirmwareUpdate() currentState: " + currentState);

    // True when there is no item or its state is none of these seven; UNKNOWN or
    // FIRMWARE_UPDATE_COMPLETE, for example, allows a new check.
    return currentState != FirmwareUpdateState2.IN_PROGRESS
        && currentState != FirmwareUpdateState2.ALMOST_READY
        && currentState != FirmwareUpdateState2.ERROR_IN_ALMOST_READY
        && currentState != FirmwareUpdateState2.ERROR_IN_PROGRESS
        && currentState != FirmwareUpdateState2.LOW_BATTERY_IN_ALMOST_READY
        && currentState != FirmwareUpdateState2.LOW_BATTERY_IN_PROGRESS
        && currentState != FirmwareUpdateState2.COMPLETE;
  }

  public Observable2<com.google.common.collect.ImmutableList<ImageInfo2>> getUpdatesForDevice(final JqDevice device) {
    // The mode numbers passed to each function choose which transform that step applies to the
    // fetched updates.
    return this.deviceRepository.fetchDeviceUpdates(device)
        .map(new TileFunctions(5))
        .map(new OperationFunction(device, 15))
        .flatMap(new OperationFunction(device, 13));
  }

  public Observable2<List<ImageInfo2>> getUpdatesList(final JqDevice device) {
    return this.deviceRepository.fetchDeviceUpdates(device)
        .map(new TileFunctions(6))
        .map(new OperationFunction(device, 10))
        .flatMap(new OperationFunction(device, 14));
  }

  @Override
  public void run() {
    // Rescheduling first keeps the periodic check going even when this run returns early because
    // onboarding is incomplete.
    scheduleUpdateCheck();

    if (!this.preferences.isOnboardingCompleted()) {
      FileLogger.logDebug(TAG, "Onboarding is not done");
      return;
    }

    // Iterates the BLE manager's connected devices directly and skips null entries.
    for (final JqDevice jqDevice : this.deviceList.connectedDevices) {
      if (jqDevice == null) {
        FileLogger.logDebug(TAG, "jqDevice is null");
        continue;
      }
      String serialNo = jqDevice.getAddress();
      String gearId = jqDevice.getDisplayName();
      FileLogger.logDebug(TAG,
          "Gears list vendorId: " + jqDevice.getRevision() + " # productId: "
              + jqDevice.getFirmwareString()
              + " # serialNumber: " + serialNo
              + " # gearId: " + gearId);

      // Devices missing a revision, firmware string, address or name are skipped; the address and
      // name form the item key.
      if (TextUtils.isEmpty(jqDevice.getRevision())
          || TextUtils.isEmpty(jqDevice.getFirmwareString()) || TextUtils.isEmpty(serialNo)
          || TextUtils.isEmpty(gearId)) {
        continue;
      }

      // A device that already has an item, in any state, gets no new check.
      if (isUpdateInProgress2(serialNo, gearId)) {
        // Update is in progress now , so skipping
        FileLogger.logDebug(TAG,
            "Update is already in progress for " + serialNo + " # " + gearId);
        continue;
      }

      FileLogger.logDebug(TAG, "checkIfAnyUpdateAvailable()");

      // Each device's result goes to its own UpdateAvailableHandler, which may show an update
      // notification.
      getUpdatesForDevice(jqDevice)
          .subscribe(new UpdateAvailableHandler(this,jqDevice));
    }
  }
}
