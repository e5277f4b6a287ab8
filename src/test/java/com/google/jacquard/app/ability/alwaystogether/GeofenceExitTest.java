package com.google.jacquard.app.ability.alwaystogether;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.location.internal.ParcelableGeofence;
import com.google.jacquard.app.JQAbilityApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.AbilityRegistry;
import unnamed.CloudFunctions;
import unnamed.PreferencesStore;
import unnamed.SignedInUserGear;

/**
 * Always Together: while the user is at a saved place, the gear may be left behind; leaving that
 * place (a geofence exit reported by the location service) turns Always Together back on, so that
 * losing the gear alerts the phone again, and the tag is told to watch for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceExitTest {
  private JQAbilityApplication app;
  private PreferencesStore prefs;
  /** The config server's cloud functions, served on this machine. */
  private final MockWebServer configServer = new MockWebServer();

  @Before
  public void signedInUserWithAlwaysTogether() throws Exception {
    // The ability catalog lists Always Together for the gear's product.
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String result = request.getPath().endsWith("/getAbilityCatalog")
            ? "{\"abilities\": [{\"abilityId\": \"JQ_ALWAYS_TOGETHER\", \"name\": \"Always Together\","
                + " \"icon\": {\"src\": \"\"}, \"abilityConfigId\": \"\", \"category\": \"Comm\","
                + " \"categoryId\": \"comm\", \"subtitle\": \"\", \"description\": \"\","
                + " \"type\": \"NOTIFICATION\", \"abilityExecutionPriority\": \"1\", \"order\": 1,"
                + " \"validProducts\": [{\"vid\": \"74-a8-ce-ba\", \"pid\": \"8a-41-de-43\"}]}]}"
            : "{}";
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    SignedInUserGear.setUp("JQ_ALWAYS_TOGETHER", Collections.emptyMap());
    prefs = new PreferencesStore(app);
    prefs.setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);
    // The user is at home: the geofence dwell paused Always Together.
    prefs.prefs.edit().putBoolean("_always_together_geofences_status", true).apply();
  }

  @After
  public void forgetGearAndUser() throws Exception {
    configServer.shutdown();
    SignedInUserGear.tearDown();
  }

  @Test
  public void leavingTheSavedPlaceTurnsAlwaysTogetherBackOn() throws Exception {
    app.sendBroadcast(transition(2));
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(prefs.isAlwaysTogetherGeofencesEnabled());
    // Once the catalog confirms the ability for this gear, the tag gets its Always Together
    // pattern.
    assertTrue(logged("AlwaysTogether will be true for Gear " + SignedInUserGear.SERIAL));
  }

  @Test
  public void stayingAtTheSavedPlaceTurnsAlwaysTogetherOff() throws Exception {
    prefs.prefs.edit().putBoolean("_always_together_geofences_status", false).apply();

    app.sendBroadcast(transition(4));
    shadowOf(Looper.getMainLooper()).idle();

    // Leaving the gear at home no longer alerts the phone, and the tag stops watching.
    assertTrue(prefs.isAlwaysTogetherGeofencesEnabled());
    assertTrue(logged("AlwaysTogether will be false for Gear " + SignedInUserGear.SERIAL));
  }

  @Test
  public void geofencingErrorLeavesAlwaysTogetherAsItWas() throws Exception {
    // Geofencing became unavailable (location turned off): an error code and no geofence list.
    app.sendBroadcast(new Intent("com.google.jacquard.action.GEOFENCE_TRANSIT", null, app, GeofencingHandler.class)
        .putExtra("gms_error_code", 1000));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(prefs.isAlwaysTogetherGeofencesEnabled());
  }

  /** Waits up to five seconds (of the app's clock and of the server's) for the app to log the line. */
  private static boolean logged(String line) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
        if (item.msg.equals(line)) {
          return true;
        }
      }
      Thread.sleep(100);
    }
    return false;
  }

  /** The location service's broadcast of a transition of the home geofence. */
  private Intent transition(int transition) {
    Parcel parcel = Parcel.obtain();
    new ParcelableGeofence("home", 6, (short) 1, 48.8584, 2.2945, 100f, -1L, 60000, 60000)
        .writeToParcel(parcel, 0);
    ArrayList<byte[]> geofences = new ArrayList<>();
    geofences.add(parcel.marshall());
    parcel.recycle();
    return new Intent("com.google.jacquard.action.GEOFENCE_TRANSIT", null, app, GeofencingHandler.class)
        .putExtra("com.google.android.location.intent.extra.transition", transition)
        .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
  }
}
