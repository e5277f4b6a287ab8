package com.google.atap.jacquard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;
import unnamed.SignedInUserGear;

/**
 * The phone's notifications reach the gear: the system posts each notification to the app's
 * listener, which hands it to the abilities; a ride share app's ride-is-here message lights the
 * tag of the gear whose ride share ability has that service connected, and shows on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class NLServiceTest {
  private Application app;
  private NLService service;

  @Before
  public void gearWithLyftConnected() throws Exception {
    app = RuntimeEnvironment.getApplication();
    Map<String, Object> configVars = new HashMap<>();
    configVars.put("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES",
        new ArrayList<>(Arrays.asList("Lyft")));
    SignedInUserGear.setUp("JQ_COMM_RIDE", configVars);
    // The user let the app read texts and notifications.
    shadowOf(app).grantPermissions("android.permission.RECEIVE_SMS");
    SignedInUserGear.allowNotificationAccess(app, NLService.class);
    service = Robolectric.buildService(NLService.class).create().get();
  }

  @After
  public void forgetGearAndUser() {
    SignedInUserGear.tearDown();
  }

  private void post(String packageName, String text) {
    Notification notification =
        new Notification.Builder(app, "rides").setContentText(text).build();
    service.onNotificationPosted(new StatusBarNotification(packageName, null, 1, null,
        Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0L));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void lyftRideIsHereLightsTheTagAndShowsIt() {
    post("me.lyft.android", "Your Lyft driver is here");

    // The tag blinks the urgent notification pattern of the gear's colour (orange, the tag not
    // the direct connection)...
    assertEquals(Arrays.asList("Sending pattern NOTIFICATION_2_URGENT to Tag serialNumber: "
        + SignedInUserGear.SERIAL), SignedInUserGear.patternsSent());
    // ...and the phone shows that the ride is here.
    assertEquals(app.getString(R.string.ride_is_here), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void otherNotificationsAlertNothing() {
    // An app that is not a ride share app, even with the same words.
    post("com.example.chat", "Your Lyft driver is here");
    // A Lyft notification that is not a ride-is-here message.
    post("me.lyft.android", "50% off your next 3 rides");
    // A ride-is-here message while no gear is connected.
    NLService.setGearConnected(false);
    post("me.lyft.android", "Your Lyft driver is here");

    assertTrue(SignedInUserGear.patternsSent().isEmpty());
    assertNull(ShadowToast.getTextOfLatestToast());
  }
}
