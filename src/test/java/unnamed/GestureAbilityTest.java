package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.activities.AssistantViewActivity;

import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The user assigns an ability to a gesture of the gear; when the tag reports that gesture, the
 * ability runs. Music play/pause shows as a media key handed to the audio service; an
 * assistant-powered ability asks the assistant its question.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureAbilityTest {
  private static final String SERIAL = "GEAR-0001";
  /** The gear's vendor and product ids, as its component reports them and the catalog names them. */
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  private JQAbilityApplication app;
  private JacquardDeviceConnection connection;

  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    audio().clearDispatchedMediaKeyEvents();
    // The user is signed in; the cloud already holds the gear, its (empty) recipes and the
    // gesture names of its product, as the server keeps them.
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
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap", Arrays.asList(
        map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"),
        map("inferenceId", 2L, "firebaseKey", "JQG_SWIPE_IN"),
        map("inferenceId", 3L, "firebaseKey", "JQG_SWIPE_OUT"),
        map("inferenceId", 7L, "firebaseKey", "JQG_SHORT_COVER"))));
    // Pairing the gear started watching its product's gesture names, and onboarding is done.
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);

    // The ability catalog, as the cloud call hands it to the loader, lists the music abilities
    // for this product.
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":["
        + ability("JQ_MUS_PLAYPAUSE", "Play/pause") + "," + ability("JQ_MUS_NEXT", "Next track")
        + "]}", AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());

    // The tag connects with the gear attached.
    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
  }

  /** The gear list, the pause and the signed-in user outlive the test in static state. */
  @After
  public void forgetGearAndUser() {
    GearManager.getInstance().clearGears();
    AbilityRegistry.getInstance().unblockAbilityExecution();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void assignedGestureRunsItsAbility() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();

    List<KeyEvent> keys = tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // A key press, down then up, of play/pause.
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.ACTION_DOWN, keys.get(0).getAction());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.get(0).getKeyCode());
    assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
  }

  @Test
  public void gestureWithoutAnAbilityDoesNothing() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();

    assertTrue(tagReports(JacquardProtocol.Gesture.SWIPE_OUT).isEmpty());
    assertEquals(2, tagReports(JacquardProtocol.Gesture.DOUBLE_TAP).size());
  }

  @Test
  public void eachGestureRunsTheAbilityAssignedToIt() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    AbilityConfigRepository.assignAbility("JQ_MUS_NEXT", "SWIPE_IN", null);
    idle();

    assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT,
        tagReports(JacquardProtocol.Gesture.SWIPE_IN).get(0).getKeyCode());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        tagReports(JacquardProtocol.Gesture.DOUBLE_TAP).get(0).getKeyCode());
  }

  @Test
  public void assigningAnotherAbilityToTheGestureReplacesTheFirst() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    AbilityConfigRepository.assignAbility("JQ_MUS_NEXT", "DOUBLE_TAP", null);
    idle();

    List<KeyEvent> keys = tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(0).getKeyCode());
  }

  @Test
  public void coverGestureStopsTheAssignedAbilities() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();

    // Stopping the music ability pauses the music rather than toggling it.
    List<KeyEvent> keys = tagReports(JacquardProtocol.Gesture.SHORT_COVER);
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, keys.get(0).getKeyCode());
  }

  @Test
  public void coverGestureDuringACallTheAppDidNotPlaceStillStopsTheAbilities() throws Exception {
    app.syncManager.registerAbilities(GsonProvider.getGson().fromJson("{\"abilities\":["
        + ability("JQ_MUS_PLAYPAUSE", "Play/pause") + "," + ability("JQ_PHONE_CALL", "Quick call")
        + "]}", AbilityCatalog.class).abilityCatalogList());
    AbilityConfigRepository.assignAbility("JQ_PHONE_CALL", "SWIPE_IN", null);
    idle();
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    // The user is on a call that the quick call ability did not place.
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);

    List<KeyEvent> keys = tagReports(JacquardProtocol.Gesture.SHORT_COVER);
    assertEquals(2, keys.size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, keys.get(0).getKeyCode());
  }

  @Test
  public void gearPausedForExecutionRunsNothing() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    // As right after the gear is paired.
    AbilityRegistry.getInstance().pauseAbilityExecution(SERIAL);

    assertTrue(tagReports(JacquardProtocol.Gesture.DOUBLE_TAP).isEmpty());

    AbilityRegistry.getInstance().unblockAbilityExecution();
    assertEquals(2, tagReports(JacquardProtocol.Gesture.DOUBLE_TAP).size());
  }

  @Test
  public void screenHoldingTheGearsGesturesTakesThemFromTheAbilities() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    // As a screen that answers the gear's swipes and taps itself (the camera, the assistant).
    List<String> taken = new ArrayList<>();
    CountDownLatch handled = new CountDownLatch(1);
    GestureManager.getInstance().registerPriorityGearListener(SERIAL, (name, device) -> {
      taken.add(name);
      handled.countDown();
    });
    try {
      send(JacquardProtocol.Gesture.DOUBLE_TAP);
      assertTrue(handled.await(5, TimeUnit.SECONDS));
    } finally {
      GestureManager.getInstance().unregisterPriorityGearListener(SERIAL);
    }

    assertEquals(Collections.singletonList("DOUBLE_TAP"), taken);
    // Had the abilities' listener been called too, it would have run right after.
    Thread.sleep(300);
    assertTrue(audio().getDispatchedMediaKeyEvents().isEmpty());
  }

  @Test
  public void assistantPoweredGestureGetsTheAssistantsReply() throws Exception {
    // An assistant-powered ability, whose configuration holds the question it asks.
    String question = "{\"itemName\":\"How is traffic to Bergen\",\"itemValue\":\"traffic\","
        + "\"description\":\"\",\"activeIcon\":{\"src\":\"\"},\"inactiveIcon\":{\"src\":\"\"},\"referencePath\":\"\"}";
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[" + ability("MY_TRAVEL", "My travel")
        .replace("\"type\"", "\"configuration\":{\"actionKey\":\"k\",\"configType\":\"list\","
            + "\"configItems\":[" + question + "]},\"type\"") + "]}", AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
    AbilityConfigRepository.assignAbility("MY_TRAVEL", "SWIPE_IN", null);
    idle();
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

    tagReports(JacquardProtocol.Gesture.SWIPE_IN);

    // The assistant screen opens with the question; the assistant answers it, and the screen
    // closes once no question is left.
    Intent started = shadowOf(app).getNextStartedActivity();
    AssistantViewActivity screen =
        Robolectric.buildActivity(AssistantViewActivity.class, started).setup().get();
    idle();
    assertEquals("You asked: How is traffic to Bergen", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void briefingGestureAsksItsConfiguredQueriesInOrder() throws Exception {
    // The briefing's configuration lists its queries, each as an item's value.
    List<String> queries = Arrays.asList("What is on my calendar", "Weather in Tromso", "Play news");
    StringBuilder items = new StringBuilder();
    for (String query : queries) {
      items.append(items.length() == 0 ? "" : ",").append("{\"itemName\":\"Item\",\"itemValue\":\"")
          .append(query).append("\",\"description\":\"\",\"activeIcon\":{\"src\":\"\"},"
              + "\"inactiveIcon\":{\"src\":\"\"},\"referencePath\":\"\"}");
    }
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":["
        + ability("JQ_ASSISTANT_MY_BRIEFING", "My day").replace("\"type\"", "\"configuration\":{"
            + "\"actionKey\":\"k\",\"configType\":\"list\",\"configItems\":[" + items + "]},\"type\"")
        + "]}", AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
    AbilityConfigRepository.assignAbility("JQ_MY_BRIEFING", "DOUBLE_TAP", null);
    idle();
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // The assistant screen gets the queries in their order and asks them one after another: each
    // reply shows, and the screen closes after the last.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(queries, started.getStringArrayListExtra("query_list"));
    AssistantViewActivity screen =
        Robolectric.buildActivity(AssistantViewActivity.class, started).setup().get();
    idle();
    for (String query : queries) {
      assertTrue(query, ShadowToast.showedToast("You asked: " + query));
    }
    assertEquals("You asked: Play news", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
  }

  /** Sends a gesture notification from the tag and returns the media keys that followed. */
  private List<KeyEvent> tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    ShadowAudioManager audio = audio();
    audio.clearDispatchedMediaKeyEvents();
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    send(gesture);
    // The gesture is handled on the app's worker pool, by the listeners in the order they were
    // added: this one comes after the abilities' own.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    GestureManager.getInstance().removeGestureListener(listener);
    return new ArrayList<>(audio.getDispatchedMediaKeyEvents());
  }

  private ShadowAudioManager audio() {
    return shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
  }

  /** The tag's notification of a gesture, in the packets it arrives in. */
  private void send(JacquardProtocol.Gesture gesture) {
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

  private static String ability(String id, String name) {
    return "{\"abilityId\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Music\",\"categoryId\":\"MUSIC\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\","
        + "\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}";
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
