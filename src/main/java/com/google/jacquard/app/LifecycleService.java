/*
 * Sticky service that keeps the app's ongoing notification and starts or stops the presenter's
 * scanner sync along with its own lifetime. Callers reach it through getService2. That method
 * returns the cached static instance, or else an observable that binds the service, and
 * updateService subscribes an update observer to the result. buildNotification makes the
 * notification for both startForegroundNotification and updateStatus, adding a turn-on-Bluetooth
 * action when Bluetooth is off. Taps go to NotificationBroadCastReceiver, which opens the launcher
 * and, for the Bluetooth action, posts a sticky TurnOnBluetoothEvent.
 */
package com.google.jacquard.app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.jacquard.app.activities.JacquardLauncherActivity;

import unnamed.FileLogger;
import unnamed.Observable2;
import unnamed.NotificationStyle;
import unnamed.BigTextStyleCompat;
import unnamed.NotificationBuilderCompat;
import unnamed.ConnectedStateObserver;
import unnamed.ForegroundNotifier;
import unnamed.ForegroundController;
import unnamed.ServiceBindingSource;
import unnamed.ServiceUpdateObserver;
import unnamed.LifecycleBinder;
import unnamed.TurnOnBluetoothEvent;
import unnamed.PreferencesHolder;
import unnamed.AnalyticsReporter;
import unnamed.JacquardUtils;
import unnamed.InjectorProvider;
import unnamed.FragmentInjector;
import unnamed.EventBus2;

public class LifecycleService extends Service implements ForegroundNotifier {

  public static final String logTag = LifecycleService.class.getSimpleName();

  /**
   * When non-null, getService2 returns it directly instead of binding.
   */
  public static LifecycleService instance;

  /**
   * onCreate calls FragmentInjector.inject before presenter is used; buildNotification reads
   * bluetoothState and deviceSettings.
   */
  public JacquardUtils bluetoothState;

  public PreferencesHolder deviceSettings;

  public ForegroundController presenter;

  /**
   * The single binder handed to every client in onBind, holding a reference to this service.
   */
  private final IBinder binder = new LifecycleBinder(this);

  /**
   * A cached instance is wrapped with just. Otherwise ServiceBindingSource creates an observable
   * that binds the service from the given context.
   */
  public static Observable2<LifecycleService> getService2(Context context) {
    if (instance != null) {
      FileLogger.logDebug(logTag, "getService(). Returning cached service.");
      return Observable2.just(instance);
    }
    return Observable2.create(new ServiceBindingSource(context));
  }

  /**
   * Each call subscribes a new ServiceUpdateObserver, binding the service first if no instance is
   * cached.
   */
  public static void updateService(Context context) {
    FileLogger.logDebug(logTag, "update()");
    getService2(context).subscribe(new ServiceUpdateObserver());
  }

  @Override
  public final void initForegroundServiceApi26() {
    // The channel id must match the one used in buildNotification. Lights, vibration and badge are
    // off, and importance is low.
    NotificationManager notificationManager = getSystemService(NotificationManager.class);
    String channelId = "channel.jacquard.running";
    int importance = NotificationManager.IMPORTANCE_LOW;
    NotificationChannel notificationChannel = new NotificationChannel(channelId, getText(R.string.background_channel_name), importance);
    notificationChannel.enableLights(false);
    notificationChannel.enableVibration(false);
    notificationChannel.setBypassDnd(false);
    notificationChannel.setDescription(getString(R.string.background_channel_description));
    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    notificationChannel.setShowBadge(false);
    notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
    notificationManager.createNotificationChannel(notificationChannel);
  }

  @Override
  public final void startForegroundNotification(
          boolean showBtEnable,
          String notificationTitle,
          String message) {
    Notification notification = buildNotification(showBtEnable, notificationTitle, message);
    // The id 1173 is shared with updateStatus, so updates replace this foreground
    // notification instead of adding another.
    startForeground(1173, notification);
  }

