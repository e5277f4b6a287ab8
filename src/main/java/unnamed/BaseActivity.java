/*
 * Supplies the lifecycle behaviour shared by the app's activities: event bus registration from
 * onCreate to onDestroy, shake-to-feedback from onResume to onPause, gear connection events from
 * onStart to onStop, and pending firmware update popups on resume. Permission requests arrive as
 * sticky bus events and are asked for with request code 2. Their results are split into granted
 * and denied lists, posted back on the bus and handed to one pending callback. Activity results
 * are re-emitted through resultEvents, which launchIntentSender returns.
 */
package unnamed;

import com.google.gson.Gson;
import android.Manifest;
import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.companion.CompanionDeviceManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadAccountsModelUpdater;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for all activities. Contains Core logic
 */
public abstract class BaseActivity extends ActivityBase implements Observer {

  /** Stores the final activity result for this activity */
  private final Observable2<ActivityResult> resultEvents = Observable2.empty();

  /**
   * Replaced in onCreate by the concrete subclass's simple name, so log lines name the actual
   * screen.
   */
  public String logTag = BaseActivity.class.getSimpleName();

  protected final AbilityRegistry preferences = AbilityRegistry.getInstance();
  /**
   * Set in onCreate and null before then, so onResume, isDeviceReady and getCurrentDevice must run
   * after onCreate.
   */
  public PreferencesStore session = null;
  public JQAbilityApplication application;
  protected ServiceApi serviceApi;
  protected TimeTakenTracker navigator;

  public GmsheadAccountsModelUpdater accountsModelUpdater;
  public AuditSink accountsUpdater;

  /** Stores the current permission callback handler */
  private ResultListener2 pendingPermissionCallback;

  public AnalyticsCallbacks analytics;

  public AssistantLauncher deviceStore;
  public GearManager deviceManager;
  public JacquardUtils deviceUtils;

  /**
   * Its uiEvents feed is subscribed in onCreate and its popup shown in onResume; the launcher
   * activity skips both.
   */
  public FirmwareUpdateManager notificationManager;
  public NotificationController bluetoothCallback;
  /**
   * Cleared by unregisterBluetoothReceiver, which nulls it so a second call does nothing.
   */
  public JacquardStateReceiver bluetoothReceiver;
  public AccountMenuComponent<DeviceOwner> eventSubject;
  /** The injectors of this activity's fragments, set when the activity is injected. */
  public DispatchingAndroidInjector<Object> activityInjectorMap;

  public SkinnedDialog permissionStore;

  /**
   * Non-null only after registerShakeListener; unregisterShakeListener stops its sensor listener
   * but keeps the object.
   */
  private ShakeDetector shakeDetector;

  /**
   * Handed to every ShakeDetector that registerShakeListener builds.
   */
  private final ActivityHolder2 shakeCallback = new ActivityHolder2(this);

