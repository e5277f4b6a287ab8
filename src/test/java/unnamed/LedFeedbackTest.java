package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gear's light feedback reaches the tag: the product config that the config server holds for
 * the gear lists, per LED pattern, the commands that show it; the app caches that config as it
 * loads it at start, and an ability that signals (Illuminate on a gesture) has the tag receive the
 * pattern's commands. The cover gesture's feedback light follows the gear's LED feedback setting.
 */
@RunWith(RobolectricTestRunner.class)
public class LedFeedbackTest {
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";
  /** A light command, to the gear (GEAR) or to the tag (TAG), as the server lists it. */
  private static String ledCommand(String target) {
    return "[{\"target\":\"" + target + "\",\"domain\":\"GEAR\",\"opcode\":13,"
        + "\"type\":\"LedPatternRequest\",\"proto\":{}}]";
  }

  private StandInTag tag;
  private static int tests;
  private final MockWebServer configServer = new MockWebServer();
  private JQAbilityApplication app;
  private JqDevice session;
  private String serial;
  private String sku;
  private String uid;

  @Before
  public void signedInUserWithConnectedGearAndItsProductConfig() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String result = request.getPath().endsWith("/getProductConfig")
            ? "{\"name\": \"Jacket\", \"gearCommandMap\": ["
                + pattern("ILLUMINATE_CONSTANT", "GEAR") + ", " + pattern("GESTURE_GOOD", "GEAR")
                + ", " + pattern("STOP_ALL", "TAG") + "]}"
            : "{}";
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());

    // The tag connects with the gear attached. The tags of earlier tests of this process stay
    // connected, so each test's tag has an address of its own.
    String address = String.format("F0:00:00:00:00:%02X", ++tests);
    tag = new StandInTag(new TagFirmware("0ABC123", VENDOR, PRODUCT), 77);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice(address);
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      shadowOf(gatt).addDiscoverableService(tag.service);
      shadowOf(gatt).addDiscoverableService(tag.batteryService);
      shadowOf(gatt).setGattCallback(tag.connect(shadowOf(gatt).getGattCallback()));
    });
    GestureManager.getInstance().jacquardSdk.connectBondedDevices();
    idle();
    for (JqDevice connected : GestureManager.getInstance().jacquardSdk.connectedDevices) {
      if (connected.connection.getAddress().equals(address)) {
        session = connected;
      }
    }
    serial = session.getDisplayName();
    sku = session.getDeviceName();

    // The user is signed in; the cloud holds the gear and its gesture names.
    GearManager.getInstance().clearGears();
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    saveGear(false);
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", serial, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", serial)))));
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap",
        Arrays.asList(map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"),
            map("inferenceId", 7L, "firebaseKey", "JQG_SHORT_COVER"))));
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(serial);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);
    GearManager.getInstance().addGear(session);
    idle();

    // At start the launcher fetches the product config of the user's gears, as here.
    CountDownLatch loaded = new CountDownLatch(1);
    GearConfigManager.instance.serviceHolder.configApi.fetchAnswers(new Callback3<TileConfig>() {
      @Override
      public void onSuccess(TileConfig config) {
        loaded.countDown();
      }

      @Override
      public void onError2(int code, Object body) {}
    });
    for (int i = 0; i < 100 && loaded.getCount() > 0; i++) {
      Thread.sleep(50);
      idle();
    }
    assertEquals(0, loaded.getCount());

    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[{\"abilityId\":"
        + "\"JQ_ILLUMINATE\",\"name\":\"Illuminate\",\"icon\":{\"src\":\"\"},\"abilityConfigId\":\"\","
        + "\"category\":\"Utility\",\"categoryId\":\"UTILITY\",\"subtitle\":\"\",\"description\":\"\","
        + "\"type\":\"ability\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}]}",
        AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
  }

  @After
  public void forgetGearAndUser() throws Exception {
    configServer.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void illuminateOnAGestureLightsTheGear() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_ILLUMINATE", "DOUBLE_TAP", null);
    idle();
    int before = tag.requests.size();

    tag.send(tag.firmware.gesture(JacquardProtocol.Gesture.DOUBLE_TAP));
    List<JacquardProtocol.Request> received = awaitRequests(before);

    // The LED command of the pattern, to the gear's component.
    assertEquals(1, received.size());
    assertEquals(JacquardProtocol.Opcode.LED_PATTERN, received.get(0).getOpcode());
    assertEquals(JacquardProtocol.Domain.GEAR, received.get(0).getDomain());
    assertEquals(1, received.get(0).getComponentId());
  }

  @Test
  public void coverGestureConfirmsWithTheFeedbackLight() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_ILLUMINATE", "DOUBLE_TAP", null);
    idle();
    int before = tag.requests.size();

    tag.send(tag.firmware.gesture(JacquardProtocol.Gesture.SHORT_COVER));

    // STOP_ALL to the tag, then GESTURE_GOOD to the gear.
    assertEquals(Arrays.asList(0, 1), components(awaitRequests(before)));
  }

  @Test
  public void gearThatSuppressesLedFeedbackGetsNoFeedbackLight() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_ILLUMINATE", "DOUBLE_TAP", null);
    saveGear(true);
    idle();
    int before = tag.requests.size();

    tag.send(tag.firmware.gesture(JacquardProtocol.Gesture.SHORT_COVER));

    // The abilities are still stopped (STOP_ALL), but no GESTURE_GOOD follows.
    assertEquals(Collections.singletonList(0), components(awaitRequests(before)));
  }

  /** The gear in the user's cloud record, with its LED feedback setting. */
  private void saveGear(boolean suppressLed) {
    CloudDatabase.getInstance().getReference("auth/user/" + uid + "/garments").setValue(
        Collections.singletonList(map("serialNumber", serial, "garmentUUID", serial,
            "vendorId", VID, "productId", PID, "sku", sku, "locked", "false",
            "configVars", map("suppressLEDFeedbacks", String.valueOf(suppressLed)))));
  }

  private static List<Integer> components(List<JacquardProtocol.Request> requests) {
    List<Integer> components = new ArrayList<>();
    for (JacquardProtocol.Request request : requests) {
      assertEquals(JacquardProtocol.Opcode.LED_PATTERN, request.getOpcode());
      components.add(request.getComponentId());
    }
    return components;
  }

  private static String pattern(String name, String target) {
    return "{\"name\": \"" + name + "\", \"commands\": "
        + GsonProvider.getGson().toJson(ledCommand(target)) + "}";
  }

  /** The requests the tag received after the first {@code before}, waiting up to 3 s for one. */
  private List<JacquardProtocol.Request> awaitRequests(int before) throws Exception {
    for (int i = 0; i < 30 && tag.requests.size() == before; i++) {
      Thread.sleep(100);
      idle();
    }
    Thread.sleep(200);
    idle();
    return new ArrayList<>(tag.requests.subList(before, tag.requests.size()));
  }

  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
