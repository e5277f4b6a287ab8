package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;

import java.time.Duration;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * From the ability store of a gesture the user opens the music ability's config screen and
 * assigns it: the assignment is stored for the gear, the store is told (it shows the ability as
 * assigned) and the gesture then runs the ability. Removing it there undoes all three.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignFromConfigScreenTest {
  private static final String SERIAL = "GEAR-0001";
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  private JQAbilityApplication app;
  private JacquardDeviceConnection connection;
  private ActivityController<MainActivity> mainController;
  private MainActivity main;
  private DetailActivity store;

  /** As GestureAbilityTest: a signed-in user whose gear is connected and onboarded. */
  @Before
  public void connectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    String uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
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
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap",
        Collections.singletonList(map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"))));
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);
    app.syncManager.registerAbilities(GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_MUS_PLAYPAUSE\",\"name\":\"Play/pause\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Music\",\"categoryId\":\"MUSIC\","
        + "\"subtitle\":\"\",\"description\":\"\",\"type\":\"ability\","
        + "\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}]}",
        AbilityCatalog.class).abilityCatalogList());

    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(0x74a8ceba, 0x8a41de43, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
  }

  @After
  public void forgetGearAndUser() {
    // The main screen would otherwise stay among the gear list's and the bus's static listeners
    // (stop() is skipped: androidx's markFragmentsCreated does not end on the app's fragments).
    mainController.pause().destroy();
    GearManager.getInstance().clearGears();
    EventBus2.getInstance().removeStickyEvent(AbilityAssignedEvent.class);
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void configScreenAssignsItsAbilityToTheGesture() throws Exception {
    MusicControlFragment screen = openConfigScreenFromStore();

    // As the screen's assign button does once the trigger is known.
    screen.assignAbilityNow("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", "Double tap", null, false);
    idle();

    // Told of the assignment, the config screen goes back to the store, which shows the ability
    // as the gesture's.
    assertSame(store, main.cs().findFragmentById(R.id.container));
    assertEquals("JQ_MUS_PLAYPAUSE", store.dialogHelper.abilityId.get());
    assertTrue(store.dialogHelper.isAbilityAssigned.get());
    assertEquals(1, new RecipeRepository().getRecipesForGarment(SERIAL).size());
    List<KeyEvent> keys = tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.get(0).getKeyCode());
  }

  @Test
  public void configScreenUnassignsItsAbilityFromTheGesture() throws Exception {
    openConfigScreenFromStore().assignAbilityNow(
        "JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", "Double tap", null, false);
    idle();

    // The user opens the screen again and removes the ability; the store hears of it.
    openConfigScreenFromStore().unassignAbility("JQ_MUS_PLAYPAUSE");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

    assertFalse(store.dialogHelper.isAbilityAssigned.get());
    assertTrue(new RecipeRepository().getRecipesForGarment(SERIAL).isEmpty());
    assertTrue(tagReports(JacquardProtocol.Gesture.DOUBLE_TAP).isEmpty());
  }

  /** The store of the gesture, then the music ability's config screen, as the store opens it. */
  private MusicControlFragment openConfigScreenFromStore() {
    if (main == null) {
      mainController = Robolectric.buildActivity(MainActivity.class).setup();
      main = mainController.get();
    }
    Bundle args = new Bundle();
    args.putString("TRIGGER_SUB_TYPE", "DOUBLE_TAP");
    args.putString("GARMENT_SERIAL", SERIAL);
    main.setFragmentByAction2("choose_ability", args);
    idle();
    store = (DetailActivity) main.cs().findFragmentById(R.id.container);
    Bundle config = new Bundle(args);
    config.putString("fragmentName", "JQ_MUS_PLAYPAUSE");
    config.putString("ACTION", "JQ_MUS_PLAYPAUSE");
    config.putString("TRIGGER_UUID", "DOUBLE_TAP");
    main.setFragmentByAction2("configure_ability", config);
    idle();
    return (MusicControlFragment) main.cs().findFragmentById(R.id.container);
  }

  /** Sends a gesture notification from the tag and returns the media keys that followed. */
  private List<KeyEvent> tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
    audio.clearDispatchedMediaKeyEvents();
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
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
    // The abilities' listener was added first, so it has run when this one is called.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    GestureManager.getInstance().removeGestureListener(listener);
    return audio.getDispatchedMediaKeyEvents();
  }

  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
