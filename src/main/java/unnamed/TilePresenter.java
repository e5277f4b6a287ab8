/*
 * View model for the Tile ability screen of the active gear. The current gear is resolved from the
 * active serial in preferences on every call, and its tile state decides what happens next.
 * Results appear as observable fields and as ScreenState2 actions on screenStates. activateTile is
 * the main entry point: it checks the connection and any firmware update in progress, then a
 * deactivate dialog, an enable toggle, a provisioning start through ProvisioningObserver, or the
 * provisioning dialog or countdown. onEvent reacts to tile states reported by the gear, and
 * settings are published only after an AbilityAssignedEvent sets abilityAssigned.
 */
package unnamed;

import android.os.CountDownTimer;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

public final class TilePresenter extends ViewModelBase2 implements GearEventListener {
   public static final String TAG = TilePresenter.class.getName();
   public static final DeviceSettings DEFAULT_TIMEOUT = DeviceSettings.fromMillis(3000L);
   /**
    * The one-second step of the provisioning countdown; the timer length is the remaining seconds
    * multiplied by this many milliseconds.
    */
   private static final DeviceSettings TICK_INTERVAL = DeviceSettings.fromMillis(1000L);
   /**
    * At most one countdown is kept here. startProvisioningTimer cancels the previous one, and
    * ProvisioningTimer.onFinish sets this back to null.
    */
   public CountDownTimer provisioningTimer;
   /**
    * onEvent clears this when the tile becomes INACTIVATED. In the PROVISIONING branch of
    * activateTile, null shows the open-Tile-app dialog and non-null starts the countdown.
    */
   public Subscription pendingSubscription;
   public final ObservableString<String> title;
   public final ObservableFlag tileActive;
   public final ObservableString<String> description;
   public final ObservableString<String> buttonText;
   public final ObservableString<String> statusText;
   public final ObservableFlag showProgress;
   public final ObservableFlag communityFindEnabled;
   public final ObservableFlag showOpenTileApp;
   public final ObservableString<String> statusMessage;
   public final ObservableString<String> errorMessage;
   public final ObservableString<String> headerText;
   public final ObservableFlag isLoading;
   public final ObservableString<String> footerText;
   public final ObservableString<String> footerSubtitle;
   /** The ability's description. */
   public final ObservableString<String> text = new ObservableString<>();
   public final ObservableString<String> gearName = new ObservableString<>();
   /** Set when the ability is assigned; settings are published only then. */
   public final ObservableFlag abilityAssigned = new ObservableFlag(false);
   public final Relay<ScreenState2> screenStates;
   /**
    * Starts as an empty Subscription and is replaced by each toggleTile call.
    */
   public Subscription tileSubscription;
   public final TileArguments arguments;
   public final AbilityManager abilityManager;
   public final DialogHelper dialogFactory;
   public final ResourceProvider resources;
   private final BleScanner tileToggleUseCase;
   public final GearManager gearManager;
   public final PreferencesStore appPreferences;
   public final JacquardUtils appNavigator;
   public final HermesEventBus eventBus;
   public final RecipeRepository recipeStore;
   public final FirmwareUpdateManager firmwareUpdateManager;
   public final ProductNameFetcher productService;
   private final AnalyticsReporter analyticsReporter;
   public final List<Subscription> subscriptions;

