/*
 * Drives the time-speaking, track-speaking and phone-finding abilities end to end under
 * Robolectric. Setup signs a user in, writes their gear, its gesture map and an ability catalog
 * into the cloud database, and emits a connected tag and jacket on a Bluetooth connection. Each
 * test assigns one ability to the double tap. tagReports then builds a gesture notification,
 * splits it into packets and feeds them in as characteristic updates, so they pass through the
 * app's own gesture pipeline. The checks read the shadow speech engine, audio manager, vibrator
 * and notification manager, and some tests advance the main looper's clock where the ability works
 * on a timer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;

import com.google.atap.jacquard.NLService;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Abilities whose outcome is heard: a gesture speaks the current time or the track that plays, or
 * rings the phone so the user can find it (the next gesture stops the ring).
 */
@RunWith(RobolectricTestRunner.class)
public class AudibleGestureAbilityTest {
  /**
   * Differs from the other gear tests' serial, so rows and gears left by one test cannot be
   * mistaken for this one's.
   */
  private static final String SERIAL = "GEAR-0002";
  /**
   * VENDOR and PRODUCT hold the same four bytes as VID and PID: the component takes them as ints,
   * while the cloud paths and catalog use the dash-separated hex strings.
   */
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  /**
   * Re-read in each setup, because Robolectric gives every test its own application.
   */
  private JQAbilityApplication app;
  /**
   * Kept so that tagReports can push characteristic updates into the same connection the app was
   * told about.
   */
  private JacquardDeviceConnection connection;

  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The ring tone is a sound of a minute that the media player can play.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    // The uid returned by the sign-in is the key under which the user's cloud data is written
    // below.
    String uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    // idle drains any main-looper tasks queued by loadUser before the user's data is written.
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    // The serial doubles as the garment UUID, which ties this entry to the garmentData entry below
    // and its single INITIAL mode.
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", SERIAL, "garmentUUID", SERIAL, "vendorId", VID, "productId", PID,
        "locked", "false")));
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", SERIAL)))));
    // Maps inference ids 1 and 2 to double tap and swipe in for this product; the tests only send
    // the double tap.
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap", Arrays.asList(
        map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"),
        map("inferenceId", 2L, "firebaseKey", "JQG_SWIPE_IN"))));
    // Watches the config of this product; the idle lets whatever that queued run before the active
    // gear is chosen.
    cloud.watchPath(VID, PID);
    idle();
    // Makes SERIAL the active gear and marks onboarding as done before any ability is registered.
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);

    // The catalog holds three abilities, each limited by ability() to this VID and PID.
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":["
        + ability("JQ_TIME_SPEAKTIME", "Time") + "," + ability("JQ_FIND_PHONE", "Find my phone")
        + "," + ability("JQ_MUS_SPEAKTRACK", "What's playing") + "]}", AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
    // The registry keeps the abilities for the process, while Robolectric starts a new
    // application for each test: tie them to this one, as they are at process start.
    for (String id : Arrays.asList("JQ_TIME_SPEAKTIME", "JQ_FIND_PHONE", "JQ_MUS_SPEAKTRACK")) {
      ((BaseAbility) AbilityRegistry.getInstance().getAbilityById(id)).injectDagger(app.appComponent);
    }

    // The connection is created for a fixed remote address and is bound to the application's
    // device repository.
    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:02"), app.deviceRepository);
    // The tag carries zero vendor and product ids; only the jacket below matches the catalog's
    // product.
    Component tag = new Component(0, 0, "TAG-2", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    // The session's device set is emitted first and the session is then reported as connected; the
    // idle runs what these emissions queued.
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
  }

  /**
   * GearManager and FirebaseAuth are process-wide singletons, so without this the gear and the
   * user would carry over into the next test.
   */
  @After
  public void forgetGearAndUser() {
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void gestureSpeaksTheTime() throws Exception {
    // A null config list assigns the ability with no options; the idle lets the assignment settle
    // before the gesture is sent.
    AbilityConfigRepository.assignAbility("JQ_TIME_SPEAKTIME", "DOUBLE_TAP", null);
    idle();

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // The app starts the phone's speech engine and speaks once the engine reports it is ready:
    // "It is <time>", with the colon read as a pause.
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    assertNotNull(tts);
    // The shadow engine never initialises by itself, so the test calls its init listener with
    // SUCCESS by hand.
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    // The expected text uses the app's own time format with colons turned to spaces, so "10:30 AM"
    // becomes "It is 10 30 AM".
    String time = DateFormat.getTimeFormat(app).format(Calendar.getInstance().getTime());
    assertEquals("It is " + time.replace(':', ' '), shadowOf(tts).getLastSpokenText());
  }

  @Test
  public void timeIsSpokenWithTheDateWhenTheUserAsksForIt() throws Exception {
    // One config entry, INCLUDE_DATE set to true, is passed as the assignment's option list.
    DataEntry includeDate = new DataEntry();
    includeDate.setKey(TimeAbility.INCLUDE_DATE);
    includeDate.setValue(true);
    AbilityConfigRepository.assignAbility("JQ_TIME_SPEAKTIME", "DOUBLE_TAP",
        Collections.singletonList(includeDate));
    idle();

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    String time = DateFormat.getTimeFormat(app).format(Calendar.getInstance().getTime());
    // The date uses the default locale's MEDIUM format and follows the time after " on ".
    String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)
        .format(new java.util.Date());
    assertEquals("It is " + time.replace(':', ' ') + " on " + date,
        shadowOf(tts).getLastSpokenText());
  }

  @Test
  public void gestureSpeaksTheTitleAndArtistOfThePlayingTrack() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_MUS_SPEAKTRACK", "DOUBLE_TAP", null);
    idle();
    // Another app plays a track; the app reads it from the media sessions that its notification
    // listener may see.
    SignedInUserGear.allowNotificationAccess(app, NLService.class);
    // The audio manager must report music as active, alongside a session whose state is PLAYING.
    shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
    // The session's controller is given title, artist and a playing state through its shadow, then
    // registered with the session manager so that it appears among the active sessions.
    MediaController player = new MediaSession(app, "player").getController();
    shadowOf(player).setMetadata(new MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue in Green")
        .putString(MediaMetadata.METADATA_KEY_ARTIST, "Bill Evans").build());
    shadowOf(player).setPlaybackState(new PlaybackState.Builder()
        .setState(PlaybackState.STATE_PLAYING, 0L, 1f).build());
    shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    // The spoken text is the title, then " by ", then the artist.
    assertEquals("Blue in Green by Bill Evans", shadowOf(tts).getLastSpokenText());
  }

  @Test
  public void gestureRingsThePhoneAndTheNextStopsIt() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_FIND_PHONE", "DOUBLE_TAP", null);
    idle();
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    // Music volume starts at 3, so the test can check that the volume is raised to the maximum and
    // later set back.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // The ring plays at full volume, the phone vibrates, and a notification offers to stop it
    // (posted as 42 + its flags 4).
    assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
        audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    assertTrue(shadowOf(vibrator).isVibrating());
    assertNotNull(shadowOf(app.getSystemService(android.app.NotificationManager.class))
        .getNotification(46));

    // A second double tap while the phone is ringing stops the ring rather than starting another.
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // The volume is put back and the alert is gone.
    assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    assertFalse(shadowOf(vibrator).isVibrating());
    assertEquals(null, shadowOf(app.getSystemService(android.app.NotificationManager.class))
        .getNotification(46));
  }

  @Test
  public void ringStopsByItselfAfterThirtySeconds() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_FIND_PHONE", "DOUBLE_TAP", null);
    idle();
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);

    // At 29 seconds the phone is still vibrating; one more second reaches 30, when the ring ends
    // by itself.
    shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS);
    assertTrue(shadowOf(vibrator).isVibrating());
    shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

    // Ending by itself restores the volume just as a stopping gesture does.
    assertFalse(shadowOf(vibrator).isVibrating());
    assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // The ring is over, so the next gesture rings again rather than stopping it.
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    // Vibration again shows that a new ring started.
    assertTrue(shadowOf(vibrator).isVibrating());
  }

  /** Sends a gesture from the tag and waits for the abilities' listener to have run. */
  private void tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    // The latch counts down once, when this listener sees the gesture.
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    // The serialized notification is split into packets no larger than the connection's payload
    // size, and each packet is sent as the value of its own new characteristic.
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      // 0x10 is BluetoothGattCharacteristic.PROPERTY_NOTIFY, and the permissions are 0.
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
    // The test fails if the gesture has not reached this listener within five seconds.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    // The listener is removed so that it does not stay on the GestureManager singleton beyond this
    // call.
    GestureManager.getInstance().removeGestureListener(listener);
    // What the ability handed to the main thread (the speech engine, the prepared player) runs.
    idle();
    idle();
  }

  /**
   * Builds one catalog entry as JSON; id and name are inserted unescaped, so neither may contain a
   * double quote or a backslash.
   */
  private static String ability(String id, String name) {
    return "{\"abilityId\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Tools\",\"categoryId\":\"TOOLS\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\","
        + "\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}";
  }

  /**
   * Takes alternating keys and values, e.g. map("a", 1, "b", 2) gives {a=1, b=2}; every even
   * position must hold a String, and an odd count of arguments throws
   * ArrayIndexOutOfBoundsException.
   */
  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      // For a repeated key, the later value replaces the earlier one.
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  /**
   * Runs the main looper's tasks that are already due, without moving its clock forward.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
