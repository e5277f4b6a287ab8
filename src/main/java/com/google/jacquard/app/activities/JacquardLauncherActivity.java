/*
 * Runs the launch screen. It may finish at once when another activity already sits below it in the
 * task, may post a connectivity notification, and plays an animated logo. It then takes the
 * account through a delete-all check, a schema migration check and an inference-data fetch. Schema
 * work is driven by onUpdate callbacks from the shared cloud data store, and this activity stays
 * registered as a listener until the stored schema matches 2.5.0; it is unregistered there and
 * again in onDestroy. checkEntryPoint picks the next screen and finishes this one.
 */
package com.google.jacquard.app.activities;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AuthStateNames;
import unnamed.Authenticator2;
import unnamed.BaseActivity;
import unnamed.CloudDataAccess;
import unnamed.CloudSyncManager;
import unnamed.ConfigApi;
import unnamed.EventBus;
import unnamed.DataType2;
import unnamed.DataUpdateListener;
import unnamed.DialogHelper;
import unnamed.FileLogger;
import unnamed.GearConfigManager;
import unnamed.InjectView;
import unnamed.JacquardBleManager;
import unnamed.JacquardStateReceiver;
import unnamed.JacquardUtils;
import unnamed.LauncherAnimationCallback;
import unnamed.LauncherAuthListener;
import unnamed.LauncherErrorType;
import unnamed.LauncherRetryClickListener;
import unnamed.LauncherUpdateListener;
import unnamed.LocationSettingsUtils;
import unnamed.NotificationControllerFactory;
import unnamed.PreferencesHolder;
import unnamed.ProgressImageBinding;
import unnamed.ResourceProvider;
import unnamed.SharedPrefsMigration;
import unnamed.SkinnedDialog;
import unnamed.Strings;
import unnamed.TagUtils;
import unnamed.DataBinder;
import unnamed.NotificationStyle;
import org.greenrobot.eventbus.Subscribe;

public class JacquardLauncherActivity extends BaseActivity implements DataUpdateListener {

  public static final String TAG2 = JacquardLauncherActivity.class.getSimpleName();
  @InjectView
  public ProgressImageBinding binding;
  public ResourceProvider userStore;
  /**
   * Starts at -1 and is set to 1 only when the delete-all path finds no network, just before the
   * no-internet dialog is shown.
   */
  public int noInternetStatus = -1;
  public boolean pendingDelete = false;
  public boolean migrationRunning = false;
  /**
   * Taken from GearConfigManager in onCreate before handleDeleteAllFlag runs, which needs it for
   * saveSetting and later for fetchAnswers.
   */
  ConfigApi sessionManager;
  /**
   * Assigned in onCreate only after the root-task check, so onDestroy tests it for null in case
   * onCreate returned early.
   */
  private AnimatedVectorDrawable animatedIcon;
  /**
   * At most one dialog is kept: showErrorDialog dismisses the previous one, and onDestroy
   * dismisses the current one.
   */
  private SkinnedDialog dialog;

