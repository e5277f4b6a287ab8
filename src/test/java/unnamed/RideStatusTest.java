/*
 * Runs the ride ability end to end under Robolectric. Setup signs in a user with gear, starts a
 * mock rides API, stores the gear's swipe-in gesture name in the cloud database, installs the ride
 * app's package and allows notification access. The test connects the ride service from the main
 * screen, then posts a notification from that package to NLService. It checks the request the app
 * makes, the pattern sent to the tag, and the status spoken after a swipe in. Requests and speech
 * happen off the test thread, so the test polls while advancing the main looper's clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;

import com.google.atap.jacquard.NLService;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Ride is here with Uber: the user connects Uber on the ride service screen; when the Uber app
 * posts a notification, the app asks the rides API for the current ride with the account's token,
 * lights the tag, and a swipe in reads the ride's status aloud.
 */
@RunWith(RobolectricTestRunner.class)
public class RideStatusTest {
  /** The rides API, served where the app's setting points. */
  private final MockWebServer rides = new MockWebServer();
  private Application app;

  @Before
  public void gearWithRideIsHereForUber() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Only the port of the configured API URL is used: the server binds it so the app's calls are
    // answered by the responses queued below.
    rides.start(HttpUrl.get(app.getString(R.string.uber_api_url)).port());
    SignedInUserGear.setUp("JQ_COMM_RIDE", Collections.singletonMap(
        RideShareAbility.SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES,
        (Object) new ArrayList<>(Arrays.asList("Uber"))));
    // The gear names its swipe in; the Uber app is on the phone and the app may read notifications.
    Map<String, Object> swipeIn = new HashMap<>();
    swipeIn.put("inferenceId", 2L);
    swipeIn.put("firebaseKey", "JQG_SWIPE_IN");
    // The map binds inference id 2 to JQG_SWIPE_IN, and watching the path loads it, so the tag's
    // SWIPE_IN gesture arrives with a name.
    CloudDatabase.getInstance().getReference(new InferenceConfig("74-a8-ce-ba", "8a-41-de-43").getPath())
        .setValue(Collections.singletonMap("inferenceMap", Collections.singletonList(swipeIn)));
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchPath("74-a8-ce-ba", "8a-41-de-43");
    PackageInfo uber = new PackageInfo();
    uber.packageName = "com.ubercab";
    // The package name matches the one the notification is later posted under.
    shadowOf(app.getPackageManager()).installPackage(uber);
    SignedInUserGear.allowNotificationAccess(app, NLService.class);
    idle();
  }

  @After
  public void tearDown() throws Exception {
    // Shutting the server down frees the port for the next test's start.
    rides.shutdown();
    SignedInUserGear.tearDown();
  }

  @Test
  public void connectedUberRideIsHereLightsTheTagAndIsReadOnSwipe() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    Bundle args = new Bundle();
    args.putString("rideservice", "Uber");
    // Runs the connect flow for the ride service named in the arguments, after which the
    // preference and an access token are expected.
    main.setFragmentByAction2("connect_ride_service", args);
    idle();
    assertTrue(new PreferencesStore(app).isUberConnected());
    // Kept to compare against the Authorization header of the request below.
    String token = RideManager.getInstance(app).getAccessToken2().getToken();

    // The driver arrives, and the Uber app tells the phone.
    rides.enqueue(new MockResponse().setBody("{\"request_id\": \"ride-7\", \"status\": \"arriving\","
        + " \"pickup\": {\"latitude\": 52.37, \"longitude\": 4.89, \"eta\": 0}}"));
    Notification notification = new Notification.Builder(app, "rides")
        .setContentText("Your driver is arriving").build();
    // The service is created directly and given the notification as the system would deliver it.
    Robolectric.buildService(NLService.class).create().get().onNotificationPosted(
        new StatusBarNotification("com.ubercab", null, 1, null, Process.myUid(), 0, 0,
            notification, Process.myUserHandle(), 0L));
    // Returns null if no request arrives within five seconds, and the getPath call below then
    // throws.
    RecordedRequest asked = rides.takeRequest(5, TimeUnit.SECONDS);
    // Up to 50 rounds, each sleeping 50 ms and advancing the looper one second, until a speech
    // engine exists; on timeout the loop ends quietly and the assertions report it.
    for (int i = 0; i < 50 && ShadowTextToSpeech.getLastTextToSpeechInstance() == null; i++) {
      Thread.sleep(50);
      idle();
    }

    assertEquals("/v1/requests/current", asked.getPath());
    assertEquals("Bearer " + token, asked.getHeader("Authorization"));
    // Exactly one pattern is expected, and it names the tag by the gear's serial.
    assertEquals(Arrays.asList("Sending pattern NOTIFICATION_2_URGENT to Tag serialNumber: "
        + SignedInUserGear.SERIAL), SignedInUserGear.patternsSent());

    // The phone's speech engine is ready, as it is once bound; the user swipes in to hear more.
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // The init listener is called by hand with SUCCESS, because no engine is bound in the test.
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    tagReports(JacquardProtocol.Gesture.SWIPE_IN);
    // Same polling as above, ending once the arriving message has been spoken.
    for (int i = 0; i < 50 && !app.getString(R.string.uber_ride_arriving).equals(shadowOf(tts).getLastSpokenText()); i++) {
      Thread.sleep(50);
      idle();
    }
    assertEquals(app.getString(R.string.uber_ride_arriving), shadowOf(tts).getLastSpokenText());
  }

  /** Sends a gesture from the gear's tag. */
  private void tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    // The connection for this address is tied to the app's device repository, so characteristics
    // emitted on it are parsed as the tag's.
    JacquardDeviceConnection connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"),
        ((JQAbilityApplication) app).deviceRepository);
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    // Splits the encoded notification into packets of the connection's payload size and emits each
    // in turn, in order.
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
  }

  private static void idle() {
    // Advancing one second, rather than only running due tasks, also runs tasks delayed up to a
    // second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