   public TilePresenter(TileArguments arguments, AbilityManager abilityManager,
                        DialogHelper dialogFactory, BleScanner tileToggleUseCase,
                        GearManager gearManager, ResourceProvider resources,
                        PreferencesStore preferences, FirmwareUpdateManager firmwareUpdateManager,
                        ProductNameFetcher productService, JacquardUtils appNavigator,
                        HermesEventBus eventBus, AnalyticsReporter analyticsReporter,
                        RecipeRepository recipeStore) {
      super();
      this.title = new ObservableString();
      this.tileActive = new ObservableFlag();
      this.description = new ObservableString();
      this.buttonText = new ObservableString();
      this.statusText = new ObservableString();
      this.showProgress = new ObservableFlag();
      this.communityFindEnabled = new ObservableFlag();
      this.showOpenTileApp = new ObservableFlag();
      this.statusMessage = new ObservableString();
      this.errorMessage = new ObservableString();
      this.headerText = new ObservableString();
      this.isLoading = new ObservableFlag();
      this.footerText = new ObservableString();
      this.footerSubtitle = new ObservableString();
      this.screenStates = Relay.create();
      this.tileSubscription = new Subscription();
      this.arguments = arguments;
      this.abilityManager = abilityManager;
      this.dialogFactory = dialogFactory;
      this.resources = resources;
      this.tileToggleUseCase = tileToggleUseCase;
      this.gearManager = gearManager;
      this.appPreferences = preferences;
      this.appNavigator = appNavigator;
      this.eventBus = eventBus;
      this.recipeStore = recipeStore;
      this.firmwareUpdateManager = firmwareUpdateManager;
      this.productService = productService;
      this.analyticsReporter = analyticsReporter;
      this.subscriptions = new ArrayList<>();
   }

   /**
    * Converts the current garment's raw tile state; a gear must be resolvable for the active
    * serial.
    */
   private final TileState getTileState() {
      return TileState.from(getCurrentGear().garment.getTile().tileState);
   }

   /**
    * The request's outcome goes to a TileStateObserver, which refreshes tileActive on error and
    * logs the requested value on success.
    */
   private final void toggleTile(boolean enable) {
      tileSubscription = tileToggleUseCase.setTileEnabled(getCurrentGear(), enable).d(new TileStateObserver(this, enable));
   }

   /**
    * gearState 1 means connected, the same check activateTile uses. For a connected gear, each
    * reported state is followed by a refresh of tileActive.
    */
   @Override
   public final void onEvent(int gearState, TileState tileState) {
      if (gearState != 1) {
         Logger.logDebug(TAG, "Gear is not connected, gearState = 2");
      } else {
         PreferencesStore preferences = appPreferences;
         TileState currentState = TileState.from(preferences.getGearTileState(preferences.getActiveGearSerialNumber()));
         // The gear reports disabled while provisioning is still pending: enable it again
         if (tileState.equals(TileState.DISABLED) && currentState.equals(TileState.PROVISIONING)) {
            toggleTile(true);
         } else if (tileState.equals(TileState.ACTIVATED)) {
            Relay<ScreenState2> events = screenStates;
            AlertDialogViewModel confirmationDialog = new AlertDialogViewModel();
            confirmationDialog.positiveText.set(getResourceString(R.string.all_done));
            confirmationDialog.title.set(getResourceString(R.string.tile_has_been_activated));
            confirmationDialog.message.set(getResourceString(R.string.tile_has_been_activated_message));
            events.accept(new ShowTileActivatedAction(confirmationDialog));
         } else if (tileState.equals(TileState.INACTIVATED)) {
            // Clearing this makes a later activateTile in PROVISIONING show the dialog instead of
            // the countdown.
            pendingSubscription = null;
            showTileInactive();
         }
         updateTileActiveFlag();
      }
   }

   public final GearItem getCurrentGear() {
      return gearManager.getGearBySerial(appPreferences.getActiveGearSerialNumber());
   }

   /**
    * Shared by activateTile and ProvisioningObserver.onNext for the open-Tile-app prompt.
    */
   public final AlertDialogViewModel buildProvisioningDialog() {
      AlertDialogViewModel dialog = new AlertDialogViewModel();
      dialog.negativeText.set(getResourceString(R.string.all_cancel));
      dialog.positiveText.set(getResourceString(R.string.all_ok));
      dialog.title.set(getResourceString(R.string.alerts_header));
      dialog.message.set(getResourceString(R.string.disable_tile_alert_dialog_message));
      return dialog;
   }

   public final String getResourceString(int resId) {
      return resources.getString(resId);
   }

   /**
    * Always returns exactly two non-PII entries in this order: Phone_Notifications, taken from
    * communityFindEnabled, then Community_Find, true only when the tile is ACTIVATED.
    */
   public final List<DataEntry> buildSettingsList() {
      List<DataEntry> list = new ArrayList<>();
      DataEntry phoneNotifications = new DataEntry();
      phoneNotifications.setKey("Phone_Notifications");
      phoneNotifications.setValue(this.communityFindEnabled.a);
      phoneNotifications.setPIIData(false);
      DataEntry communityFind = new DataEntry();
      communityFind.setKey("Community_Find");
      communityFind.setValue(this.isActivated());
      communityFind.setPIIData(false);
      list.add(phoneNotifications);
      list.add(communityFind);
      return list;
   }

