/*
 * Runs the setup flow for new and existing gear and moves the user from screen to screen. onCreate
 * reads the intent extras to pick a path: new jacket, new tag, snap-tag reconnect, account switch,
 * new gear, attach mode, or the normal landing screen. It sets the OnboardingController flags and
 * state machine to match. Each screen change goes through swapFragment2, which replaces the
 * fragment in R.id.frame_layout and saves its class name in shared preferences for
 * getFragmentName. Bluetooth scanning needs location permission, an enabled adapter and location
 * services. EventBus events and handler2 messages start or stop the scan and move between screens.
 * Four RetryTimers feed the analytics report in finishOnboarding, which then opens MainActivity
 * and finishes.
 */
package com.google.jacquard.app.onboarding;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.MainActivity;

import com.google.jacquard.app.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivateJacketScreen;
import unnamed.ActiveThreadsScreen;
import unnamed.ActivityCounter;
import unnamed.ActivityHandler;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.AnimationUtils2;
import unnamed.AuthStateNames;
import unnamed.Authenticator2;
import unnamed.BackPressRunnable;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.BooleanValue;
import unnamed.ChargeTagScreen;
import unnamed.CloudSyncManager;
import unnamed.CompanionDevice;
import unnamed.InjectorProvider;
import unnamed.AndroidInjector;
import unnamed.ConfigEntry;
import unnamed.TimeSource;
import unnamed.GestureManager;
import unnamed.ConnectionStateListener;
import unnamed.DataBinder;
import unnamed.DataType2;
import unnamed.DataUpdateListener;
import unnamed.DayZeroDfuFragment;
import unnamed.DebugController;
import unnamed.DialogHelper;
import unnamed.DialogViewModel2;
import unnamed.DualButtonBinding;
import unnamed.EndStateRunnable;
import unnamed.ErrorDialogHelper;
import unnamed.EventBus2;
import unnamed.ExistingTagSetupState;
import unnamed.FileLogger;
import unnamed.Fragment;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.Function2;
import unnamed.Garment;
import unnamed.GarmentFoundFragment;
import unnamed.GarmentScanEvent;
import unnamed.GarmentSelectedEvent;
import unnamed.GarmentsFoundEvent;
import unnamed.GearConfigManager;
import unnamed.GearConnectionListener;
import unnamed.GearItem;
import unnamed.GearManager;
import unnamed.GearTypeSelectFragment;
import unnamed.GearTypeState;
import unnamed.GestureListener;
import unnamed.ImageTextUtils;
import unnamed.ImageViewHelper;
import unnamed.JacquardBleManager;
import unnamed.JqBaseFragment;
import unnamed.JqDevice;
import unnamed.LabelHolder;
import unnamed.LandingFragment;
import unnamed.LocationHelper;
import unnamed.LocationSettingsUtils;
import unnamed.LocationUtil;
import unnamed.MobileUser;
import unnamed.DispatchingAndroidInjector;
import unnamed.Observable2;
import unnamed.OnboardingBaseFragment;
import unnamed.OnboardingClickListener;
import unnamed.OnboardingController;
import unnamed.OnboardingFlags;
import unnamed.PendingResetState;
import unnamed.PermissionHelper;
import unnamed.PutOnJacketFragment;
import unnamed.ReconnectFragment;
import unnamed.ResourceProvider;
import unnamed.RetryTimer;
import unnamed.ScanSubscriber2;
import unnamed.ScanTimeout;
import unnamed.PreferencesHolder;
import unnamed.SetupCompleteFragment;
import unnamed.SetupTagCheckState;
import unnamed.SharedPrefsMigration;
import unnamed.SignInFragment;
import unnamed.SkinnedDialog;
import unnamed.StateListener2;
import unnamed.StateRecord;
import unnamed.StateTransitionHandler;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Subscription;
import unnamed.TileFunctions;
import unnamed.TimeChangeReceiver;
import unnamed.TouchVisualizerFragment;
import unnamed.TuckAndSnapFragment;
import unnamed.UjtAttachFragment;
import unnamed.WelcomeFragment;

