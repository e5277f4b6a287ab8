package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user gives a gesture of the gear to the aware mode on its configuration screen, opened from
 * the main screen as the ability list opens it; the gesture then switches the noise cancelling of
 * the headphones that the screen lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CncToggleTest.ProfileServiceAdapter.class)
public class BoseConfigGestureTest {
  private static final String GESTURE_SERIAL = "GEAR-0001";

  /** The gear list and the signed-in user outlive the test in static state. */
  @After
  public void tearDown() {
    SignedInUserGear.tearDown();
  }

  /** Opens the screen as the ability list does for the aware-mode ability on a gesture. */
  private static BoseConfigFragment openScreen(String serial) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Bundle bundle = new Bundle();
    bundle.putString("fragmentName", "JQ_AWARE_MODE");
    bundle.putString("ACTION", "JQ_AWARE_MODE");
    bundle.putString("TRIGGER_UUID", "DOUBLE_TAP");
    bundle.putString("GARMENT_SERIAL", serial);
    main.setFragmentByAction2("configure_ability", bundle);
    shadowOf(Looper.getMainLooper()).idle();
    return (BoseConfigFragment) main.cs().findFragmentById(R.id.container);
  }

  /**
   * With the aware-mode ability on the gesture, the tag's report of the gesture switches the
   * headphones' noise cancelling.
   */
  @Test
  public void assignedGestureSwitchesTheHeadphones() throws Exception {
    JacquardDeviceConnection tag = gearWithGestures();
    BmapHeadphones headphones =
        CncToggleTest.connectHeadphones(new BmapHeadphones("QuietComfort 35", 11, 0, 0, 0b11));
    BoseConfigFragment screen = openScreen(GESTURE_SERIAL);
    CncToggleTest.waitFor(() -> screen.viewModel.searchHistory.size() > 0);
    assertEquals(Arrays.asList("QuietComfort 35"), screen.viewModel.searchHistory);
    // The screen's assign button.
    screen.Q.findViewById(R.id.btnChange).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The screen has closed its serial link: the headphones take a new one.
    CncToggleTest.connectHeadphones(headphones);

    sendGesture(tag, JacquardProtocol.Gesture.DOUBLE_TAP);

    CncToggleTest.waitFor(() -> headphones.getCncLevel() != 0);
    assertEquals(10, headphones.getCncLevel());
  }

  /**
   * As GestureAbilityTest has it: a signed-in user whose gear's product names its gestures, the
   * aware-mode ability in the catalog, and the tag connected with the gear attached.
   */
  private static JacquardDeviceConnection gearWithGestures() {
    String vid = "74-a8-ce-ba";
    String pid = "8a-41-de-43";
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The gear manager outlives the application of the test before: tie it to this one's data.
    GearManager.getInstance().clearGears();
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    String uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    shadowOf(Looper.getMainLooper()).idle();
    CloudDatabase db = CloudDatabase.getInstance();
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", GESTURE_SERIAL, "garmentUUID", GESTURE_SERIAL, "vendorId", vid,
        "productId", pid, "locked", "false")));
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", GESTURE_SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", GESTURE_SERIAL)))));
    db.getReference(new InferenceConfig(vid, pid).getPath()).setValue(map("inferenceMap",
        Collections.singletonList(map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"))));
    cloud.watchPath(vid, pid);
    shadowOf(Looper.getMainLooper()).idle();
    new PreferencesStore(app).setActiveGearSerialNumber(GESTURE_SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_BOSE_AWARE_MODE\",\"name\":\"Aware mode\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Music\",\"categoryId\":\"MUSIC\","
        + "\"subtitle\":\"\",\"description\":\"\",\"type\":\"ability\","
        + "\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + vid + "\",\"pid\":\"" + pid + "\"}]}]}",
        AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
    JacquardDeviceConnection connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"),
        app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(0x74a8ceba, 0x8a41de43, GESTURE_SERIAL, "", "Maker", "Jacket",
        "sku", FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    shadowOf(Looper.getMainLooper()).idle();
    return connection;
  }

  /** The tag's notification of a gesture, in the packets it arrives in. */
  private static void sendGesture(JacquardDeviceConnection connection,
      JacquardProtocol.Gesture gesture) {
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
  }

  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }
}