  public UpgradeDialogView upgradeDialogView;
  /**
   * Set by onBackPressed; nothing in this class resets it.
   */
  public boolean backPressed = false;
  /**
   * Bound to the main looper, so its messages run on the UI thread. Message 2000 is queued by
   * scheduleUpdate and removed by cancelPendingWork, and onDestroy removes all of its callbacks
   * and messages.
   */
  public final Handler handler = new UpgradeHandler(this, Looper.getMainLooper());
  protected StatusDialog dialog;
  public SnackBarController snackBarController;
  /**
   * Lives from onStart to onStop.
   */
  private Subscription startSubscription;
  /**
   * Lives from onCreate to onDestroy and is set only for activities other than the launcher.
   */
  private Subscription stopSubscription;
  public GearConnectionHandler connectionSource;
  public PermissionHelper statusBarStyler;
  public ResourceProvider settingsSource;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result, for any request code, is emitted; launchIntentSender filters what its caller
    // receives.
    resultEvents.emit(new ActivityResult(requestCode, resultCode, data));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Onboarding screens get the edge-to-edge style; every other activity gets the light cutout
    // style.
    if (this instanceof OnboardingActivity) {
      applyFullscreen();
    } else {
      applyCutoutStyleAlt();
    }
  }

  @Override
  public void onBackPressed() {
    this.backPressed = true;
    super.onBackPressed();
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fills the injected fields before any of them is read.
    FragmentInjector.inject(this);
    super.onCreate(savedInstanceState);
    if (Strings.equal("release", "dogfood")) {
      DevHelper.getInstance().enable();
      DevHelper.getInstance().start();
    }

    // A failure is swallowed here; the isRegistered check further down tries again with
    // ensureRegistered.
    try {
      EventBus2.getInstance().register(this);
    } catch (RuntimeException ignored) {
    }

    logTag = getClass().getSimpleName();
    FileLogger.logDebug(logTag, ".onCreate() jqBase");

    analytics = AnalyticsManager.getInstance(this);

    navigator = new TimeTakenTracker();
    session = new PreferencesHolder(this).store;

    // After a restore, the intent saved by onSaveInstanceState replaces the one the system
    // delivers.
    if (savedInstanceState != null) {
      Intent launchIntent = savedInstanceState.getParcelable("launchIntent");
      if (launchIntent != null) {

        // Parcelable extras of the restored intent need the app class loader.
        launchIntent.setExtrasClassLoader(getClassLoader());
        setIntent(launchIntent);
      }
    }

    // Written synchronously with commit on every create.
    getSharedPreferences("JacuqardSharedPrefs", Context.MODE_PRIVATE)
        .edit().putBoolean("firstRun", true).commit();

    if (!EventBus2.getInstance().isRegistered(this)) {
      EventBus2.getInstance().ensureRegistered(this);
    }

    serviceApi = GearConfigManager.instance.serviceHolder.surveyApi;
    // The launcher activity does not subscribe to firmware update UI events.
    if (!(this instanceof JacquardLauncherActivity)) {
      FirmwareUpdateManager updateManager = this.notificationManager;
      UpgradeStatusConsumer updateConsumer = new UpgradeStatusConsumer(this, 1);
      stopSubscription =
          updateManager.uiEvents.subscribeOn(AppSchedulers.EXECUTOR).subscribe(updateConsumer);
    }

  }

  /** Sends a firmware update analytics event with no gear ids. */
  public final void logEvent(String eventType) {
    // Only the event type is filled; the other five fields of the analytics event are empty
    // strings.
    analytics.onTagEvent(AnalyticsEvent.create("", "", "", eventType, "", ""));
  }

  /**
   * This method takes snap of the current screen
   *
   * @return {@link Bitmap} or {@code null}
   */
  @Nullable
  protected final Bitmap captureScreen() {
    // Renders the root view into its drawing cache at low quality. The copy made by createBitmap
    // stays usable after the cache is destroyed.
    View view = getWindow().getDecorView().getRootView();
    view.setDrawingCacheEnabled(true);
    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
    view.buildDrawingCache();

    if (view.getDrawingCache() != null) {
      Bitmap screenShot = Bitmap.createBitmap(view.getDrawingCache());

      view.setDrawingCacheEnabled(false);
      view.destroyDrawingCache();

      return screenShot;
    }
    // Null when no drawing cache could be built.
    return null;
  }

  @CallSuper
  @Override
  protected void onDestroy() {

    // Ends the firmware update subscription made in onCreate.
    if (this.stopSubscription != null) {
      this.stopSubscription.unsubscribe();
    }

    scheduleUpdate();

    handler.removeCallbacksAndMessages(null);
    super.onDestroy();

    if (EventBus2.getInstance().isRegistered(this)) {
      EventBus2.getInstance().unregister(this);
    }

    // Auto-null fields marked with @InjectView.
    for (Field field : getClass().getDeclaredFields()) {
      if (field.isAnnotationPresent(InjectView.class)) {
        try {
          field.setAccessible(true);
          field.set(this, null);
          field.setAccessible(false);
        } catch (IllegalAccessException e) {
          FileLogger.logError(logTag,
              "Couldn't auto-null field '" + field.getName() + "' on view destroy for " + this);
          e.printStackTrace();
        }
      }
    }
    FileLogger.logVerbose(logTag, ".onDestroy() jqBase end of base");
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  public void onPermissionsResultEvent(ConfigEntry event) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleAccountRemoved(UnderscoreJoiner event) {
    FileLogger.logDebug(logTag, "Account removed event received");
    // Any open screen closes itself when an account is removed; subclasses change this by
    // overriding closeScreen.
    closeScreen();
  }

  /**
   * Method to close the screen This default implementation calls finish(). Override it if you need
   * different behaviour.
   */
  protected void closeScreen() {
    finish();
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Home acts as back on every screen except MainActivity.
        if (!getClass().equals(MainActivity.class)) {
          onBackPressed();
          return true;
        }
        // fall through
      default:
        // Also reached by home on MainActivity, so the framework handles it there.
        return super.onOptionsItemSelected(item);
    }
  }

  @CallSuper
  @Override
  protected void onPause() {
    super.onPause();
    FileLogger.logVerbose(logTag, ".onPause() jqBase");
    // Stops shake detection whenever the activity leaves the foreground; onResume may register it
    // again.
    unregisterShakeListener();
  }

  /**
   * Prepares for a connectivity notification: a receiver left from an earlier one is dropped, so
   * only the one registered next reacts.
   */
  protected final void initNotification() {
    unregisterBluetoothReceiver();
  }

  /**
   * Unregisters through the application context and clears the field, so a repeat call does
   * nothing.
   */
  public final void unregisterBluetoothReceiver() {
    if (bluetoothReceiver != null) {
      JQAbilityApplication.appContext.unregisterReceiver(this.bluetoothReceiver);
      bluetoothReceiver = null;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onRequestPermissionsEvent(GarmentConfig event) {

    // Taken off the bus once received, so the request is asked for once and not delivered again.
    EventBus2.getInstance().removeStickyEvent(event);

    // The request is shown only when this activity is not finishing and is on top, or the top
    // activity can't be found. Otherwise it is dropped, since the sticky event is already removed.
    ComponentName topActivityCN = JacquardUtils.getTopActivityComponent(this);

    if (!isFinishing() && (topActivityCN == null || topActivityCN.equals(getComponentName()))) {

      String[] permissions = event.getConfigurations();
      // Only one callback is held; a newer request replaces an older one still waiting.
      pendingPermissionCallback = event.garment;
      ContextCompatHelper.requestPermissionsCompat(this, permissions, 2);
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Only request code 2, the one onRequestPermissionsEvent uses, is handled; other codes go
    // straight to the superclass.
    switch (requestCode) {
      case 2:

        // An empty result array counts as a cancelled request: the callback gets the location
        // permission message instead of lists, and nothing is posted on the bus.
        if (grantResults.length > 0) {
          List<String> grantedList = new ArrayList<>();
          List<String> deniedList = new ArrayList<>();
          boolean allGranted = true;

          // On Android 10 and newer, the first background location entry is set to granted when
          // the helper reports it held, and the loop stops at that entry either way. Example:
          // {FINE, BACKGROUND} with results {GRANTED, DENIED} and the helper reporting it held
          // become {GRANTED, GRANTED}.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (int i = 0; i < grantResults.length; i++) {
              if (permissions[i].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // Treat background location as granted when the helper reports it as held.
                if (statusBarStyler.hasPermission(permissions[i])) {
                  grantResults[i] = PackageManager.PERMISSION_GRANTED;
                  break;
                } else {
                  break;
                }
              }
            }
          }

          // Example: permissions {A, B} with results {GRANTED, DENIED} give granted [A], denied
          // [B] and allGranted false.
          for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
              grantedList.add(permissions[i]);
            } else {
              deniedList.add(permissions[i]);
              allGranted = false;
            }
          }

          // One ConfigEntry per permission, granted ones first, each carrying the overall
          // allGranted flag.
          for (int i = 0; i < grantedList.size(); i++) {
            EventBus2.getInstance().post(new ConfigEntry(grantedList.get(i), true, allGranted));
          }

          for (int i = 0; i < deniedList.size(); i++) {
            EventBus2.getInstance().post(new ConfigEntry(deniedList.get(i), false, allGranted));
          }

          EventBus2.getInstance().post(new PermissionsResultEvent(grantedList, deniedList));
          // Cleared after use, so a callback fires once per request.
          if (this.pendingPermissionCallback != null) {
            this.pendingPermissionCallback.onTitlesChanged(grantedList, deniedList);
            this.pendingPermissionCallback = null;
          }
        } else {

          if (this.pendingPermissionCallback != null) {
            this.pendingPermissionCallback.onTitle(getString(R.string.access_location_permission));
            this.pendingPermissionCallback = null;
          }
        }
        break;
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @CallSuper
  @Override
  public final void onRestoreInstanceState(@NonNull Bundle instanceState) {
    super.onRestoreInstanceState(instanceState);
    FileLogger.logVerbose(logTag, "onRestoreInstanceState() jqBase");
    // Restores the intent saved by onSaveInstanceState, matching what onCreate does.
    Intent launchIntent = instanceState.getParcelable("launchIntent");
    if (launchIntent != null) {
      setIntent(launchIntent);
    }
  }

  @CallSuper
  @Override
  protected void onResume() {
    super.onResume();
    // Shows the subclass's message string; an id of 0 shows nothing.
    showMessage(getLayoutResId());
    // Registers again if the bus registration in onCreate failed.
    if (!EventBus2.getInstance().isRegistered(this)) {
      EventBus2.getInstance().ensureRegistered(this);
    }
    JacquardUtils.checkDebugBuild();

    MobileUser settings = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
    // Shake feedback turns on when the login state equals 2 or when stored user settings don't
    // suppress it; with neither, no detector is created.
    if (GearConfigManager.instance.dataStore.value.getLoginState() == 2
        || (settings != null && !settings.isShakeToSendFeedbackSuppressed())) {
      this.registerShakeListener();
      FileLogger.logDebug(logTag, "Shake to send feedback is enabled.");
    }

    if (!(this instanceof JacquardLauncherActivity)) {

      // A stored update key comes first: it is cleared, removed from the saved details and its
      // popup shown, without looking at the active gear.
      String keyID = session.getOtaUpdateKey();
      FileLogger.logDebug(logTag, "firmwareUpdateKey:" + keyID);
      if (!TextUtils.isEmpty(keyID)) {
        session.setOtaUpdateKey(null);
        session.removeOtaNotificationDetail(keyID);
        this.notificationManager.showPopupForNotification2(keyID);
      } else {

        GearItem gearItem = deviceManager.getGearBySerial(session.getActiveGearSerialNumber());
        // With no active gear or no device on it, onResume ends here.
        if (gearItem == null) {
          return;
        }

        JqDevice jqDevice = gearItem.device;
        if (jqDevice == null) {
          return;
        }

        // The lookup key is built from the device address and the garment serial number.
        String deviceId = UnderscoreJoiner.join(jqDevice.getAddress(),
            gearItem.garment.getSerialNumber());

        // Stored as a JSON list of strings. The popup is shown only when this gear's key is in it,
        // and the key is removed first so it shows once.
        String savedOtaDetails = session.prefs.getString("ota_notification_details", null);
        if (savedOtaDetails != null) {

          Type strListType = new StringListTypeToken().getType();
          List<String> otaDetails =
              (List<String>) new Gson().fromJson(savedOtaDetails, strListType);

          if (otaDetails.contains(deviceId)) {
            FileLogger.logDebug(logTag, "NotificationAvailable key:" + deviceId);
            session.removeOtaNotificationDetail(deviceId);
            this.notificationManager.showPopupForNotification2(deviceId);
          }
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so that onCreate and onRestoreInstanceState can put the same intent back.
    outState.putParcelable("launchIntent", getIntent());
    FileLogger.logVerbose(logTag, "Saving instance state");
  }

  @CallSuper
  @Override
  protected void onStart() {
    super.onStart();
    final GearConnectionHandler handler;
    handler = this.connectionSource;
    // The listener added here is removed in onStop, so connection events only reach a started
    // activity.
    handler.gearManager.addEventListener(handler);
    UpgradeStatusConsumer upgradeConsumer = new UpgradeStatusConsumer(this);
    this.startSubscription =
        this.connectionSource.uiEvents.subscribeOn(AppSchedulers.EXECUTOR).subscribe(upgradeConsumer);
    FileLogger.logVerbose(logTag, ".onStart() jqBase");
    // The action bar, when present, is shown with an up button on every start.
    ActionBarBase actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
      actionBar.setHomeAsUpEnabled(true);
    }
  }

  @CallSuper
  @Override
  protected void onStop() {
    super.onStop();
    GearConnectionHandler handler = this.connectionSource;
    handler.gearManager.removeEventListener(handler);
    FileLogger.logVerbose(logTag, ".onStop() jqBase");
    if (this.startSubscription != null) {
      this.startSubscription.unsubscribe();
    }
  }

  @Override
  public final void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);

    // A title extra in the launch intent overrides the activity's own title.
    CharSequence title = getTitle();
    if (getIntent().hasExtra("title")) {
      title = getIntent().getStringExtra("title");
    }
    setTitle(title);

    final Toolbar customToolbar = (Toolbar) findViewById(R.id.toolbar);
    // Layouts with a toolbar get it installed as the action bar; others keep the window's action
    // bar, retitled and given a white background.
    if (customToolbar != null) {
      // Set toolbar as action bar if caller has not set it already
      if (getSupportActionBar() == null) {
        DelegateImpl delegate = (DelegateImpl) getDelegate();
        if (delegate.host instanceof Activity) {
          ActionBarBase actionBar = delegate.getActionBar();
          // An action bar supplied by the window decor can't be swapped for the toolbar, so this
          // fails at once.
          if (actionBar instanceof DecorActionBar) {
            throw new IllegalStateException("This Activity already has an action bar supplied"
                + " by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set"
                + " windowActionBar to false in your theme to use a Toolbar instead.");
          }
          delegate.menuRes = null;

          if (actionBar != null) {
            actionBar.onDestroy();
          }

          ToolbarActionBar toolbar = new ToolbarActionBar(
              customToolbar,
              delegate.getWindowTitle(),
              delegate.windowCallback);
          delegate.actionBar = toolbar;

          // Routes window callbacks through the new toolbar action bar so that menu and title
          // events reach it.
          delegate.window.setCallback(toolbar.c);

          delegate.invalidate();
        }
      }

      ActionBarBase actionBar = getSupportActionBar();
      customToolbar.setTitle(title);
      actionBar.show();
      actionBar.setHomeAsUpEnabled(true);
      // Only MainActivity shows the app logo.
      if (getClass().getSimpleName().equals("MainActivity")) {
        actionBar.setLogo(DrawableUtils.getDrawable(this, R.drawable.app_logo));
      }
    } else {
      ActionBarBase actionBar = getSupportActionBar();
      if (actionBar != null) {

        actionBar.setTitle(title);
        ColorDrawable d = new ColorDrawable();
        d.setColor(getResources().getColor(android.R.color.white));
        actionBar.setBackgroundDrawable(d);
      }
    }
  }

  @Override
  public final void update(Observable observable, Object data) {
    // Runs once per registration: the receiver is dropped and this activity stops observing. Then,
    // if a notification controller exists, notification 7890 is cancelled and the Bluetooth
    // settings screen opens.
    unregisterBluetoothReceiver();
    EventBus.INSTANCE.deleteObserver(this);

    NotificationController closeableRef = this.bluetoothCallback;
    if (closeableRef != null) {
      closeableRef.cancelNotification(7890, false);
      Intent intent = new Intent();
      intent.setAction("android.settings.BLUETOOTH_SETTINGS");
      startActivity(intent);
    }
  }

  /**
   * This methods registers the shake detector
   */
  public final void registerShakeListener() {
    // Replaces any detector held before.
    this.shakeDetector = new ShakeDetector(this, this.shakeCallback);
  }

  /**
   * This methods unregisters shake detector if it was registered
   */
  public final void unregisterShakeListener() {
    ShakeDetector shakeDetector = this.shakeDetector;
    if (shakeDetector != null) {
      // Removing the sensor listener and clearing the host stops shake callbacks and drops the
      // detector's reference to this activity.
      SensorManager sensorManager = shakeDetector.sensorManager;
      if (sensorManager != null) {
        sensorManager.unregisterListener(shakeDetector.listener);
      }
      shakeDetector.host = null;
    }
  }

  protected final boolean isDeviceReady() {
    return this.session.isNoProductFlowEnabled();
  }

  protected void scheduleUpdate() {
    // Uses the same message code 2000 that cancelPendingWork removes.
    handler.sendEmptyMessage(2000);
  }

  public final void cancelPendingWork() {

    handler.removeMessages(2000);
    // The dialog is dismissed only when both the controller and the dialog exist, but the
    // reference is cleared in every case.
    if (snackBarController != null && dialog != null) {
      snackBarController.dismissDialog(dialog);
    }

    dialog = null;
  }

  public final void sendFeedback(String message) {
    this.analytics.onTagEventWithExtras(AnalyticsEvent.create("", "", "", message, "", ""), null);
  }

  protected final void submitFeedback(String screenShotPath) {

    FeedbackBuilder builder = new FeedbackBuilder(this);
    LogFileTeleporterSource logs = new LogFileTeleporterSource(this);

    // Throws when either pii data list already has entries while piiAllowed is false.
    if (!(builder.piiFullData.isEmpty() && builder.piiFreeData.isEmpty()) &&
        !builder.piiAllowed) {

      throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
    }

    builder.piiAllowed = true;
    builder.teleporterSource = logs;

    // Use the saved screenshot if it can be decoded, else capture the screen now.
    Bitmap shot;
    if (TextUtils.isEmpty(screenShotPath)) {
      shot = captureScreen();
    } else {
      EventSink decoded = decodeFile(screenShotPath);
      shot = decoded.isPresent() ? (Bitmap) decoded.get() : captureScreen();
    }

    builder.screenshot = shot;
    // Fields are copied from the builder; the rest are set to null, false or 0.
    FeedbackOptions options = new FeedbackOptions(new ApplicationErrorReport());
    options.m = builder.screenshot;
    options.f = null;
    options.a = null;
    options.c = null;
    options.b = builder.piiFullData;
    options.e = null;
    options.h = builder.piiFreeData;
    options.i = false;
    options.j = null;
    options.k = null;
    options.l = builder.piiAllowed;
    options.q = builder.teleporterSource;
    options.n = builder.extras;
    options.o = false;
    options.p = 0L;
    // The submission result is ignored, so failures never reach the caller.
    TaskResults.ignore(Api.submit(new AuditApiClient<>(this).client, options));
  }

  /**
   * Reads a file from the app's private files directory; a missing file or an image that can't be
   * decoded gives Absent.
   */
  private EventSink decodeFile(String path) {
    FileInputStream is;
    try {
      is = this.openFileInput(path);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return Absent.INSTANCE;
    }

    BitmapFactory.Options opts = new BitmapFactory.Options();
    // Asks for a full-colour ARGB_8888 bitmap.
    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
    Bitmap bitmap;
    try {
      bitmap = BitmapFactory.decodeStream(is, null, opts);
    } finally {
      // The stream is closed even when decoding throws.
      try {
        is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if (bitmap == null) {
      return Absent.INSTANCE;
    }
    return EventSink.of(bitmap);
  }

  protected final GearItem getCurrentDevice() {
    // Looks up the active gear by the serial number stored in the session.
    String identifier = this.session.getActiveGearSerialNumber();
    return GearManager.getInstance().getGearBySerial(identifier);
  }

  /**
   * Below Android 10, pairing is left to device.pair. On 10 and newer, associated is true when the
   * device address matches any companion association, ignoring case, and that flag goes through
   * PairingStep. Example: address "AA:BB" with association "aa:bb" gives true.
   */
  public final Observable2<Boolean> isDeviceAssociated(CompanionDevice device) {
    boolean associated = false;
    UpgradeResultFunction pairingSuccess = new UpgradeResultFunction(this, 1);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return device.pair(this);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      CompanionDeviceManager mgr = getSystemService(CompanionDeviceManager.class);
      List<String> alreadyAssociated = mgr.getAssociations();
      FileLogger.logVerbose(JqDevice.TAG, "already associated devices: " + alreadyAssociated);
      for (String address : alreadyAssociated) {
        associated = device.getAddress().equalsIgnoreCase(address);
        if (associated) {
          break;
        }
      }
    }

    return Observable2.just(associated).flatMap(new PairingStep(device, this, pairingSuccess));
  }

  /**
   * An id of 0 means no message; a missing string resource falls back to the default message.
   */
  private final void showMessage(int contentView) {
    if (contentView == 0) {
      return;
    }

    String name;
    try {
      name = getString(contentView);
    } catch (Resources.NotFoundException e) {
      name = getString(R.string.defaultMessage);
    }

    ConnectivityMonitor.display(this, name);
  }

  /**
   * Configures window colors and flags on devices with a display cutout.
   */
  public final void applyCutoutStyle() {
    // Acts only on Android 9 and newer with a display cutout: clears fullscreen and no-limits, and
    // paints both system bars jq_black.
    WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
    boolean hasNotch =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null
            && insets.getDisplayCutout() != null;

    if (hasNotch) {

      FileLogger.logDebug(logTag, "onAttachedToWindow() :: has display cutout");
      getWindow()
          .clearFlags(
              WindowManager.LayoutParams.FLAG_FULLSCREEN
                  | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.jq_black));
      getWindow().setNavigationBarColor(ColorResolver.getColor(this, R.color.jq_black));
      getWindow()
          .getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }

  /**
   * Same check as applyCutoutStyle, but with white bars and dark status and navigation icons;
   * onAttachedToWindow uses this variant.
   */
  public final void applyCutoutStyleAlt() {
    WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
    boolean hasNotch =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null
            && insets.getDisplayCutout() != null;

    if (hasNotch) {

      FileLogger.logDebug(logTag, "onAttachedToWindow() :: has display cutout");
      getWindow()
          .clearFlags(
              WindowManager.LayoutParams.FLAG_FULLSCREEN
                  | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.jq_white));
      getWindow().setNavigationBarColor(ColorResolver.getColor(this, R.color.jq_white));
      getWindow()
          .getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
              | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }

  public final void applyFullscreen() {

    // Only adjusts the window when it has a display cutout.
    if (JacquardUtils.hasDisplayCutout(getWindow())) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

      // After fullscreen is cleared, the layout may extend past the screen limits.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
          WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
  }

  /**
   * Returns the string resource id shown when the activity resumes, or 0 for none.
   */
  protected abstract int getLayoutResId();

  /**
   * Starts the sender with request code 3. A failed send returns an error stream; otherwise the
   * caller gets results from resultEvents while UpgradeInProgressPredicate holds, passed through
   * limitToTwo.
   */
  public final Observable2<ActivityResult> launchIntentSender(IntentSender intentSender) {
    try {
      startIntentSenderForResult(intentSender, 3, null, 0, 0, 0);
    } catch (IntentSender.SendIntentException e) {
      String message = String.valueOf(e.getMessage());
      FileLogger.logErrorWithException(
          logTag,
          new StringBuilder(message.length() + 33)
              .append("failed to launch intent sender: ")
              .append(message)
              .toString(),
          e);
      return Observable2.justError(e);
    }

    return this.resultEvents.takeWhile(new UpgradeInProgressPredicate()).limitToTwo();
  }
}
