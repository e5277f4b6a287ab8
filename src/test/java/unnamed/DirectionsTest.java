/*
 * Drives the arrival-time ability end to end under Robolectric. Setup signs a user in, writes
 * garment, mode and gesture data into the cloud database, and registers a one-ability catalog. It
 * then connects a tag and the gear, and assigns the ability to SWIPE_IN. Each test saves a
 * destination, fakes the phone's location and queues a directions reply on the local maps server.
 * It then sends the gesture as tag packets and checks the request that reached the server; the
 * first test also checks the spoken text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The user has a destination on a gesture of the gear for the arrival time; when the tag reports
 * that gesture, the app asks the directions service (at the maps address that its setting names)
 * for the route from the phone's location, and speaks how long it takes.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {
  private static final String SERIAL = "GEAR-0001";
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  /**
   * The dashed hex forms of VENDOR and PRODUCT; the cloud records and the catalog's validProducts
   * use this form.
   */
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  /** The maps web services, served where the app's setting points. */
  private final MockWebServer maps = new MockWebServer();
  private JQAbilityApplication app;
  private JacquardDeviceConnection connection;
  private String uid;

  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The mock server listens on the port named in the app's maps_api_url setting.
    maps.start(HttpUrl.get(app.getString(R.string.maps_api_url)).port());
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    // The cast assumes the service store holds a CloudSyncManager, which loadUser then prepares
    // for the signed-in user.
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", SERIAL, "garmentUUID", SERIAL, "vendorId", VID, "productId", PID,
        "locked", "false")));
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", SERIAL)))));
    // Maps gesture inference id 2 to the JQG_SWIPE_IN key for this vendor and product.
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap", Arrays.asList(
        map("inferenceId", 2L, "firebaseKey", "JQG_SWIPE_IN"))));
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);

    // The catalog holds only the arrival-time ability, valid for this gear's vendor and product.
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_COMPASS_ACTION_CHECK_ETA\",\"name\":\"Arrival time\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Tools\",\"categoryId\":\"TOOLS\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}]}",
        AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());

    // The same fixed address is used by every test in this class.
    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    // The gear component is marked as attached once.
    gear.detachCount = 1;
    // Publishes the tag and the gear as the session's devices before the repository announces the
    // session as connected.
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
    // Binds the ability to SWIPE_IN once the connection has been handled; the looper is idled
    // after each step so its posted work runs.
    AbilityConfigRepository.assignAbility("JQ_COMPASS_ACTION_CHECK_ETA", "SWIPE_IN", null);
    idle();
  }

  @After
  public void forgetGearAndUser() throws Exception {
    // The user and gears live in shared singletons, so they are cleared here; otherwise the next
    // test would start with them already in place.
    maps.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void gestureSpeaksTheTimeToTheDestinationFromTheDirectionsService() throws Exception {
    // The destination, as the ability's config screen saves it for the gesture, and the phone's
    // location, on and allowed.
    LocationUpdate destination = new LocationUpdate();
    // The record's fields carry this ability's data as they stand: serial and userId hold the
    // ability id and contactIcon the user id. lookupKey holds the gear serial, address the gesture
    // name, contactName the destination and contactNumber the travel mode.
    destination.serial = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.userId = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.contactIcon = uid;
    destination.lookupKey = SERIAL;
    destination.address = "SWIPE_IN";
    destination.contactName = "Tate Modern";
    destination.contactNumber = "walking";
    destination.time = System.currentTimeMillis();
    destination.latitude = 51.5007;
    destination.longitude = -0.1246;
    // Runs the insert off the test thread; get() blocks until it finishes and rethrows any
    // failure.
    Executors.newSingleThreadExecutor().submit(() ->
        GearConfigManager.instance.getLocalDatabase().placesStore.insert(destination)).get();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(51.5007);
    here.setLongitude(-0.1246);
    here.setAccuracy(8f);
    here.setTime(System.currentTimeMillis());
    // Location can be read through the app or through the fused client's context, so both get the
    // permissions, a GPS provider that is on, and the same last known fix.
    for (Context context : Arrays.asList(app, LocationManager2.getInstance().fusedClient.context)) {
      shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
          Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      shadowOf(locations).setLocationEnabled(true);
      shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
      shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
    // The reply's duration text, 23 mins, is the text the speech must contain.
    maps.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"duration\":"
        + "{\"text\":\"23 mins\",\"value\":1380},\"steps\":[{\"html_instructions\":\"Head east\"}]}]}]}"));

    tagReports(JacquardProtocol.Gesture.SWIPE_IN);
    // Waits up to five seconds for the request; it returns null if none came, and the asserts
    // below then fail.
    RecordedRequest asked = maps.takeRequest(5, TimeUnit.SECONDS);
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // Reports a successful init to the listener that the app gave the last speech engine created,
    // so the app may go on to speak.
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    // Polls at most 50 times, 50 ms apart, for about 2.5 s in all. Each pass runs due main-thread
    // tasks. String.valueOf turns a not-yet-spoken null into "null", so the check never throws.
    for (int i = 0; i < 50 && !String.valueOf(shadowOf(tts).getLastSpokenText()).contains("23 mins"); i++) {
      Thread.sleep(50);
      idle();
    }

    assertEquals("/maps/api/directions/json", asked.getRequestUrl().encodedPath());
    // The origin is the fix formatted with six decimals: 51.5007 becomes 51.500700 and -0.1246
    // becomes -0.124600.
    assertEquals("51.500700,-0.124600", asked.getRequestUrl().queryParameter("origin"));
    assertEquals("Tate Modern", asked.getRequestUrl().queryParameter("destination"));
    assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().contains("23 mins"));
  }

  @Test
  public void destinationWithAnAmpersandReachesTheDirectionsServiceWhole() throws Exception {
    LocationUpdate destination = new LocationUpdate();
    destination.serial = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.userId = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.contactIcon = uid;
    destination.lookupKey = SERIAL;
    destination.address = "SWIPE_IN";
    destination.contactName = "Fortnum & Mason, Piccadilly";
    destination.contactNumber = "walking";
    destination.time = System.currentTimeMillis();
    destination.latitude = 51.5085;
    destination.longitude = -0.1384;
    Executors.newSingleThreadExecutor().submit(() ->
        GearConfigManager.instance.getLocalDatabase().placesStore.insert(destination)).get();
    // No latitude or longitude is set, so the fix is at 0,0; this test checks only the destination
    // and mode.
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setAccuracy(8f);
    here.setTime(System.currentTimeMillis());
    for (Context context : Arrays.asList(app, LocationManager2.getInstance().fusedClient.context)) {
      shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
          Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      shadowOf(locations).setLocationEnabled(true);
      shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
      shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
    maps.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"duration\":"
        + "{\"text\":\"9 mins\",\"value\":540},\"steps\":[{\"html_instructions\":\"Head east\"}]}]}]}"));

    tagReports(JacquardProtocol.Gesture.SWIPE_IN);
    RecordedRequest asked = maps.takeRequest(5, TimeUnit.SECONDS);

    // The request URL is decoded here, so this passes only if the ampersand was escaped; a bare
    // one would end the destination parameter at "Fortnum ".
    assertEquals("Fortnum & Mason, Piccadilly", asked.getRequestUrl().queryParameter("destination"));
    // The mode comes from the record's contactNumber field.
    assertEquals("walking", asked.getRequestUrl().queryParameter("mode"));
  }

  /** Sends a gesture notification from the tag and waits until the listeners have handled it. */
  private void tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    CountDownLatch handled = new CountDownLatch(1);
    // Counts down on any gesture, so the latch opens once the listeners have handled the first
    // gesture.
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    // The notification's bytes are split into packets sized by the connection's payload size, and
    // each packet is emitted as a value of characteristic F, in order.
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    // GestureManager is shared, so the listener is removed to keep it from piling up across calls.
    GestureManager.getInstance().removeGestureListener(listener);
    idle();
  }

  /**
   * Builds a map from alternating keys and values. An odd count throws
   * ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a repeated key
   * keeps its last value.
   */
  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static void idle() {
    // Runs only the main looper tasks that are due now, without moving its clock.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
