package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Always Together: when the phone and the gear part (the tag's link drops and does not come back),
 * the phone user is alerted with a notification that names the gear, if the user has Always
 * Together on that gear.
 */
@RunWith(RobolectricTestRunner.class)
public class AlwaysTogetherTest {
  /** The config server's cloud functions, served on this machine: the gear's product page. */
  private final MockWebServer configServer = new MockWebServer();

  @Before
  public void serveProductPage() throws Exception {
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String result = request.getPath().endsWith("/getProductPageContent")
            ? "{\"header\": {\"title\": \"Trucker Jacket\"}}"
            : "{}";
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
  }

  @After
  public void forgetGearAndUser() throws Exception {
    configServer.shutdown();
    // The ability outlives the test: its geofences' debug mode is off for the next one.
    if (AlwaysTogetherAbility.instance() != null) {
      AlwaysTogetherAbility.instance().sharedPrefs.prefs.edit().remove("is_geo_fencing_debug_mode").commit();
    }
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).logout();
    SignedInUserGear.tearDown();
  }

  @Test
  public void gearLeftBehindAlertsThePhone() throws Exception {
    // The catalog lists the ability as JQ_ALWAYS_TOGETHER; the gear's recipe names it as the app
    // keeps it.
    signedInWithGearRecipe("JQ_COMM_ALWAYS_TOGETHER");

    tagLinkDrops();

    // Titled by the gear's product page.
    assertEquals(Collections.singletonList("Tap to find Trucker Jacket"), alertsShown());
  }

  @Test
  public void gearBackWithinTheGraceTimeGivesNoAlert() throws Exception {
    signedInWithGearRecipe("JQ_COMM_ALWAYS_TOGETHER");
    JqDevice session = session();

    linkDrops(session);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // The tag is back in reach and connects again, as SignedInUserGear connected it.
    app().deviceRepository.connectedSubject.emit(session);
    waitForAlerts();

    assertEquals(Collections.emptyList(), alertsShown());
  }

  @Test
  public void withoutAlwaysTogetherOnTheGearNoAlert() throws Exception {
    // The ability is known to the app, but the gear's recipe is another one.
    signedInWithGearRecipe("JQ_CALLS_MESSAGES");

    tagLinkDrops();

    assertEquals(Collections.emptyList(), alertsShown());
  }

  @Test
  public void leavingHomeWithTheGearLeftBehindAlertsThePhone() throws Exception {
    signedInWithGearRecipe("JQ_COMM_ALWAYS_TOGETHER");
    JQAbilityApplication app = app();
    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    // The user saved home, as the places screen saves it, and has the geofences of the selected
    // places on (the debug mode); the phone is at home.
    LocationUpdate home = new LocationUpdate();
    home.userId = "home";
    home.serial = "home";
    home.contactIcon = uid;
    home.lookupKey = SignedInUserGear.SERIAL;
    home.time = System.currentTimeMillis();
    home.latitude = 48.8584;
    home.longitude = 2.2945;
    Executors.newSingleThreadExecutor().submit(() ->
        GearConfigManager.instance.getLocalDatabase().placesStore.insert(home)).get();
    // The ability reads the preferences of the application it was made with (in a later test of
    // this process, the first test's).
    PreferencesStore prefs = new PreferencesStore(app);
    for (PreferencesStore store : Arrays.asList(prefs, AlwaysTogetherAbility.instance().sharedPrefs)) {
      store.prefs.edit().putBoolean("is_geo_fencing_debug_mode", true)
          .putBoolean(uid + "is_home_address_selected", true).commit();
    }
    ShadowLocationManager locations =
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    locations.setLocationEnabled(true);
    locations.simulateLocation(fix(48.8586, 2.2947));
    // The alert's colour changes in the user's cloud record: the ability follows its gears, and
    // the home geofence with them.
    CloudDatabase.getInstance().getReference("auth/user/" + uid + "/v2/deviceNotification/"
        + SignedInUserGear.SERIAL + "/JQ_COMM_ALWAYS_TOGETHER/config/color").setValue("GREEN");

    // A minute at home pauses Always Together.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertTrue(prefs.isAlwaysTogetherGeofencesEnabled());

    // The phone leaves home; the tag, left behind, drops out of reach.
    locations.simulateLocation(fix(48.8738, 2.2950));
    shadowOf(Looper.getMainLooper()).idle();
    tagLinkDrops();

    assertEquals(Collections.singletonList("Tap to find Trucker Jacket"), alertsShown());
  }

  private static Location fix(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(10f);
    location.setTime(System.currentTimeMillis());
    return location;
  }

  private void signedInWithGearRecipe(String recipeOwner) throws Exception {
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    SignedInUserGear.setUp("JQ_ALWAYS_TOGETHER", recipeOwner, Collections.emptyMap());
    // The user signed in to the app with the device account, agreed to the use of location and
    // allowed it, as Always Together asks.
    Task<SignInResult> signIn = ((LoginAuthenticator) GearConfigManager.instance.dataStore.value)
        .fetchUserById("user@example.com");
    for (int i = 0; i < 100 && !signIn.isComplete(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    PreferencesStore prefs = new PreferencesStore(app);
    prefs.addLocationConsent("user@example.com");
    prefs.setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    prefs.setOnboardingCompleted(true);
  }

  /**
   * The phone's Bluetooth stack reports the tag's link as lost (timeout, status 8) and it stays
   * lost past the app's grace times; the product page is fetched meanwhile.
   */
  private void tagLinkDrops() throws InterruptedException {
    linkDrops(session());
    waitForAlerts();
  }

  private static JQAbilityApplication app() {
    return (JQAbilityApplication) RuntimeEnvironment.getApplication();
  }

  /** The connected session of the gear's tag. */
  private static JqDevice session() {
    JqDevice session = null;
    for (JqDevice device : app().deviceRepository.connectedDevices) {
      if (SignedInUserGear.SERIAL.equals(device.getDisplayName())) {
        session = device;
      }
    }
    return session;
  }

  private static void linkDrops(JqDevice session) {
    BluetoothDevice device = session.connection.device;
    app().deviceRepository.markAsJacquard(device);
    device.connectGatt(app(), false, session.connection);
    shadowOf(device).simulateGattConnectionChange(8, BluetoothProfile.STATE_DISCONNECTED);
  }

  /** Past the app's grace times, and while the product page is fetched. */
  private static void waitForAlerts() throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    for (int i = 0; i < 30 && alertsShown().isEmpty(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The texts of the notifications posted with the Always Together title. */
  private static List<String> alertsShown() {
    Context app = RuntimeEnvironment.getApplication();
    List<String> alerts = new ArrayList<>();
    for (Notification notification : shadowOf((NotificationManager)
        app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
      if (app.getString(R.string.always_together_notification_title)
          .equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
        alerts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
      }
    }
    return alerts;
  }
}
