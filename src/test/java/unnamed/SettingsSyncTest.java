package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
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
 * When a tag with current firmware (1.81 or newer) connects, the app's settings manager asks the
 * platform cloud (its jacquard_cloud_functions_url setting, here a local server) for the settings
 * of the tag's components and writes them to the tag, marked with the settings' refresh token.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {

  private static final String GEAR_SETTINGS = "{\"refreshToken\":\"token-1\",\"refreshInterval\":43200,"
      + "\"sdkSettings\":{},\"firmwareSettings\":[{\"vid\":\"0a-0b-0c-0d\",\"pid\":\"01-02-03-04\","
      + "\"common\":[{\"key\":\"touch_sensitivity\",\"type\":\"INT32\",\"value\":\"4\"}]}]}";

  private final StandInTag tag =
      new StandInTag(new TagFirmware("0ABC123", 0x0A0B0C0D, 0x01020304), 77);
  private final MockWebServer cloud = new MockWebServer();

  /** How many of the first calls of each app instance the cloud fails with a server error. */
  private int failedCalls;
  /** The calls that the cloud has had, by the app instance that made them. */
  private final Map<String, Integer> calls = new ConcurrentHashMap<>();
  private final List<String> bodies = new CopyOnWriteArrayList<>();

  @Before
  public void setUp() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    tag.firmware.firmwareMinor = 96;
    // The settings that an earlier app of this process received stay in memory; this app has none.
    SettingsCache.cachedSettings = null;
    // Each app (the earlier ones of this process too) asks under its own instance id.
    cloud.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().clone().readUtf8();
        bodies.add(body);
        Matcher id = Pattern.compile("\"instanceId\":\"([^\"]*)\"").matcher(body);
        int call = calls.merge(id.find() ? id.group(1) : "", 1, Integer::sum);
        return call <= failedCalls
            ? new MockResponse().setResponseCode(500)
            : new MockResponse().setBody(GEAR_SETTINGS);
      }
    });
    // The cloud is served where the app's setting points.
    cloud.start(HttpUrl.get(RuntimeEnvironment.getApplication()
        .getString(R.string.jacquard_cloud_functions_url)).port());
  }

  @After
  public void tearDown() throws Exception {
    cloud.shutdown();
  }

  /**
   * Bonds the tag and turns Bluetooth on: the app connects its bonded devices. The tags of earlier
   * tests of this process stay connected, so each test's tag has an address of its own.
   */
  private void connectTag(String address) {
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
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
  }

  /** The setting that the tag holds for the gear, once the app has written it (3 s at most). */
  private JacquardProtocol.ConfigElement gearSetting(String key) throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      JacquardProtocol.ConfigElement element =
          tag.firmware.settings.get(Arrays.asList(0x0A0B0C0D, 0x01020304, key));
      if (element != null) {
        return element;
      }
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    return null;
  }

  @Test
  public void currentTagGetsItsSettingsFromTheCloud() throws Exception {
    connectTag("F0:12:34:56:78:9A");

    RecordedRequest request = cloud.takeRequest(10, TimeUnit.SECONDS);
    assertNotNull(request);
    assertEquals("/getPlatformSettings", request.getPath());
    // The tag's components are reported with their firmware version.
    assertTrue(request.getBody().readUtf8().contains("\"fwVersion\":\"1.96.0\""));
    // The gear's settings are written to the tag, then the refresh token that they came with.
    JacquardProtocol.ConfigElement token = gearSetting("settings_applied");
    assertNotNull(token);
    assertEquals("token-1", token.getStringVal());
    assertEquals(4, gearSetting("touch_sensitivity").getInt32Val());
  }

  @Test
  public void tagBeforeFirmware181IsNotAskedFor() throws Exception {
    tag.firmware.firmwareMinor = 80;

    connectTag("F0:00:00:00:00:11");

    assertNull(gearSetting("settings_applied"));
    for (String body : bodies) {
      assertFalse(body.contains("\"1.80.0\""));
    }
  }

  @Test
  public void serverErrorIsRetriedASecondLater() throws Exception {
    failedCalls = 1;

    connectTag("F0:00:00:00:00:12");

    assertEquals("token-1", gearSetting("settings_applied").getStringVal());
    assertTrue(calls.containsValue(2));
  }

  @Test
  public void settingsAreNotWrittenWhenTheServerKeepsFailing() throws Exception {
    failedCalls = Integer.MAX_VALUE;

    connectTag("F0:00:00:00:00:13");

    // The call and its three retries fail: nothing reaches the tag.
    assertNull(gearSetting("settings_applied"));
    assertTrue(calls.containsValue(4));
    assertFalse(calls.containsValue(5));
  }
}
