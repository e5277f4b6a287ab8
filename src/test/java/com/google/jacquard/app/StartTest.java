package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;
import com.google.jacquard.app.utils.JQDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EventBus2;
import unnamed.PreferencesStore;
import unnamed.SignedInUserGear;
import unnamed.TurnOnBluetoothEvent;

/**
 * The program starts: the launcher settles the first screen and hands on to it, whose window is
 * written to target/start-screen.png (the launcher's to target/launcher-screen.png); the running
 * notification that it shows opens the app when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @After
  public void tearDown() {
    // The service cached in static state belongs to this test's application.
    LifecycleService.instance = null;
    SignedInUserGear.tearDown();
  }

  @Test
  public void freshInstallGoesToOnboarding() throws Exception {
    JacquardLauncherActivity activity =
        Robolectric.buildActivity(JacquardLauncherActivity.class).setup().get();
    // The launcher moves on when its logo animation ends: draw its window once, as the screen
    // would, which runs the animation on the main thread, and let it run out.
    screenshot(activity, "launcher-screen.png");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    Intent next = shadowOf(activity).getNextStartedActivity();
    // No gear saved and the no-product flow off: checkEntryPoint picks onboarding.
    assertNotNull(next);
    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

    Activity screen = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    screenshot(screen, "start-screen.png");
  }

  /**
   * Bluetooth off: the app's running notification offers to turn it on; the action posts the
   * sticky TurnOnBluetoothEvent and opens the launcher as launched from the notification.
   */
  @Test
  public void runningNotificationsBluetoothActionOpensTheLauncher() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1173);
    assertEquals(app.getString(R.string.background_bluetooth_action), shown.actions[0].title.toString());
    shown.actions[0].actionIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(EventBus2.getDefault().getStickyEvent(TurnOnBluetoothEvent.class));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(JacquardLauncherActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(started.getBooleanExtra("LaunchedFromNotification", false));
  }

  /** The active gear connected: the running notification's Open shows the background-service dialog. */
  @Test
  public void runningNotificationsOpenShowsTheBackgroundServiceDialog() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SignedInUserGear.setUp("JQ_RUNNING_TEST", Collections.emptyMap());
    new PreferencesStore(app).setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1173);
    assertEquals(app.getString(R.string.background_open_action), shown.actions[0].title.toString());
    shown.actions[0].actionIntent.send();
    Intent started = shadowOf(app).getNextStartedActivity();
    ResolveInfo opens = app.getPackageManager().resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY);
    assertEquals(JQDialogActivity.class.getName(), opens.activityInfo.name);
    Robolectric.buildActivity(JQDialogActivity.class, started).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(app.getString(R.string.background_service_title), ((TextView) ShadowDialog
        .getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
  }

  private static void screenshot(Activity activity, String name) throws Exception {
    View window = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(shot));
    try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
