/*
 * Tests that a gesture assigned to the pin-drop ability stores the phone's location as a place of
 * the signed-in user, and that it does not when background location is missing or the fix is
 * stale. Setup signs in, writes the cloud records for one gear and its double-tap gesture name,
 * registers the pin-drop ability, connects a tag carrying that gear, and assigns the ability to
 * double tap. Each test grants permissions and sets a last fix on every location context, then
 * sends the gesture through the connection's characteristic stream. It compares the number of
 * saved places before and after.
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

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The user puts "drop a pin" on a gesture of the gear; when the tag reports that gesture, the phone's
 * current location is saved as a place of the signed-in user and shared as a place event.
 */
@RunWith(RobolectricTestRunner.class)
public class PinDropAbilityTest {
  /**
   * Used as the gear's serial number and garment UUID in the cloud records, as the connected gear
   * component's serial, and as the active gear, so all of these name the same gear.
   */
  private static final String SERIAL = "GEAR-0001";
  /**
   * VENDOR and PRODUCT are the same four bytes as VID and PID, written as hyphenated hex:
   * 0x74a8ceba gives "74-a8-ce-ba".
   */
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  private JQAbilityApplication app;
  private JacquardDeviceConnection connection;
  /**
   * Kept from sign-in because the cloud paths and the saved-places query are both keyed by it.
   */
  private String uid;

  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    // Runs the main-looper work queued by loading the user before the cloud records are written.
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", SERIAL, "garmentUUID", SERIAL, "vendorId", VID, "productId", PID,
        "locked", "false")));
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", SERIAL)))));
    // Only inference id 1 gets a name here, JQG_DOUBLE_TAP, so double tap is the one gesture this
    // product's map names.
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap", Arrays.asList(
        map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"))));
    // Watching starts after the gesture names are written, and the idle that follows runs the
    // main-looper work this queues.
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);

    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_PIN_DROP\",\"name\":\"Drop a pin\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Places\",\"categoryId\":\"PLACES\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}]}",
        AbilityCatalog.class);
    // The catalog entry lists this gear's vid and pid as its only valid product.
    app.syncManager.registerAbilities(catalog.abilityCatalogList());

    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    // The gear component reports VENDOR and PRODUCT, the same ids the catalog entry and the
    // inference path use.
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    // The component set is emitted on the session before the session is emitted as connected.
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
    // Assigned only after the connection is set up and the main looper has run idle.
    AbilityConfigRepository.assignAbility("JQ_PIN_DROP", "DOUBLE_TAP", null);
    idle();
  }

  @After
  public void forgetGearAndUser() {
    GearManager.getInstance().clearGears();
    AbilityRegistry.getInstance().unblockAbilityExecution();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void gestureSavesTheCurrentLocationAsAPlace() throws Exception {
    // Location is on and allowed, also while the app is in the background.
    allowLocation(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    phoneIsAt(48.8584, 2.2945, System.currentTimeMillis());

    // The count is taken first because places from earlier tests of this process stay in the
    // database, so each test checks the change rather than a total.
    int before = places().size();

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    List<PlaceDetails> saved = places();
    assertEquals(before + 1, saved.size());
    // The new place is expected at index before, just after the places that already existed, and
    // must match to within 1e-9 degrees.
    assertEquals(48.8584, saved.get(before).latitude, 1e-9);
    assertEquals(2.2945, saved.get(before).longitude, 1e-9);
  }

  @Test
  public void withoutBackgroundLocationNoPlaceIsSaved() throws Exception {
    // The gesture comes while no screen of the app is shown: background location is needed.
    allowLocation(Manifest.permission.ACCESS_FINE_LOCATION);
    phoneIsAt(48.8584, 2.2945, System.currentTimeMillis());

    int before = places().size();

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    assertEquals(before, places().size());
  }

  @Test
  public void staleFixIsNotSavedAsTheCurrentPlace() throws Exception {
    allowLocation(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    // A minute old: the ability waits for a fresh fix instead of saving this one.
    phoneIsAt(48.8584, 2.2945, System.currentTimeMillis() - 60_000L);

    int before = places().size();

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    assertEquals(before, places().size());
  }

  private void allowLocation(String... permissions) {
    // The application and the location helper's context may be different objects, so each one gets
    // the permissions and an enabled GPS provider.
    for (Context context : locationContexts()) {
      shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(permissions);
      ShadowLocationManager locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
      locations.setLocationEnabled(true);
      locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
  }

  /** The phone's last fix, 10 m precise, taken at the given time. */
  private void phoneIsAt(double latitude, double longitude, long time) {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(latitude);
    here.setLongitude(longitude);
    here.setAccuracy(10f);
    here.setTime(time);
    // The same fix is set on both contexts' location managers so that whichever one the helper
    // reads returns it.
    for (Context context : locationContexts()) {
      shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
          .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
  }

  /**
   * This application, and the one that the process-wide location helper was made with (in a
   * later test of this process, the first test's): it reads the last fix through that one.
   */
  private List<Context> locationContexts() {
    return Arrays.asList(app, LocationManager2.getInstance().fusedClient.context);
  }

  /** The user's saved places; the app's database outlives each test of this process. */
  private List<PlaceDetails> places() {
    return GearConfigManager.instance.getLocalDatabase().forUserAlwaysTogether(uid)
        .database.database.askMeDao().getUlrData(false, uid);
  }

  /** Sends a gesture notification from the tag and waits until the listeners have handled it. */
  private void tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    // The latch reaches zero when this listener is called for the gesture; a wait of more than 5 s
    // fails the test.
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    // The notification is split into packets of the connection's payload size, and each packet is
    // emitted as the value of the F characteristic, in order.
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    GestureManager.getInstance().removeGestureListener(listener);
    // After the listeners have run, this lets main-looper work queued by the ability run before
    // the test reads the saved places.
    idle();
  }

  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    // Keys sit at even indexes and values at odd ones. An odd-length array throws on its last key,
    // a non-String key throws ClassCastException, and a repeated key keeps its last value.
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static void idle() {
    // Runs only the tasks that are due now on the main looper; tasks posted with a delay stay
    // queued.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