  /**
   * The default tap target is a broadcast to NotificationBroadCastReceiver with request code 0.
   * With showLaunch, an open action fires an implicit RUN_SERVICE_BACKGROUND activity intent.
   * Otherwise, when Bluetooth is off and the no-product flow is disabled, the broadcast carries
   * the TurnOnBTFromNotification extra under request code 10. Extras do not tell PendingIntents
   * apart, so the different code keeps the two broadcasts distinct.
   */
  private final Notification buildNotification(boolean showLaunch, String notificationTitle,
                                               String message) {
    String channelId = "channel.jacquard.running";
    NotificationBuilderCompat notificationCompatBuilder = new NotificationBuilderCompat(this, channelId);
    PendingIntent broadcastIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationBroadCastReceiver.class), 0);
    if (showLaunch) {
      Intent intent = new Intent();
      intent.setAction("com.google.jacquard.app.RUN_SERVICE_BACKGROUND");
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      String actionTitle = getString(R.string.background_open_action);
      notificationCompatBuilder.addAction(new NotificationStyle(R.drawable.ic_notification_action, actionTitle, pendingIntent));
      notificationCompatBuilder.setContentIntent(pendingIntent);
    } else {
      if (!bluetoothState.isBluetoothEnabled()) {
        if (!deviceSettings.store.isNoProductFlowEnabled()){
          FileLogger.logDebug(logTag, "Creating turn on bluetooth notification.");
          Intent btintent = new Intent(this, NotificationBroadCastReceiver.class);
          btintent.putExtra("TurnOnBTFromNotification", true);
          broadcastIntent = PendingIntent.getBroadcast(this, 10, btintent, 0);
          String actionTitle = getString(R.string.background_bluetooth_action);
          int color = getColor(R.color.notification_action_text);
          Spannable styledActionTitle = new SpannableString(actionTitle);
          // The colour span covers the whole action title, from 0 to its length.
          styledActionTitle.setSpan(new ForegroundColorSpan(color), 0,
                  styledActionTitle.length(), 0);
          notificationCompatBuilder.addAction(new NotificationStyle(R.drawable.ic_notification_action, styledActionTitle, broadcastIntent));
          notificationCompatBuilder.setContentIntent(broadcastIntent);
        }

      }
    }
    notificationCompatBuilder.color = getColor(R.color.notification_accent);
    // -2 is the minimum notification priority, which matches the low-importance channel.
    notificationCompatBuilder.priority = -2;
    // An ongoing notification cannot be swiped away while the service runs.
    notificationCompatBuilder.makeOngoing();
    notificationCompatBuilder.setContentTitle(notificationTitle);
    // broadcastIntent is either the plain receiver broadcast or, when it was replaced above, the
    // turn-on-Bluetooth one.
    notificationCompatBuilder.contentIntent = broadcastIntent;
    notificationCompatBuilder.setContentText(message);
    // The big-text style shows the full message when the notification is expanded.
    BigTextStyleCompat style = new BigTextStyleCompat();
    style.bigText(message);
    notificationCompatBuilder.setStyle(style);
    notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification_small);
    return notificationCompatBuilder.build();
  }

  @Override
  public final void updateStatus(String s, String message) {
    NotificationManager notificationManager = getSystemService(NotificationManager.class);
    Notification notification = buildNotification(false, s, message);
    notificationManager.notify(1173,notification);
  }

  @Override
  public final void onCreate() {
    // Injection must come first, since presenter is used two lines later.
    FragmentInjector.inject(this);
    super.onCreate();
    ForegroundController presenter = this.presenter;
    FileLogger.logDebug(ForegroundController.TAG,"onCreate");
    presenter.bleScanner.startSync();
  }

  @Override
  public final void onDestroy() {
    // Scanner sync stops before super.onDestroy, mirroring its start in onCreate.
    ForegroundController presenter = this.presenter;
    FileLogger.logDebug(ForegroundController.TAG,"onDestroy");
    presenter.bleScanner.stopSync();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Each start subscribes a new ConnectedStateObserver to the presenter's connected state, built
    // with 5000L. START_STICKY asks the system to recreate the service after it is killed.
    final ForegroundController presenter = this.presenter;
    FileLogger.logDebug(ForegroundController.TAG,"onStartCommand");
    Observable2 connected = presenter.connectedState;
    new Observable2<>(connected, 5000L, null)
            .subscribe(new ConnectedStateObserver(presenter));
    return START_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  /**
   * Runs when the notification or its Bluetooth action is tapped.
   */
  public static final class NotificationBroadCastReceiver extends BroadcastReceiver {

    public AnalyticsReporter analytics;

    @Override
    public final void onReceive(Context context, Intent intent) {
      // Throws NullPointerException right away if context is null.
      context.getClass();
      Application app = (Application) context.getApplicationContext();
      // Injection depends on the application implementing InjectorProvider; otherwise the
      // exception names the actual class.
      if (!(app instanceof InjectorProvider)) {
        throw new RuntimeException(
                String.format(
                        "%s does not implement %s",
                        app.getClass().getCanonicalName(),
                        InjectorProvider.class.getCanonicalName()));
      }

      InjectorProvider receiver =
              (InjectorProvider) app;
      FragmentInjector.injectReceiver(this, receiver);
      boolean turnOnBTFromNotification = intent.getBooleanExtra("TurnOnBTFromNotification", false);
      Intent mainIntent = new Intent(context, JacquardLauncherActivity.class);
      // Only the Bluetooth action's broadcast carries this extra. It posts a sticky event that a
      // later subscriber still receives, and it logs the click.
      if (turnOnBTFromNotification) {
        EventBus2.getDefault().postSticky(new TurnOnBluetoothEvent());
        analytics.reportEvent("Notification_BT_disconnected_clicked", "", "");
      }
      // NEW_TASK is needed because a receiver context is not an activity.
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      mainIntent.putExtra("LaunchedFromNotification", true);
      context.startActivity(mainIntent);
      // Closing system dialogs collapses the notification shade so the launched activity is
      // visible.
      context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
  }
}