/** Onboarding activity */
public class OnboardingActivity extends BaseActivity implements
        View.OnClickListener, InjectorProvider, GestureListener,
    DataUpdateListener {

  /**
   * Log tag used by every FileLogger call in this class.
   */
  public static final String TAG = OnboardingActivity.class.getSimpleName();
  public static final String TAG3 = TAG;

  /**
   * String resources for the Bluetooth permission message and the generic permission error, kept
   * public and static so other code can read them.
   */
  public static final int[] resIds = {R.string.bluetooth_permission_message, R.string.permission_error_message};

  /**
   * Handler bound to this activity; it receives empty messages 1 and 2 and the scan timeout
   * runnable, and onDestroy clears everything pending on it.
   */
  private Handler handler2 = new ActivityHandler(this);
  /**
   * True while a scan should run. Permission and settings results set it so that onResume restarts
   * the scan, and the stop paths clear it.
   */
  public boolean scanning = false;
  /**
   * The screen names, like dfuTriggered, are static so they outlive one instance. finishOnboarding
   * reports them and then resets them.
   */
  public static String startScreen = null;
  public static String endScreen = null;
  public static boolean dfuTriggered;
  /** Set from the "setup_new_jacket" intent extra. */
  public boolean setupNewJacket = false;
  /** Set from the "setup_new_gear" intent extra. */
  public boolean setupNewGear = false;
  /**
   * Set when state 10 (video finished) arrives, and cleared by every swapFragment2. It lets
   * garments found after the video move straight to the list.
   */
  private boolean videoComplete = false;
  /**
   * Preference key under which swapFragment2 stores the current fragment class name.
   */
  private String fragmentNameKey = "currentFragmentNameKey";
  /**
   * Only when armed does startInactiveTimer start the inactive timer. onCreate and
   * finishOnboarding clear it.
   */
  public boolean inactiveTimerArmed;
  /**
   * Injector handed out by androidInjector; it is assigned from outside this class.
   */
  public DispatchingAndroidInjector<Object> componentInjector;

  /**
   * Emptied by prepareScan before a new scan.
   */
  public List<CompanionDevice> garmentCache = new ArrayList<>();
  /**
   * Copy of the last PNG snapshot taken by swapFragment2 when a fragment skips its transition.
   */
  private byte[] backgroundBytes;
  /**
   * Created in onCreate and set to null in finishOnboarding. The stop helpers check for null for
   * that reason.
   */
  private RetryTimer totalTimer;
  private RetryTimer inactiveTimer;
  private RetryTimer activeTimer;
  public RetryTimer selectGearTimer;
  /**
   * Reported as Is_event_valid. It is true on create and false once the success event has been
   * sent.
   */
  public boolean isEventValid;
  public SkinnedDialog noInternetDialog;
  public OnboardingController flowController;
  /**
   * Garments from the current scan. Scan start and stop clear it, and notifyGarmentsFound posts a
   * copy of it.
   */
  public List<CompanionDevice> foundGarments = new ArrayList<>();
  /**
   * Its login state is compared to 1 (animate gear selection) and 2 (show sign-in).
   */
  public Authenticator2 deviceStatus;
  public ResourceProvider connectionState;

  /**
   * Listens for state change and sets appropriate UI state.
   */
  private final StateListener2 flowListener =
      new StateTransitionHandler(this);
  /** Set from the "setup_new_tag" intent extra. */
  private boolean setupNewTag = false;
  /**
   * Set when state 16 shows the day-zero screen; clearDayZeroReached resets it.
   */
  public boolean dayZeroReached = false;
  /**
   * Registered in onCreate for time and timezone changes and unregistered in onDestroy.
   */
  private BroadcastReceiver timeChangeReceiver = new TimeChangeReceiver(this);
  /**
   * System clock shared by all four RetryTimers.
   */
  private final TimeSource timerScheduler = TimeSource.SYSTEM;

  /**
   * Sets up timers, listeners and the controller, then picks one onboarding path from the intent
   * extras.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    FileLogger.logVerbose(TAG, ".onCreate() onBase");
    super.onCreate(savedInstanceState);

    // Static flag, so it would otherwise carry over from an earlier onboarding in the same
    // process.
    dfuTriggered = false;
    isEventValid = true;
    inactiveTimerArmed = false;
    // Paired with unregisterReceiver in onDestroy; a receiver left registered would outlive the
    // activity.
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
    filter.addAction(Intent.ACTION_TIME_CHANGED);
    registerReceiver(timeChangeReceiver, filter);

    // All four timers are created here, but only the total timer starts now. The active timer
    // starts in onResume and the inactive one only once armed.
    totalTimer = RetryTimer.create(timerScheduler);
    activeTimer = RetryTimer.create(timerScheduler);
    selectGearTimer = RetryTimer.create(timerScheduler);
    inactiveTimer = RetryTimer.create(timerScheduler);

    if (!totalTimer.running) {
      totalTimer.start();
    }

    // The controller reports state changes to flowListener, which updates the screens.
    flowController = new OnboardingController(getApplicationContext(), flowListener);
    // Both listeners are removed again in onDestroy.
    GearConfigManager.instance.serviceStore.data.addListener(this);
    GearManager.getInstance().addGearUpdateListener(gearListener);
    // Uses the user's diagnostics setting when a MobileUser model is stored, and falls back to the
    // session analytics flag when none is.
    MobileUser user = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
    FileLogger.setCrashReportingEnabled(this, user != null ?
            user.isEnableDiagnosticsReporting() : session.isAnalyticsEnabled());
    DataBinder.setContentView(this, R.layout.activity_onboarding);
    Intent intent = getIntent();
    setupNewJacket = intent.getBooleanExtra("setup_new_jacket", false);
    reconnectSnapTag = intent.getBooleanExtra("reconnect_snaptag", false);
    setupNewTag = intent.getBooleanExtra("setup_new_tag", false);
    boolean switchingAccount =
            intent.getBooleanExtra("switch_account_happened", false);
    setupNewGear = intent.getBooleanExtra("setup_new_gear", false);
    // Saves whether this run sets up a new jacket, under onBoardReconnectingStatus.
    SharedPreferences.Editor editor = session.prefs.edit();
    editor.putBoolean("onBoardReconnectingStatus", setupNewJacket);
    editor.apply();
    // The branches are tried in order and only the first matching extra counts. With both
    // setup_new_jacket and setup_new_tag true, only the jacket path runs.
    if (setupNewJacket) {
      FileLogger.logDebug(TAG, "Setting up new Jacket # ");
      // Forgets the previously paired gear before the activation screen is shown.
      session.setPairedGearSerialNumber(null);
      session.setPairedGearAddresses(null);
      swapFragment2(ActivateJacketScreen.newInstance());
      OnboardingFlags flags = flowController.flags;
      flags.enabled = true;
      flags.newJacket = true;
      // The state machine starts only after the flags are set, so its first state sees them.
      flowController.stateMachine.start();
    } else if (setupNewTag) {
      FileLogger.logDebug(TAG, "Setting up new Tag # ");
      boolean enableUjtGearAttachMode = intent
          .getBooleanExtra("enable_ujt_gear_attach_mode", false);
      // Attach mode only sets flags and does not start the state machine. The tag-setup branch
      // does start it.
      if (enableUjtGearAttachMode) {
        OnboardingFlags flags = flowController.flags;
        flags.enabled = true;
        flags.attachGear = true;
        flags.attachTag = true;
        flags.ujtAttachMode = true;
      } else {
        OnboardingFlags flags = flowController.flags;
        flags.enabled = true;
        flags.tagSetup = true;
        flags.attachTag = true;
        flowController.stateMachine.start();
      }
      // Adds gearType 1 to the intent extras, or to a new bundle when there are none, and moves
      // the flow forward with it.
      Bundle args = getIntent().getExtras() != null ?
          getIntent().getExtras() : new Bundle();
      args.putInt("gearType", 1);
      flowController.goForwardWithArgs(args);
    } else if (reconnectSnapTag) {
      Bundle bundle = getIntent().getExtras() != null ?
              getIntent().getExtras() : new Bundle();
      bundle.putInt("gearType", 0);
      // Posts state 18 with gearType 0; onOnboardingTransitionEvent maps 18 to
      // transitionToGearSelection.
      EventBus2.getDefault().post(new StateRecord(18, bundle));
    } else if (switchingAccount) {
      // The account-switch path restores the saved switch state, then clears it so it is used only
      // once.
      boolean isDfu = intent.getBooleanExtra("operation_status", false);
      OnboardingFlags flags = flowController.flags;
      flags.enabled = true;
      flags.operationStatus = isDfu;
      PreferencesHolder sessionHelper = new PreferencesHolder(JQAbilityApplication.appContext);
      flags.switchState = sessionHelper.store.readSwitchState();
      sessionHelper.store.clearSwitchState();
      flowController.stateMachine.start();
    } else if (setupNewGear) {
      // Shows the attach screen first, then places the machine directly in ExistingTagSetupState
      // without calling start.
      transitionToGearSetup(getIntent().getExtras());
      OnboardingFlags flags = flowController.flags;
      flags.enabled = true;
      flags.tagSetup = true;
      flags.attachTag = true;
      flags.attachGear = true;
      flags.newGear = true;
      flowController.stateMachine.currentState = new ExistingTagSetupState();
    } else if (intent.getBooleanExtra("enable_ujt_gear_attach_mode", false)) {
      flowController.flags.ujtAttachMode = true;
      flowController.stateMachine.currentState = new SetupTagCheckState();
    } else {
      FileLogger.logDebug(TAG, "Starting normal onboarding flow #");
      startNormalFlow();
    }

    // The tag, snap-tag and new-gear paths have already navigated. Every other path hands the
    // current state and the extras to flowListener for its first screen.
    if (!setupNewTag && !reconnectSnapTag && !setupNewGear) {
      flowListener.onTransition(flowController.getCurrentState(), intent.getExtras());
    }
  }

  @Override
  protected final void onStart() {
    FileLogger.logVerbose(TAG, ".onStart() obBase");
    super.onStart();
  }

  /**
   * The active timer runs only while the activity is in front, so the active time excludes time
   * spent in the background.
   */
  @Override
  protected final void onResume() {
    FileLogger.logDebug(TAG, "onResume # " + scanning);
    super.onResume();
    if (!activeTimer.running) {
      activeTimer.start();
    }
    // Starts only if inactiveTimerArmed is set.
    startInactiveTimer();
    // Register for gestures dispatched by the SDK
    GestureManager.getInstance().addGestureListener(this);

    // onActivityResult runs before onResume, so a result that set scanning to true starts the scan
    // here.
    if (scanning) {
      startScanning();
    }
    // Outside state 1, login state 2 swaps in the sign-in screen.
    if (flowController.getCurrentState().stateId != 1
            && deviceStatus.getLoginState() == 2) {
      displayNestedSignInFragment2();
    }
    // Analytics stay off until onboarding has been completed.
    session.setAnalyticsEnabled(session.isOnboardingCompleted());
  }

  /**
   * Stopping both timers here is what keeps background time out of the active duration.
   */
  @Override
  protected final void onPause() {
    FileLogger.logDebug(TAG, "onPause # " + scanning);
    super.onPause();
    stopInactiveTimer();
    stopActiveTimer();
    // Posts the timeout runnable right away instead of waiting for its 30-second delay.
    if (scanning) {
      handler2.post(scanTimeoutRunnable);
    }
  }

  @Override
  protected final void onStop() {
    FileLogger.logVerbose(TAG, ".onStop() obBase");
    super.onStop();
  }

  /**
   * Undoes each registration made in onCreate and onResume.
   */
  @Override
  protected final void onDestroy() {
    FileLogger.logVerbose(TAG, ".onDestroy() obBase");
    // Unregister the TimeChangeReceiver
    unregisterReceiver(timeChangeReceiver);
    GearConfigManager.instance.serviceStore.data.removeListener(this);
    GearManager.getInstance().removeGearUpdateListener(gearListener);
    GestureManager.getInstance().removeGestureListener(this);
    // Dropping all callbacks and messages keeps the scan timeout and messages 1 and 2 from running
    // after destruction.
    if ((handler2 != null)){
      handler2.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  /**
   * In the foreground the flow restarts at once. In the background the flags are reset and the
   * machine is parked in PendingResetState for later.
   */
  @Override
  protected final void closeScreen() {
    if (ActivityCounter.isInForeground()) {
      flowController.flags.reset();
      flowController.restart();
      return;
    }
    OnboardingController controller = flowController;
    controller.flags.reset();
    controller.flags.enabled = true;
    controller.stateMachine.currentState = new PendingResetState();
  }

  /**
   * Entrypoint into the onboarding flow: shows the landing screen.
   */
  public final void startNormalFlow() {
    swapFragment2(LandingFragment.newInstance());
  }

  /**
   * The skip button scans if the saved screen is already tuck-and-snap; from any other screen it
   * moves there.
   */
  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.onboarding_skip_button) {
      if (getFragmentName().equals(TuckAndSnapFragment.class.getName())) {
        startScanning();
        return;
      }
      transitionToTuckAndSnap(null);
    }
  }

  @Override
  public final AndroidInjector<Object> androidInjector() {
    return componentInjector;
  }

  /**
   * Registered in onCreate and on each scan start, and removed in onDestroy.
   */
  public GearConnectionListener gearListener = new ConnectionStateListener(this);

  /**
   * Gesture events are not handled on this screen.
   *
   * @param name the name of the gesture
   * @param device the information about the device gesture came from
   */
  @Override
  public final void onGestureEvent(String name, JqDevice device) {}

  /**
   * Scanning starts only when PermissionHelper.requestPermissions returns false for the Bluetooth
   * permissions.
   */
  public final void startScanIfPermitted() {
    if (!PermissionHelper.requestPermissions(getApplicationContext(),
        PermissionHelper.bluetoothPermissions)) {
      FileLogger.logDebug(TAG, "call startScanning");
      startScanning();
    }
  }

  /**
   * Posted after 30 s from startScanning, and posted at once on pause, back press and garment
   * selection.
   */
  private Runnable scanTimeoutRunnable = ScanTimeout.RUNNABLE;

  private long scanStartTime;
  public Subscription scanSubscription;
  /**
   * Turns each connected JqDevice into an observable of CompanionDevice, so connected tags join
   * the scan results.
   */
  private static final Function2<JqDevice, Observable2<? extends CompanionDevice>> scanFilter
      = TileFunctions.GET_TILE_STATE_OR_FETCH;

  /**
   * Runs three checks in order: fine location permission, an enabled Bluetooth adapter, then
   * location services. Each failing check requests the missing piece and returns without scanning.
   */
  private final void startScanning() {
    if (PermissionHelper.isGranted(getApplicationContext(),
        Manifest.permission.ACCESS_FINE_LOCATION)) {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      // With no adapter, only the scanning flag is cleared. A present but disabled adapter also
      // gets an enable request with code 1, answered in onActivityResult.
      if (adapter == null || !adapter.isEnabled()) {
        scanning = false;
        closeSystemDialogs();
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null && !btAdapter.isEnabled()) {
          startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        }
        return;
      }

      // The request for location settings uses code 3, handled in onActivityResult.
      if (!LocationUtil.isLocationEnabled(this)) {
        closeSystemDialogs();
        scanning = false;
        LocationHelper.requestLocationSettings(new WeakReference<>(this),
            3, new BackPressRunnable(this));
        return;
      }
      foundGarments.clear();
      scanning = true;

      GearManager.getInstance().addGearUpdateListener(gearListener);

      JacquardBleManager sdk = GestureManager.getInstance().jacquardSdk;

      // Removing the callback first leaves only one timeout pending, so each new scan gets a full
      // 30-second window.
      handler2.removeCallbacks(scanTimeoutRunnable);
      handler2.postDelayed(scanTimeoutRunnable, 30000L); // Stop BLE scan after 30 seconds
      // Read by stopScanning to log how long the scan lasted.
      scanStartTime = System.currentTimeMillis();
      EventBus2.getDefault().post(GarmentScanEvent.fromBoolean(true));
      FileLogger.logDebug(TAG, "Scan Started # " + scanStartTime);

      Observable2 scanResult = sdk.scanDevices(true);

      Observable2<JqDevice> connectedSubject = sdk.connectedSubject;
      Function2 filter = scanFilter;

      // Connected devices are covered twice: those already connected now, and those that connect
      // later through connectedSubject. Both go through scanFilter.
      Observable2 connectedTiles = connectedSubject.flatMap(filter);

      Observable2 allJqDevices = Observable2.from(sdk.connectedDevices)
          .flatMap(filter);

      Observable2 connectedAndScannedDevices = Observable2
          .merge(scanResult, connectedTiles);

      // Merges the fresh BLE scan, later connections and the current connections into one stream
      // handled by ScanSubscriber2.
      Observable2 allDevices = Observable2
          .merge(connectedAndScannedDevices, allJqDevices);

      // Saved so that stopScanning and onGarmentSelected can unsubscribe.
      scanSubscription = allDevices.subscribe(new ScanSubscriber2(this));
    } else {
      scanning = false;
      dismissLocationDialog();
      closeSystemDialogs();
      PermissionHelper.requestLocationPermission(getApplicationContext());
    }
  }

  /**
   * Ends the scan and clears the results. Integer division floors the logged time, so 45,300 ms
   * logs as 45 seconds.
   */
  public final void stopScanning() {
    scanning = false;
    foundGarments.clear();
    FileLogger.logDebug(TAG, "Scan stopped # Total scan time # "
        + ((System.currentTimeMillis() - scanStartTime) / 1000L) + " seconds");
    if (scanSubscription != null) {
      scanSubscription.unsubscribe();
    }
    // Drops queued stop-scan messages, since the scan is already stopped.
    handler2.removeMessages(2);

    EventBus2.getDefault().post(GarmentScanEvent.fromBoolean(false));
  }

  /** Empties the garments that the last scan cached, so the new scan starts from none. */
  public final void prepareScan() {
    garmentCache.clear();
  }

  /** Drops the last scan's sticky result, so screens that register now wait for the new scan. */
  public final void prepareScanResults() {
    EventBus2.getDefault().removeStickyEvent(GarmentsFoundEvent.class);
  }

  /**
   * Does nothing unless a scan is running. The list is copied, so subscribers get a snapshot that
   * later scans cannot change.
   */
  public final void notifyGarmentsFound() {
    FileLogger.logDebug(TAG, "onGarmentFound # shouldBeScanning # " + scanning);
    if (scanning) {
      List<CompanionDevice> copy = new ArrayList<>(foundGarments);
      GarmentsFoundEvent event = new GarmentsFoundEvent(copy);
      // Posted as sticky, so screens that register later still get the latest results.
      EventBus2.getDefault().postSticky(event);

      // Covers garments that arrive after the video has ended. For the other order, state 10 finds
      // garments already waiting and moves on itself.
      if (!flowController.isSkipFlag() && videoComplete) {
        videoComplete = false;
        transitionToGarmentList();
      }
    }
  }

  /**
   * Sets the field to null so that a later check sees no dialog.
   */
  public final void dismissLocationDialog() {
    if (locationDialog != null && locationDialog.isShowing()) {
      locationDialog.dismiss();
      locationDialog = null;
    }
  }

  /**
   * Broadcasts ACTION_CLOSE_SYSTEM_DIALOGS to close system dialogs before a new request is shown.
   */
  public final void closeSystemDialogs() {
    Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    sendBroadcast(intent);
  }

  public SkinnedDialog locationDialog;

  public final void transitionToGarmentList() {
    transitionToNextScreen(null);
  }

  /**
   * Returns the last four characters, so "ABC12345" gives "2345". Strings of four or fewer, such
   * as "123", come back whole. The string must not be null.
   */
  public static String lastFour(String string) {
    return string.length() > 4 ?
        string.substring(string.length() - 4) : string;
  }

  /**
   * Checks for null because finishOnboarding clears the timers.
   */
  public final void stopInactiveTimer() {
    if (inactiveTimer != null && inactiveTimer.running) {
      inactiveTimer.stop();
    }
  }

  /**
   * Expects the timers to exist, as they do between onCreate and finishOnboarding.
   */
  public final void startInactiveTimer() {
    if (!inactiveTimer.running && inactiveTimerArmed) {
      inactiveTimer.start();
    }
  }

  /**
   * Reports the onboarding result and moves on to the main screen.
   */
  public final void finishOnboarding(Bundle args) {
    // Gear lookup, analytics and the completion flags run only when no_product_flow is false.
    if (!args.getBoolean("no_product_flow")) {
      GearItem gear = GearManager.getInstance().getGearBySerial(session.getActiveGearSerialNumber());
      Garment garment = gear == null ? null : gear.garment;
      // The success event is sent only when the active gear and its garment can be found.
      if (garment != null) {
        // Onboard successful event w/ extras
        if (totalTimer.running) { totalTimer.stop(); }

        stopActiveTimer();

        // Inactive time is total minus active: total 300,000 ms and active 240,000 ms give
        // Inactive_duration 60,000.
        long totalDuration = totalTimer.getElapsed(TimeUnit.MILLISECONDS);
        long activeDuration = activeTimer.getElapsed(TimeUnit.MILLISECONDS);
        long duration_from_select_gear = selectGearTimer.getElapsed(TimeUnit.MILLISECONDS);
        long activeDurationFromSelectedGear = inactiveTimer.getElapsed(TimeUnit.MILLISECONDS);

        Bundle bundle = new Bundle();

        bundle.putLong("Duration", totalDuration);
        bundle.putLong("Active_duration", activeDuration);
        bundle.putLong("Inactive_duration", totalDuration - activeDuration);

        // Sending from select screen
        bundle.putLong("Duration_from_select_gear", duration_from_select_gear);
        bundle.putLong("Active_duration_from_select_gear",
                activeDurationFromSelectedGear);
        // The same subtraction using the select-gear timer, with the inactive timer's elapsed time
        // as the active part.
        bundle.putLong("Inactive_duration_from_select_gear",
                (duration_from_select_gear - activeDurationFromSelectedGear));

        bundle.putBoolean("Is_event_valid", isEventValid);
        bundle.putString("Start_screen", startScreen);
        bundle.putString("End_screen", endScreen);
        bundle.putBoolean("OTA_DFU_triggered", dfuTriggered);

        AnalyticsManager.instance.onTagEventWithExtras(
            AnalyticsEvent.create(
                garment.getVendorId(),
                garment.getProductId(),
                garment.getSku(),
                "ONBOARDING_SUCCESSFUL",
                "",
                ""),
            bundle);

        FileLogger.logDebug(TAG, "Onboarded event is valid: " + isEventValid);
        // Resets the shared state so that the next onboarding does not report these values again.
        startScreen = null;
        endScreen = null;
        dfuTriggered = false;
        isEventValid = false;
        inactiveTimerArmed = false;
      }

      // Also reports the elapsed seconds from the app's pending request and a completion check.
      if (args.containsKey("ONBCompleted") && args.getBoolean("ONBCompleted")) {
        long time = JQAbilityApplication.getStateHolder(this).pendingRequest.getElapsedSeconds();
        analytics.onCustomEvent("ONBOARDING_TIME", "time completed",
            String.valueOf(time));
        analytics.onCustomEvent("ONBOARDING_COMPLETED", "completed check", "true");
      }

      // After onboarding this activity no longer listens for gestures.
      GestureManager.getInstance().removeGestureListener(this);
      session.setOnboardingCompleted(true);
      // Gestures run abilities from now on, on the gear paired in this run too (pairing paused
      // it), without waiting for the next start of the app.
      preferences.updateOnboardingStatus(true);
      preferences.unblockAbilityExecution();
      session.setAnalyticsEnabled(true);
      // The app loads the ability catalog at start only for onboarded users: load it now, so
      // that the product page and its abilities' pages find their abilities in this run too.
      ((JQAbilityApplication) getApplication()).startSync();
    }

    // onStartBleScanEvent turns a false value into a stop-scan message.
    EventBus2.getDefault().post(new BooleanValue(false));
    Intent intent = new Intent(this, MainActivity.class);
    // CLEAR_TOP returns to an existing MainActivity instead of stacking a new one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (args != null) {
      intent.putExtras(args);
    }
    // The timers are dropped, so the timer helpers must not be used after this point.
    totalTimer = null;
    activeTimer = null;
    selectGearTimer = null;
    inactiveTimer = null;
    // An empty saved name tells the next getFragmentName that no screen is current.
    saveFragmentName("");
    startActivity(intent);
    finish();
  }

  private final void stopActiveTimer() {
    if (activeTimer != null && activeTimer.running) {
      activeTimer.stop();
    }
  }

  /**
   * Shows the found-garments list.
   */
  private final void transitionToNextScreen(Bundle args) {
    swapFragment2(GarmentFoundFragment.newInstance(args));
  }

  /**
   * Restores the screen's analytics state from args under its own tag and gives it an empty
   * arguments bundle.
   */
  private final void transitionToTuckAndSnap(Bundle args) {
    FileLogger.logDebug(TAG, "transitionToTuckAndSnap # ");
    TuckAndSnapFragment tuckAndSnapFragment = new TuckAndSnapFragment();
    tuckAndSnapFragment.analytics.restoreState(args, TuckAndSnapFragment.TAG);
    tuckAndSnapFragment.setArguments(new Bundle());
    swapFragment2(tuckAndSnapFragment);
  }

  public final void transitionToSetupComplete() {
    SetupCompleteFragment fragment = new SetupCompleteFragment();
    fragment.setArguments(null);
    swapFragment2(fragment);
  }

  /**
   * The gear screen animates on create only when login state is 1.
   */
  public final void transitionToGearSelection() {
    Bundle args = new Bundle();
    args.putBoolean("willAnimateOnCreate", deviceStatus.getLoginState() == 1);
    PutOnJacketFragment fragment = new PutOnJacketFragment();
    if (!args.containsKey("willAnimateOnCreate")) {
      args.putBoolean("willAnimateOnCreate", false);
    }
    fragment.setArguments(args);
    swapFragment2(fragment);
  }

  /**
   * Adds vendor, product, SKU, serial and legacy snap-tag flag when the active gear is known. args
   * must not be null.
   */
  public final void transitionToGearDetails(Bundle args) {
    String serialNumber = session.getActiveGearSerialNumber();
    GearItem gear = deviceManager.getGearBySerial(serialNumber);
    if (gear != null) {
      args.putString("vid", gear.garment.getVendorId());
      args.putString("pid", gear.garment.getProductId());
      args.putString("skuId", gear.garment.getSku());
      args.putString("SERIAL_NUMBER", serialNumber);
      args.putBoolean("isLegacyLeviSnapTag", gear.garment.isLegacyLeviSnapTag());
    }
    swapFragment2(TouchVisualizerFragment.newInstance(args));
  }

  /**
   * A null args becomes an empty bundle, so the attach screen always has arguments.
   */
  public final void transitionToGearSetup(Bundle args) {
    Bundle fragmentArgs = args == null ? new Bundle() : args;
    UjtAttachFragment fragment = new UjtAttachFragment();
    fragment.setArguments(fragmentArgs);
    swapFragment2(fragment);
  }

  /**
   * Removes the active gear only if its onboarding never succeeded, then falls back to the last
   * active gear. It always ends on gear type selection.
   */
  public final void removePartialGear() {
    GearManager manager = GearManager.getInstance();
    GearItem gear = manager.getGearBySerial(session.getActiveGearSerialNumber());
    if (gear != null && !gear.garment.isOnBoardSuccessful()) {
      manager.removeGear(gear);
      FileLogger.logDebug(TAG, "Removed partial on-boarded gear : " + gear.garment.getSerialNumber());
      // Clear partial onBoarded gear values in Preferences
      String lastActiveSNo = session.getLastActiveGearSerialNumber();
      // With no last active serial, the paired and active serials are left as they are.
      if (!TextUtils.isEmpty(lastActiveSNo)) {
        session.setLastActiveGearSerialNumber(null);
        session.setPairedGearSerialNumber(lastActiveSNo);
        session.setActiveGearSerialNumber(lastActiveSNo);

        GearItem lastActiveGear = manager.getGearBySerial(lastActiveSNo);
        if (lastActiveGear != null) {
          // Makes the restored gear active for gestures, announces its serial and refreshes the
          // lifecycle service.
          GestureManager.getInstance().setActiveGear(lastActiveGear);
          LabelHolder event = new LabelHolder(lastActiveSNo);
          EventBus2.getDefault().post(event);
          LifecycleService.updateService(this);
        }
      }
    }
    swapFragment2(GearTypeSelectFragment.newInstance());
  }

  /**
   * Request codes: 1 is Bluetooth enable from startScanning, 2 shows an error dialog, 3 is
   * location settings from startScanning, and 4 rechecks location permission.
   */
  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    FileLogger.logInfo(TAG, "requestCode code: " + requestCode + ", resultCode code: "
        + resultCode + ", Intent data: " + data);
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        // Sets scanning so that onResume, which follows, starts the scan again.
        EventBus2.getDefault().post(new AuthStateNames());
        scanning = true;
      } else {
        // A refusal shows a dialog whose buttons use listener actions 5 and 4. It is kept as
        // locationDialog so it can be dismissed later.
        scanning = false;
        dismissLocationDialog();
        SkinnedDialog dialog = DialogHelper.createTextDialog(this,
            getString(R.string.onboarding_dialog_positive),
            getString(R.string.onboarding_dialog_negative), getString(R.string.onboarding_dialog_title),
            getString(R.string.onboarding_dialog_message));
        locationDialog = dialog;

        dialog.setPositiveButton(getString(R.string.onboarding_dialog_positive),
            new OnboardingClickListener(this, 5, (char[]) null));

        dialog.setNegativeButton(getString(R.string.onboarding_dialog_negative),
            new OnboardingClickListener(this, 4, (byte[]) null));
        dialog.show();
      }
    } else if (requestCode == 2) {
      // The error dialog cannot be cancelled, and the flow restarts at the landing screen.
      Dialog errorDialog = ErrorDialogHelper.instance.getErrorDialog(this, resultCode, null);
      errorDialog.setCancelable(false);
      errorDialog.show();
      startNormalFlow();
    } else if (requestCode == 3) {
      if (resultCode == Activity.RESULT_OK) {
        EventBus2.getDefault().post(new AuthStateNames());
        scanning = true;
      } else {
        scanning = false;
        // If location settings are refused, the flow goes back one step when the skip flag is set,
        // otherwise to gear selection.
        if (flowController.isSkipFlag()) {
          flowController.goBack();
        } else {
          transitionToGearSelection();
        }
      }
    } else if (requestCode == 4) {
      // Checks the permission itself instead of resultCode, so a grant made in system settings
      // also counts.
      if (PermissionHelper.isGranted(getApplicationContext(),
          Manifest.permission.ACCESS_FINE_LOCATION)) {
        EventBus2.getDefault().post(new AuthStateNames());
        scanning = true;
      } else {
        dismissLocationDialog();
        closeSystemDialogs();
        PermissionHelper.requestLocationPermission(getApplicationContext());
      }
    }
  }

  /**
   * Logs a back-press event for named screens. Onboarding screens swallow the press; any other
   * screen gets the default back behaviour with a slide-out animation.
   */
  @Override
  public final void onBackPressed() {
    FileLogger.logVerbose(TAG, ".onBackPressed() obActivity");
    boolean willSwallowBackPress = true;
    backPressed = true;
    Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    if (currentFragment instanceof JqBaseFragment) {
      String screenName = ((JqBaseFragment) currentFragment).getScreenName();
      if (screenName != null) {
        analytics.onTagEvent(
            AnalyticsEvent.create("", "", "", screenName, "Back pressed", null));
      }
    }
    if (currentFragment instanceof OnboardingBaseFragment) {
      JqBaseFragment obFrag = (OnboardingBaseFragment) currentFragment;
      // Every onboarding screen except the five listed handles back itself.
      if (!(obFrag instanceof PutOnJacketFragment) && !(obFrag instanceof GarmentFoundFragment)
          && !(obFrag instanceof ActiveThreadsScreen) && !(obFrag instanceof TuckAndSnapFragment)
          && !(obFrag instanceof TouchVisualizerFragment)) {
        obFrag.handleBackPress();
      } else {
        // From scanning and pairing screens, back abandons the scan, resets the machine to gear
        // type selection and removes gear that was only partly onboarded.
        scanning = false;
        videoComplete = false;
        handler2.post(scanTimeoutRunnable);
        flowController.stateMachine.currentState = new GearTypeState();
        removePartialGear();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Walks back through the back stack down to the gear type selection entry.
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0
            && !fragmentManager.getBackStackEntryAt(i).getName()
                .equals(GearTypeSelectFragment.class.getSimpleName()); i--) {}
      }
    } else {
      willSwallowBackPress = false;
    }
    FileLogger.logVerbose(TAG, ".onBackPressed() : willSwallowBackPress == " + willSwallowBackPress);
    if (willSwallowBackPress) {
      return;
    }
    super.onBackPressed();
    overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
  }

  /**
   * When data init finishes, old shared preferences are migrated.
   */
  @Override
  public final void onUpdate(DataType2 dataType) {
    if (dataType == DataType2.INIT_DONE) {
      FileLogger.logDebug(TAG, "INIT_DONE called");
      SharedPrefsMigration.migrateSharedPrefs();
    }
  }

  /**
   * Kept in noInternetDialog so that onInternetChangeEvent can dismiss it and avoid showing a
   * second one.
   */
  public final void showNoInternetDialog() {
    (noInternetDialog = DialogHelper.createDefaultDialog(this,
        new OnboardingClickListener(this, 6, (short[]) null))).show();
  }

  /**
   * Turns the event into handler message 1 (start scan) or 2 (stop scan), which handler2 processes
   * later.
   */
  @Subscribe(sticky = false)
  public void onStartBleScanEvent(BooleanValue startBleScanEvent) {
    if (startBleScanEvent.value) {
      FileLogger.logDebug(TAG, "onStartBleScanEvent # starting scan #");
      handler2.sendEmptyMessage(1);
      return;
    }
    FileLogger.logDebug(TAG, "onStartBleScanEvent # stopping scan #");
    handler2.sendEmptyMessage(2);
  }

  /**
   * The sticky event is removed after handling, so it is not delivered again when a subscriber
   * registers next.
   */
  @Subscribe(sticky = true)
  public void onSearchAgainRequest(AnimationUtils2 animationUtils2) {
    handler2.sendEmptyMessage(1);
    EventBus2.getDefault().removeStickyEvent(animationUtils2);
  }

  /**
   * Stops scanning, logs pairing and opens the welcome screen for the chosen device's id and
   * address.
   */
  @Subscribe
  public void onGarmentSelected(GarmentSelectedEvent garmentSelectedEvent) {
    handler2.post(scanTimeoutRunnable);
    analytics.onTagEvent(
        AnalyticsEvent.create(
            "",
            "",
            "",
            "ONB_PAIRING",
            null,
            null));

    navigator.restoreState(garmentSelectedEvent.bundle, null);
    CompanionDevice device = garmentSelectedEvent.garmentInfo;
    if (scanSubscription != null) {
      scanSubscription.unsubscribe();
    }

    WelcomeFragment welcomeFragment = WelcomeFragment
        .newInstance(new Bundle());
    welcomeFragment.setDeviceId(device.getDeviceId());
    welcomeFragment.setAddress(device.getAddress());
    swapFragment2(welcomeFragment);
  }

  /** Replaces the current onboarding fragment with the given one. */
  public final void swapFragment2(OnboardingBaseFragment fragment) {
    // The slide transitions are set before the early returns, so a rejected fragment still has
    // them.
    Slide slideInFromTop = new Slide(Gravity.END);
    fragment.getTransitionHolder().enter = slideInFromTop;
    Slide slideOutToTop = new Slide(Gravity.START);
    fragment.getTransitionHolder().exit = slideOutToTop;

    // Committing a transaction on a finishing or destroyed activity is skipped.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    // The cast expects the frame to hold an onboarding fragment or nothing.
    OnboardingBaseFragment obFrag = (OnboardingBaseFragment) getSupportFragmentManager()
        .findFragmentById(R.id.frame_layout);

    //disallow replacing one instance of a given fragment with another.  This is
    //safety net to allow you to use imperative methods for stateful logic.
    if (obFrag != null && fragment.getClass().getName()
        .equals(obFrag.getClass().getName())) {
      FileLogger.logDebug(TAG, ".swapFragment() you are trying to replace one instance of a "
          + "fragment {" + fragment.getClass().getSimpleName() + "} with another instance "
          + "of that same fragment.  Bailing out");
      return;
    }

    Object obj = obFrag == null ? "null" : obFrag;
    FileLogger.logVerbose(TAG,
        "Transition: " + obj + " to " + fragment.getClass().getName());
    byte[] bytes = null;
    // When the new screen skips its transition, the old screen is snapshotted as a PNG and passed
    // as the BACKGROUND argument.
    if (obFrag != null && fragment.shouldSkipTransition()) {
      bytes = BitmapUtils.encodeBitmapToPng(obFrag.captureBitmap(fragment.shouldSkipTransition()));
      if (bytes != null) {
        backgroundBytes = new byte[bytes.length];
        System.arraycopy(bytes, 0, backgroundBytes, 0, bytes.length);
      }
    }

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.frame_layout, fragment);
    ft.commit();
    // The name is saved with commit, so getFragmentName returns it right away.
    saveFragmentName(fragment.getClass().getName());
    if (bytes != null) {
      fragment.arguments.putByteArray("BACKGROUND", bytes);
    }
    invalidateOptionsMenu();
    // Each new screen needs a fresh video-finished signal before garments can move it on.
    videoComplete = false;
  }

  /**
   * Only the fine location permission is acted on. A grant sets scanning for resume, and a denial
   * shows a confirmation dialog with button actions 2 and 3.
   */
  @Override
  public final void onPermissionsResultEvent(ConfigEntry resultEvent) {
    FileLogger.logDebug(TAG, "onPermissionsResultEvent # " + resultEvent);
    if (resultEvent.visible) {
      if (resultEvent.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
        EventBus2.getDefault().post(new AuthStateNames());
        scanning = true;
      }
    } else {
      if (resultEvent.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
        if (locationDialog != null) {
          FileLogger.logDebug(TAG, "prev dialog is alive, adding new dialog");
        }
        DialogViewModel2 model = new DialogViewModel2();
        model.negativeText.set(getString(R.string.dialog_no));
        model.positiveText.set(getString(R.string.dialog_continue));
        model.title.set(getString(R.string.onboarding_permission_title));
        model.message.set(getString(R.string.onboarding_permission_message));

        DualButtonBinding toolbarBinding = (DualButtonBinding) DataBinder
            .inflate(LayoutInflater.from(this), R.layout.confirmation_dialog, null);

        toolbarBinding.setModel(model);
        // Replaces any earlier locationDialog reference with this new dialog.
        locationDialog = new SkinnedDialog(this);
        // A transparent window background lets the inflated layout draw its own shape.
        if (locationDialog.getWindow() != null) {
          locationDialog.getWindow()
              .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        locationDialog.setContentView(toolbarBinding.root);

        SkinnedDialog dialog = locationDialog;
        dialog.setPositiveButton(model.positiveText.value,
            new OnboardingClickListener(this, 2));

        dialog.setNegativeButton(model.negativeText.value,
            new OnboardingClickListener(this, 3));
        dialog.show();
      }

    }
  }

  /**
   * Returns null if no name was ever saved, and "" after finishOnboarding.
   */
  public final String getFragmentName() {
    SharedPreferences setting = getSharedPreferences("JacuqardSharedPrefs", 0);
    String nameString = setting.getString(fragmentNameKey, null);
    return nameString;
  }

  private final void saveFragmentName(String fragementName) {
    SharedPreferences setting = getSharedPreferences("JacuqardSharedPrefs", 0);
    SharedPreferences.Editor fle = setting.edit();
    fle.putString(fragmentNameKey, fragementName);
    fle.commit();
  }

  /**
   * Dismisses the dialog when the network returns, and shows one when it is lost and none is
   * showing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInternetChangeEvent(ImageViewHelper internerChange) {
    if (LocationSettingsUtils.isNetworkAvailable(getApplicationContext())) {
      if (noInternetDialog != null && noInternetDialog.isShowing()) {
        noInternetDialog.dismiss();
      }
    } else if (noInternetDialog == null || !noInternetDialog.isShowing()) {
      showNoInternetDialog();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  public void onTwoFingerDoubleTapEvent(ImageTextUtils result) {
    DebugController.showDebugMenu(this);
  }

  /**
   * Maps a state id to a screen. Negative ids from -6 to -1, and id 1, change nothing. Ids 11 to
   * 14 only log, and unknown ids restart at the landing screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOnboardingTransitionEvent(StateRecord event) {
    FileLogger.logDebug(TAG, "onOnboardingTransitionEvent # " + event.stateId);
    switch (event.stateId) {
      case -7:
        swapFragment2(ReconnectFragment.newInstance(true));
        return;
      case -6:
      case -5:
      case -4:
      case -3:
      case -2:
      case -1:
      case 1:
        break;
      case 2:
        transitionToTuckAndSnap(event.bundle);
        return;
      case 4:
        // State 4 shows the list only if a scan is running and has found garments.
        if (foundGarments.size() > 0 && scanning) {
          transitionToNextScreen(event.bundle);
          return;
        }
        break;
      case 7: {
        // Passes the GARMENT_SERIAL extra as gmtUUID along with the navigator's bundle.
        Bundle bundle = navigator.createBundle(TAG);
        bundle.putString("gmtUUID", getIntent().getStringExtra("GARMENT_SERIAL"));
        transitionToGearDetails(bundle);
        return;
      }
      case 10: {
        // With scanning on and, say, 2 garments found, the list opens now. With 0 found,
        // videoComplete stays set and notifyGarmentsFound opens it later.
        videoComplete = true;
        int s = foundGarments.size();
        FileLogger.logInfo(TAG, "Video complete, garments found: " + s);
        if (foundGarments.size() > 0 && scanning) {
          transitionToNextScreen(event.bundle);
          return;
        }
        break;
      }
      case 11:
        FileLogger.logDebug(TAG, "Transition to the Introducing Jacquard screen.");
        return;
      case 12:
        FileLogger.logDebug(TAG, "Transition to the intro video.");
        return;
      case 13:
        FileLogger.logDebug(TAG, "Transition to the welcome video.");
        return;
      case 14:
        FileLogger.logDebug(TAG, "Nest Sign In fragment into current fragment");
        return;
      case 15: {
        // A snap-tag reconnect ends here instead of showing the threads screen.
        if (reconnectSnapTag) {
          finish();
          return;
        }
        FileLogger.logDebug(TAG, "Transition to Active Threads #");
        ActiveThreadsScreen activeThreadsScreen = new ActiveThreadsScreen();
        activeThreadsScreen.analytics.restoreState(null, ActiveThreadsScreen.TAG);
        activeThreadsScreen.setArguments(new Bundle());
        swapFragment2(activeThreadsScreen);
        return;
      }
      case 16: {
        FileLogger.logDebug(TAG, "Transition to Day zero #");
        // For a new jacket the user is also reloaded from the cloud store.
        dayZeroReached = true;
        DayZeroDfuFragment dayZeroDfuFragment = new DayZeroDfuFragment();
        dayZeroDfuFragment.setArguments(null);
        swapFragment2(dayZeroDfuFragment);
        if (setupNewJacket) {
          ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
          return;
        }
        break;
      }
      case 17: {
        FileLogger.logDebug(TAG, "Transition to battery charge up screen");
        Bundle argumentBundle = new Bundle();
        ChargeTagScreen fragment = new ChargeTagScreen();
        fragment.setArguments(argumentBundle);
        swapFragment2(fragment);
        return;
      }
      case 18:
        FileLogger.logDebug(TAG, "Gear Type selected # Moving to POYJ #");
        transitionToGearSelection();
        return;
      case 19:
        FileLogger.logDebug(TAG, "v1.5 Tutorials completed #");
        transitionToSetupComplete();
        return;
      case 20: {
        FileLogger.logDebug(TAG, "All set #");
        Bundle bundle = event.bundle;
        // The end step runs on the UI thread with the event bundle, using the onboarding end
        // animations.
        runOnUiThread(new EndStateRunnable(this, bundle));
        overridePendingTransition(R.anim.onboarding_end_enter, R.anim.onboarding_end_exit);
        return;
      }
      default:
        startNormalFlow();
        return;
    }
  }

  /**
   * Goes through the same permission check as startScanIfPermitted.
   */
  public final void startScanIfLocationAllowed() {
    startScanIfPermitted();
  }

  /**
   * Shows sign-in with automatic sign-out turned off.
   */
  public final void displayNestedSignInFragment2() {
    FileLogger.logInfo(TAG, "displayNestedSignInFragment() needsBackstack:true");
    SignInFragment fragment = SignInFragment.newInstance();
    fragment.arguments.putBoolean("automaticallySignOut", false);
    swapFragment2(fragment);
  }

  public static void clearDayZeroReached(OnboardingActivity activity) {
    activity.dayZeroReached = false;
  }

  /**
   * Returns 0 because onCreate sets the layout itself through DataBinder.setContentView.
   */
  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  /**
   * Filled from the reconnect_snaptag extra. It makes state 15 finish the activity and keeps
   * onCreate from sending the first transition.
   */
  private boolean reconnectSnapTag = false;
}
