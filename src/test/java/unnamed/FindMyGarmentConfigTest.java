/*
 * Tests find my garment under Robolectric against a signed-in user with connected gear, set up by
 * SignedInUserGear. The first test switches the ability on from its config screen with location
 * allowed and a known fix. It then drops the tag's link and polls until a saved pin at that fix
 * and an "is out of reach" notification both appear. The second test builds a GearStateMachine
 * after the gear is connected and checks that it reports the connect, then the drop and the
 * all-disconnected call, in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Find my garment, turned on from its config screen: when the tag's link drops and stays down,
 * the phone drops a pin where it is and tells the user that the garment is out of reach.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyGarmentConfigTest {
  /**
   * Only the first test creates an activity, so teardown checks for null before pausing and
   * destroying it.
   */
  private ActivityController<MainActivity> controller;

  @After
  public void forgetGearAndUser() throws Exception {
    if (controller != null) {
      controller.pause().destroy();
    }
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).logout();
    SignedInUserGear.tearDown();
  }

  @Test
  public void turnedOnFromItsScreenItDropsAPinAndNotifies() throws Exception {
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The gear holds another ability; the catalog lists find my garment with its one setting.
    SignedInUserGear.setUp("JQ_FIND_MY_GARMENT", "JQ_CALLS_MESSAGES", Collections.emptyMap());
    ((JacquardAppComponent) app.appComponent).abilityGraph().registerAbilities(
        GsonProvider.getGson().fromJson("{\"abilities\":[{\"abilityId\":\"JQ_FIND_MY_GARMENT\","
            + "\"name\":\"Find my garment\",\"icon\":{\"src\":\"\"},\"abilityConfigId\":\"\","
            + "\"category\":\"Places\",\"categoryId\":\"PLACES\",\"subtitle\":\"\","
            + "\"description\":\"\",\"type\":\"NOTIFICATION\",\"abilityExecutionPriority\":\"1\","
            + "\"order\":1,\"configuration\":{\"actionKey\":\"\",\"configType\":\"\",\"configItems\":"
            + "[{\"itemName\":\"Phone notifications\",\"description\":\"\",\"activeIcon\":{\"src\":"
            + "\"\"},\"inactiveIcon\":{\"src\":\"\"},\"itemValue\":\"Phone_Notifications\"}]},"
            + "\"validProducts\":[{\"vid\":\"74-a8-ce-ba\",\"pid\":\"8a-41-de-43\"}]}]}",
            AbilityCatalog.class).abilityCatalogList());
    // Signed in to the app, location allowed and agreed to, the phone's last fix known.
    Task<SignInResult> signIn = ((LoginAuthenticator) GearConfigManager.instance.dataStore.value)
        .fetchUserById("user@example.com");
    // Polls at most 100 times, 50 ms apart, for about 5 s, running due main-thread tasks while
    // sign-in completes; the test goes on even if it never does.
    for (int i = 0; i < 100 && !signIn.isComplete(); i++) {
      Thread.sleep(50);
      idle(0);
    }
    // Both contexts that location can be read through get fine, coarse and background permission
    // and a GPS fix in Paris. The pin's latitude is checked against that fix below.
    for (Context c : Arrays.asList(app, LocationManager2.getInstance().fusedClient.context)) {
      shadowOf((android.app.Application) c.getApplicationContext()).grantPermissions(
          Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      Location here = new Location(LocationManager.GPS_PROVIDER);
      here.setLatitude(48.8566);
      here.setLongitude(2.3522);
      here.setAccuracy(8f);
      here.setTime(System.currentTimeMillis());
      LocationManager locations = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
      shadowOf(locations).setLocationEnabled(true);
      shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
      shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
    PreferencesStore prefs = new PreferencesStore(app);
    // The app also needs the user's stored location consent, the active gear serial and finished
    // onboarding before the ability can act.
    prefs.addLocationConsent("user@example.com");
    prefs.setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    prefs.setOnboardingCompleted(true);

    // The config screen, opened as the ability's details open it; the user presses its button.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    Bundle args = new Bundle();
    args.putString("ACTION", "JQ_FIND_MY_GARMENT");
    args.putString("GARMENT_SERIAL", SignedInUserGear.SERIAL);
    args.putString("TRIGGER_UUID", "LIGHT");
    args.putString("fragmentName", "JQ_FIND_MY_GARMENT");
    // Opens the configure_ability screen with the arguments that tie it to this ability, the gear
    // and the LIGHT trigger.
    main.setFragmentByAction2("configure_ability", args);
    idle(1);
    // The button click turns the ability on; three seconds of looper time let its follow-up work
    // run.
    main.findViewById(R.id.btnChange).performClick();
    idle(3);

    dropLink(app);
    // Moves the looper clock 20 s, so any wait for the link to come back runs out.
    idle(20);
    SavedLocation pin = null;
    String alert = null;
    // Polls at most 30 times, each with 100 ms of sleep and a second of looper time, until both a
    // pin and the alert are found.
    for (int i = 0; i < 30 && (pin == null || alert == null); i++) {
      Thread.sleep(100);
      idle(1);
      // Reads the newest saved location for the gear, kept under the signed-in user's id.
      pin = GearConfigManager.instance.getLocalDatabase()
          .forUserSettings(FirebaseAuth.getInstance().e.getUid())
          .getLatestBySerial(SignedInUserGear.SERIAL);
      // Scans every posted notification; if several match, the last one scanned is kept.
      for (Notification n : shadowOf((NotificationManager)
          app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
        CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        if (text != null && text.toString().contains("is out of reach")) {
          alert = text.toString();
        }
      }
    }
    assertNotNull("no pin dropped", pin);
    assertEquals(48.8566, pin.latitude, 1e-6);
    assertNotNull("no notification", alert);
  }

  /**
   * An ability made while the tag is already connected (the catalog arrives after the connect)
   * learns of that connection, so the drop reaches it as the alert after the wait.
   */
  @Test
  public void madeWhileTheTagIsConnectedItHearsTheLinkDrop() throws Exception {
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    SignedInUserGear.setUp("JQ_CALLS_MESSAGES", Collections.emptyMap());
    List<String> heard = new ArrayList<>();
    // The state machine is built after setUp has connected the gear, so its first call must report
    // that existing connection.
    new GearStateMachine(new ConnectionListener() {
      @Override public boolean onDisconnect(GearItem gear) {
        // Each callback records its event and returns the result of add, which is true for an
        // ArrayList.
        return heard.add("disconnect " + gear.garment.getSerialNumber());
      }

      @Override public boolean onAllDisconnect(GearItem gear) {
        return heard.add("all disconnected");
      }

      @Override public boolean onConnect(GearItem gear) {
        return heard.add("connect " + gear.garment.getSerialNumber());
      }
    });
    idle(0);
    dropLink(app);
    idle(2);
    // The expected order is the earlier connect, then this gear's disconnect, then the
    // all-disconnected call once no gear is left.
    assertEquals(Arrays.asList("connect GEAR-1", "disconnect GEAR-1", "all disconnected"), heard);
  }

  /** The tag's link is lost (timeout, status 8) and does not come back. */
  private static void dropLink(JQAbilityApplication app) {
    // Takes the first connected session; next() throws NoSuchElementException if none is
    // connected.
    JqDevice session = app.deviceRepository.connectedDevices.iterator().next();
    BluetoothDevice device = session.connection.device;
    app.deviceRepository.markAsJacquard(device);
    // Opens GATT with the session's connection as its callback, so the shadow's simulated state
    // change reaches that connection.
    device.connectGatt(app, false, session.connection);
    shadowOf(device).simulateGattConnectionChange(8, BluetoothProfile.STATE_DISCONNECTED);
  }

  private static void idle(int seconds) {
    // idleFor moves the looper clock forward and runs every task that falls due within that time;
    // idle(0) runs only tasks due now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