  /**
   * A stored schema that does not match 2.5.0 triggers the shared-preferences migration and leaves
   * this activity registered for further updates. A matching schema moves on to fetching inference
   * data and then unregisters, so later onUpdate calls stop.
   */
  private final void checkSchemaVersion() {

    String serverVersion =
        GearConfigManager.instance.serviceStore.data
            .getSchemaVersion2();
    if (!Strings.matchesVersion(serverVersion, "2.5.0")) {
      FileLogger.logDebug(TAG2, "App is not upgraded!");
      SharedPrefsMigration.migrateSharedPrefs();
    } else {
      FileLogger.logDebug(TAG2, "App is upto date");
      fetchInferenceData();
      GearConfigManager.instance.serviceStore.data
          .removeListener(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleAuthenticationEvent(AuthStateNames state) {
    throw null;
  }

  /**
   * The isFinishing guard keeps a second call from launching the next screen twice. When TagUtils
   * reports tags the target is MainActivity. A ready device without tags opens MainActivity with
   * no_product_flow set, and anything else opens onboarding.
   */
  public final void checkEntryPoint() {

    FileLogger.logDebug(TAG2, "checkEntryPoint");
    if (isFinishing()) {
      return;
    }
    Intent intent;
    if (TagUtils.hasTags()) {
      FileLogger.logDebug(TAG2, "User has completed on-boarding # ");
      intent = new Intent(this, MainActivity.class);
    } else if (isDeviceReady()) {
      FileLogger.logDebug(TAG2, "User has not completed on-boarding showing no product flow # ");
      intent = new Intent(this, MainActivity.class);
      intent.putExtra("no_product_flow", true);
    } else {
      FileLogger.logDebug(TAG2, "User has not completed on-boarding # ");
      intent = new Intent(this, OnboardingActivity.class);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    overridePendingTransition(R.anim.launcher_enter, R.anim.launcher_exit);
    // Finishing right after the start removes the launcher, so pressing back on the next screen
    // does not come back here.
    finish();
  }

  @Override
  public final void onAttachedToWindow() {
    WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
    if (Build.VERSION.SDK_INT >= 28
        && rootWindowInsets != null
        && rootWindowInsets.getDisplayCutout() != null) {
      FileLogger.logDebug(TAG2, "onAttachedToWindow() :: has display cutout");
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When another activity sits below this one in the task, the intent is inspected before any
    // setup happens.
    if (!isTaskRoot()) {
      Intent intent = getIntent();
      // If the activity has been launched from a notification or from the launcher, finish it.
      if (intent != null) {
        String action = intent.getAction();
        if (intent.hasExtra("ota_update_key")) {
          String obj = intent.getStringExtra("ota_update_key");
          FileLogger.logDebug(TAG2, "Show notification popup for: ".concat(String.valueOf(obj)));
          // The OTA key is stored on the session before the finish check, so it is kept even when
          // this instance finishes right after.
          session.setOtaUpdateKey(obj);
        }
        // && binds tighter than ||, so this reads: from a notification, or (launcher category and
        // MAIN action). Example: a MAIN intent with neither the launcher category nor the
        // notification extra does not finish here.
        if (intent.getBooleanExtra("LaunchedFromNotification", false)
            || intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN.equals(action)) {
          FileLogger.logDebug(TAG2,
              "JacquardLauncherActivity not started as root task! Finishing...");
          finish();
          return;
        }
      }
    }
    // Only a MAIN action marks an app start in the preferences.
    if (getIntent().getAction() != null && getIntent().getAction()
        .equals("android.intent.action.MAIN")) {
      PreferencesHolder preferencesHolder = new PreferencesHolder(getApplicationContext());
      preferencesHolder.store.setAppStart(true);
    }

    JacquardBleManager connectionStore = JacquardBleManager.getInstance(this);
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    Set<BluetoothDevice> bondedDevices =
        bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
    int connectedCount = connectionStore.connectedDevices.size();
    int knownCount = connectionStore.getKnownDevices().size();
    // Many bonded devices, known gear but nothing connected: show the connectivity notification
    if (bondedDevices != null && bondedDevices.size() > 10 && knownCount > 0 && connectedCount <= 0) {
      // The controller and receiver go into inherited fields. The receiver is registered on the
      // application context, not this activity, for the delete action built below.
      bluetoothCallback = NotificationControllerFactory.create(this);
      super.initNotification();
      IntentFilter filter = new IntentFilter();
      filter.addAction("CONNECTIVITY_NOTIFICATION_DELETE");
      EventBus.INSTANCE.addObserver(this);
      bluetoothReceiver = new JacquardStateReceiver();
      JQAbilityApplication.appContext.registerReceiver(bluetoothReceiver, filter);
      // Any notification already posted with id 7890 is cancelled before the same id is posted
      // again.
      bluetoothCallback.cancelNotification(7890, false);
      Intent deleteIntent = new Intent();
      deleteIntent.setAction("CONNECTIVITY_NOTIFICATION_DELETE");
      // Tapping the action broadcasts CONNECTIVITY_NOTIFICATION_DELETE, the only action in the
      // receiver's filter.
      PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, deleteIntent, 0);
      Resources resources = getResources();
      NotificationStyle action = new NotificationStyle(R.drawable.ic_notification_action, getString(R.string.notification_stop_action), broadcast);
      bluetoothCallback.showActionableNotification(7890, getString(R.string.launcher_notification_title), getString(R.string.launcher_notification_text),
          resources.getColor(android.R.color.black), null, action, true, null);
    }

    sessionManager = GearConfigManager.instance.serviceHolder.configApi;
    binding = DataBinder.setContentView(this, R.layout.activity_launcher);
    binding.progressBar.progressBar.setVisibility(View.GONE);
    animatedIcon = (AnimatedVectorDrawable) getDrawable(R.drawable.jacquard_icon_jq_logo_drawable);
    binding.icon.setImageDrawable(animatedIcon);
    animatedIcon.registerAnimationCallback(new LauncherAnimationCallback(this));
    // Starts the account chain; sessionManager must already be set for it.
    handleDeleteAllFlag();
  }

  @Override
  protected final void onDestroy() {
    // The data-store listener is removed so no onUpdate reaches a destroyed activity.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
    GearConfigManager.instance.serviceStore.data
        .removeListener(this);
    if (animatedIcon != null) {
      animatedIcon.reset();
    }
    migrationRunning = false;
    super.onDestroy();
  }

  @Override
  protected final void onPause() {
    super.onPause();
    animatedIcon.stop();
  }

  @Override
  protected final void onResume() {
    super.onResume();
    animatedIcon.start();
  }

  @Override
  public final void onUpdate(DataType2 type) {
    FileLogger.logDebug(TAG2, "Update comes for firebase node : ".concat(type.name()));
    CloudDataAccess dataAcess =
        GearConfigManager.instance.serviceStore.data;
    if (type == DataType2.INIT_DONE) {
      FileLogger.logDebug(TAG2, "Firebase Update called for User Node (INIT_DONE)");
      checkSchemaVersion();
    } else if (type == DataType2.MOBILE_USER) {
      if (Strings.matchesVersion("2.5.0",
          dataAcess.getSchemaVersion2())) {
        FileLogger.logDebug(TAG2, "Firebase schema is updated to latest version");
        fetchInferenceData();
        GearConfigManager.instance.serviceStore
            .data.removeListener(this);
      }
    }
  }

  /**
   * Only a login state of 1 reads the stored schema version. An empty or non-matching version
   * registers this activity for updates, then checks at once if the data is ready or asks the sync
   * manager to load the user. A matching version goes straight to fetchInferenceData. When not
   * logged in but the session has an account, a user fetch starts, and its completion goes to a
   * LauncherAuthListener built with 1.
   */
  public final void checkMigration() {

    FileLogger.logDebug(TAG2, "Checking for Migration!");
    Authenticator2
        signinHelper = GearConfigManager.instance.dataStore.value;
    FileLogger.logDebug(TAG2, "Check If user needs Migration");
    if (signinHelper.getLoginState() == 1) {
      FileLogger.logDebug(TAG2, "User Found already Logged IN");
      CloudDataAccess dataAcess =
          GearConfigManager.instance.serviceStore.data;
      String serverVersion = dataAcess.getSchemaVersion2();
      FileLogger.logDebug(TAG2, "Schema Version found as ".concat(String.valueOf(serverVersion)));
      if (TextUtils.isEmpty(serverVersion)
          || !Strings.matchesVersion(serverVersion, "2.5.0")) {

        FileLogger.logDebug(TAG2, "Adding Firebase Observer to Migrate!");
        GearConfigManager.instance.serviceStore.data
            .addListener(this);

        if (dataAcess.isReady()) {
          checkSchemaVersion();
        } else {
          ((CloudSyncManager) GearConfigManager.instance
              .serviceStore.data)
              .loadUser();
        }
      } else {
        FileLogger.logDebug(TAG2, "Migration not needed!");
        fetchInferenceData();
      }
    } else if (session.hasAccount()) {
      FileLogger.logDebug(TAG2, "Silent Signin is started ..");
      signinHelper
          .fetchUser()
          .addOnCompleteListener(new LauncherAuthListener(this, 1));
    }
  }

  /**
   * With the delete-all flag set, a missing network shows the no-internet dialog. Otherwise
   * storage is cleared and logout runs, with LauncherAuthListener handling completion. Migration
   * is checked only when the flag is unset.
   */
  public final void handleDeleteAllFlag() {
    boolean proceedToMigration = false;
    if (session.isDeleteAllJacquard()) {
      FileLogger.logDebug(TAG2, "DeleteAll flag is found set, hence removing all");
      if (!LocationSettingsUtils.isNetworkAvailable(this)) {
        noInternetStatus = 1;
        showErrorDialog(LauncherErrorType.NO_INTERNET_ERROR);
      } else {
        GearConfigManager manager = GearConfigManager.instance;
        manager.clearStorage();
        manager.dataStore.value
            .logout()
            .addOnCompleteListener(new LauncherAuthListener(this));
      }

    } else {
      FileLogger.logDebug(TAG2, "DeleteAllFlag is not Set");
      proceedToMigration = true;
    }

    // Runs on every path, including no-internet and logout, so the user id and eval-kit pin are
    // saved on each launch.
    String serverUserId = userStore.getUserId();
    sessionManager.saveSetting(serverUserId, JacquardUtils.getEvalKitPin());

    if (proceedToMigration) {
      checkMigration();
    }
  }

  /**
   * Ordinal 0 uses the generic error strings, 2 the load-content title with the exit message, and
   * 1 or any other ordinal the launcher error strings set as defaults below.
   */
  public final void showErrorDialog(LauncherErrorType errorType) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    String title = getString(R.string.launcher_error_title);
    String msg = getString(R.string.launcher_error_message);

    switch (errorType.ordinal()) {
      case 0:
        title = getString(R.string.error_dialog_title);
        msg = getString(R.string.error_dialog_message);
        break;

      case 1:
        title = getString(R.string.launcher_error_title);
        msg = getString(R.string.launcher_error_message);
        break;

      case 2:
        title = getString(R.string.load_content_error_title);
        msg = getString(R.string.dialog_exit);
        break;

      default:
        // no-op
        break;
    }
    dialog = DialogHelper.createTextDialog(this,
        getString(R.string.dialog_got_it), null, title, msg);
    dialog.setPositiveButton(getString(R.string.launcher_retry), new LauncherRetryClickListener(this));
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * Does anything only when the session has an account and the login state is 1. It then registers
   * for data-store updates and asks the config API for answers, with the result going to
   * LauncherUpdateListener.
   */
  private final void fetchInferenceData() {

    FileLogger.logDebug(TAG2, "Fetching Inference Data for User!");
    if (session.hasAccount()
        && GearConfigManager.instance.dataStore.value
        .getLoginState() == 1) {
      GearConfigManager.instance.serviceStore.data
          .addListener(this);
      sessionManager.fetchAnswers(new LauncherUpdateListener(this));
    }
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }
}