   /**
    * Only emits BackAction on the screen relay.
    */
   public final void requestPermissions() {
      this.screenStates.accept(BackAction.INSTANCE);
   }

   /**
    * Acts only when the tile is ACTIVATED; every other state is left unchanged.
    */
   public final void disableTile() {
      if (getTileState() == TileState.ACTIVATED) {
         this.toggleTile(false);
         Logger.logDebug(TAG, "Tile disabled");
      }
   }

   /**
    * Refreshes tileActive first, so the toggle matches the gear before the error dialog with its
    * settings button appears.
    */
   public final void showTileInactive() {
      updateTileActiveFlag();
      Relay<ScreenState2> events = this.screenStates;
      AlertDialogViewModel errorDialog = new AlertDialogViewModel();
      errorDialog.positiveText.set(this.getResourceString(R.string.tile_settings_button));
      errorDialog.negativeText.set(this.getResourceString(R.string.all_cancel));
      errorDialog.title.set(this.getResourceString(R.string.tile_did_not_turn_on_error_header));
      errorDialog.message.set(this.getResourceString(R.string.tile_did_not_turn_on_error));
      events.accept(new ShowErrorAlertAction(errorDialog));
   }

   /**
    * Sticky delivery hands over the last posted AbilityAssignedEvent when the presenter registers,
    * so an assignment posted earlier still sets the flag.
    */
   @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
   public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
      abilityAssigned.e(true);
      requestPermissions();
   }

   /**
    * Resumes or starts the activation countdown from the tile's recorded start time, and returns
    * without showing anything once PROVISIONING_TIMEOUT has passed. For example, with a 60-second
    * timeout and 10 seconds elapsed, the dialog first shows 50, and the timer runs 50 × 1000 ms
    * with its first tick showing 49.
    */
   public final void startProvisioningTimer() {
      DeviceSettings elapsed = new DeviceSettings(new Clock(getCurrentGear().garment.getTile().startTime), Clock.now());
      if (elapsed.exceeds(TileSyncManager.PROVISIONING_TIMEOUT)) {
         Logger.logDebug(TAG, "Ujt provisioning stopped");
         return;
      }
      int elapsedTicks = elapsed.seconds;
      int maxDuration = TileSyncManager.PROVISIONING_TIMEOUT.seconds;
      AtomicInteger tickCount = new AtomicInteger(elapsedTicks);
      // getAndIncrement uses the elapsed count for the initial dialog and advances it, so the
      // timer's first tick shows one less.
      int current = tickCount.getAndIncrement();
      ContactStepState dialogState = new ContactStepState();
      dialogState.positiveText.set(getResourceString(R.string.all_done));
      dialogState.title.set(getResourceString(R.string.activate_button));
      dialogState.message.set(getResourceString(R.string.tile_secondary_text));
      dialogState.titleText.set(getResourceString(R.string.tile_activating_ability));
      dialogState.subtitleText.set(resources.formatString(R.string.item_tile_status_waiting_to_be_activated, maxDuration - current));
      // isSecondaryEnabled receives the total tick count and isPrimaryEnabled the current count,
      // and ProvisioningTimer keeps updating the latter.
      dialogState.isSecondaryEnabled.set(maxDuration);
      dialogState.isPrimaryEnabled.set(current);
      screenStates.accept(new ShowTileActivationPendingAction(dialogState));
      DeviceSettings tickInterval = TICK_INTERVAL;
      long tickMillis = tickInterval.millis;
      // Cancelling first stops two timers from writing into different dialog models.
      if (provisioningTimer != null) {
         provisioningTimer.cancel();
      }
      provisioningTimer = new ProvisioningTimer(this, (maxDuration - elapsedTicks) * tickMillis, tickInterval.millis, tickCount, dialogState, maxDuration).start();
   }

   /**
    * Connection is checked first, then any firmware update in progress; only after both pass does
    * the tile state choose the action.
    */
   public final void activateTile() {
      final GearItem gear = getCurrentGear();
      if (gear.getState() != 1) {
         updateTileActiveFlag();
         Relay<ScreenState2> screenStates = this.screenStates;
         AlertDialogViewModel errorDialog = new AlertDialogViewModel();
         errorDialog.positiveText.set(getResourceString(R.string.all_done));
         errorDialog.title.set(getResourceString(R.string.gear_not_connected_error_header));
         errorDialog.message.set(getResourceString(R.string.gear_not_connected_error));
         screenStates.accept(new ShowDisconnectedErrorAlertAction(errorDialog));
         Logger.logDebug(TAG, "Gear is not connected.");
      } else {
         String gearAddress = gear.device.getAddress();
         String wingSerial = gear.garment.getSerialNumber();
         if (firmwareUpdateManager.isUpdateInProgress2(gearAddress, wingSerial)) {
            showTileInactive();
            Logger.logDebug(TAG, "Firmware update is in-progress.");
         } else {
            // Analytics records the tileActive value as it was before this call changes anything.
            String activeState = String.valueOf(tileActive.a);
            GearItem currentGear = getCurrentGear();
            AnalyticsEvent event = AnalyticsEvent.create(
                    currentGear.garment.getVendorId(),
                    currentGear.garment.getProductId(),
                    currentGear.garment.getSku(),
                    "Ability_community_find_toggled",
                    "Activated",
                    activeState
            );
            this.analyticsReporter.onTagEvent(event);
            TileState tileState = this.getTileState();
            // An ACTIVATED tile is not switched off here; the dialog lets the user choose to
            // deactivate.
            if (tileState == TileState.ACTIVATED) {
               Relay<ScreenState2> events = this.screenStates;
               AlertDialogViewModel deactivateDialog = new AlertDialogViewModel();
               deactivateDialog.negativeText.set(this.getResourceString(R.string.tile_deactivate));
               deactivateDialog.positiveText.set(this.getResourceString(R.string.all_done));
               deactivateDialog.title.set(this.getResourceString(R.string.tile_are_you_sure));
               deactivateDialog.message.set(this.getResourceString(R.string.tile_disable_tile_message));
               events.accept(new ShowTileDeactivateAlertAction(deactivateDialog));
            }
            else if (tileState == TileState.DISABLED) {
               toggleTile(true);
               Logger.logDebug(TAG, "Tile enable");
            }
            else if (tileState == TileState.INACTIVATED) {
               subscriptions.add(this.tileToggleUseCase.startProvisioning(gear).d(new ProvisioningObserver(this, gear)));
            }
            else if (tileState == TileState.PROVISIONING) {
               if (pendingSubscription == null) {
                  this.screenStates.accept(new ShowOpenTileAppAlertAction(this.buildProvisioningDialog()));
               } else {
                  this.startProvisioningTimer();
               }
               updateTileActiveFlag();
            }
         }
      }
   }

   /**
    * PROVISIONING counts as active as well, so a pending activation already shows the toggle as
    * on.
    */
   public final void updateTileActiveFlag() {
      TileState tileState = this.getTileState();
      this.tileActive.e(tileState.equals(TileState.ACTIVATED) || tileState.equals(TileState.PROVISIONING));
   }

   public final void publishSettings() {
      // Nothing is emitted until an AbilityAssignedEvent has set abilityAssigned.
      if (abilityAssigned.a) {
         this.screenStates.accept(new UpdateConfigAction(buildSettingsList()));
      }
   }

   /** Clears this view model when its screen is torn down. */
   public final void release() {
      onCleared();
   }

   public final boolean isActivated() {
      return getTileState().equals(TileState.ACTIVATED);
   }

   @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
   public void onPermissionsResultEvent(ConfigEntry event) {
      // A visible result shows the location dialog; otherwise a settings snackbar appears,
      // described by an empty AlertParams.
      this.screenStates.accept(event.visible ? ShowLocationDialogAction.INSTANCE : new ShowSettingSnackBarAction(new AlertParams()));
   }
}
