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
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The app reaches its tag over Bluetooth LE: with Bluetooth on it connects the bonded tag, says
 * HELLO, BEGINs the protocol, reads the tag's and the gear's info and the battery level, and from
 * then on the tag's gestures reach the app's gesture listeners. The tag is a stand-in that answers
 * what the app writes.
 */
@RunWith(RobolectricTestRunner.class)
public class TagConnectionTest {

  private final StandInTag tag =
      new StandInTag(new TagFirmware("0ABC123", 0x0A0B0C0D, 0x01020304), 77);
  private JacquardBleManager ble;

  @Before
  public void setUp() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    // The app made its BLE manager at start, for the gesture manager.
    ble = GestureManager.getInstance().jacquardSdk;
  }

  /**
   * Bonds a device that offers these services, and turns Bluetooth on: the app connects its bonded
   * devices, as its adapter receiver does.
   */
  private BluetoothDevice bondAndConnect(String address, BluetoothGattService... services) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice(address);
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    // The phone's stack reaches the stand-in tag when the app opens a GATT to it.
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      ShadowBluetoothGatt shadow = shadowOf(gatt);
      for (BluetoothGattService service : services) {
        shadow.addDiscoverableService(service);
      }
      shadow.setGattCallback(tag.connect(shadow.getGattCallback()));
    });
    ble.connectBondedDevices();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    return device;
  }

  private JqDevice session(String address) {
    for (JqDevice session : ble.connectedDevices) {
      if (session.connection.getAddress().equals(address)) {
        return session;
      }
    }
    return null;
  }

  @Test
  public void tagConnectsAndItsGesturesReachTheListeners() throws Exception {
    String address = "F0:12:34:56:78:9A";
    bondAndConnect(address, tag.service, tag.batteryService);

    List<JacquardProtocol.Opcode> sent = new ArrayList<>();
    for (JacquardProtocol.Request request : tag.requests) {
      sent.add(request.getOpcode());
    }
    assertEquals(Arrays.asList(JacquardProtocol.Opcode.HELLO, JacquardProtocol.Opcode.BEGIN),
        sent.subList(0, 2));
    // The hello reply carried the gear's ids, so the app begins protocol 2.
    assertEquals(2, tag.firmware.protocol);
    JqDevice session = session(address);
    assertNotNull(session);
    // The tag's serial is the third group of the uuid it reports; the gear's ids come from the
    // info of component 1.
    assertEquals("0ABC123", session.getAddress());
    Component gear = session.getDevice(session.getActiveSlot());
    assertEquals(0x0A0B0C0D, gear.vendorId);
    assertEquals(0x01020304, gear.productId);
    // The level that the tag's battery service holds, read on connecting.
    assertEquals(77, session.batteryLevel);
    // The tag is now known to the app.
    assertTrue(ble.getKnownDevices().contains(address));

    // Pairing ends with the gear saved under the tag's display name and the gear's gesture names
    // watched, as onboarding does; the names come from the cloud configuration of the gear.
    GearManager.getInstance().addGear(session);
    Map<String, Object> doubleTap = new HashMap<>();
    doubleTap.put("inferenceId", (long) JacquardProtocol.Gesture.DOUBLE_TAP.getNumber());
    doubleTap.put("firebaseKey", "inf_DOUBLE_TAP");
    Map<String, Object> config = new HashMap<>();
    config.put("inferenceMap", new ArrayList<>(Collections.singletonList(doubleTap)));
    CloudDatabase.getInstance()
        .getReference(new InferenceConfig(gear.vendorLabel(), gear.productLabel()).getPath())
        .setValue(config);
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data)
        .watchPath(gear.vendorLabel(), gear.productLabel());
    BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    GestureManager.getInstance().addGestureListener((gesture, device) -> {
      if (device == session) {
        heard.add(gesture);
      }
    });

    tag.send(tag.firmware.gesture(JacquardProtocol.Gesture.DOUBLE_TAP));
    shadowOf(Looper.getMainLooper()).idle();

    // The listeners are called from the app's worker pool.
    assertEquals("DOUBLE_TAP", heard.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void deviceWithoutTheTagServiceIsDroppedAndRemembered() {
    String address = "F0:00:00:00:00:01";
    BluetoothDevice device = bondAndConnect(address, tag.batteryService);

    // Not a tag: the app closes its connection, asks it nothing, and remembers it as seen only.
    BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
    assertTrue(shadowOf(gatt).isClosed());
    assertTrue(tag.requests.isEmpty());
    assertNull(session(address));
    assertTrue(ble.getAllDevices().contains(address));
    assertFalse(ble.getKnownDevices().contains(address));
  }

  @Test
  public void tagThatGoesToSleepLeavesTheConnectedDevices() {
    String address = "F0:00:00:00:00:02";
    BluetoothDevice device = bondAndConnect(address, tag.service, tag.batteryService);
    JqDevice session = session(address);
    assertNotNull(session);

    // The tag ends the link itself (peer terminated, status 19), as it does when it sleeps.
    shadowOf(device).simulateGattConnectionChange(19, BluetoothProfile.STATE_DISCONNECTED);
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(ble.connectedDevices.contains(session));
    assertEquals(ConnectionEndReason.SLEEP, session.connectionTimes.status);
  }
}
