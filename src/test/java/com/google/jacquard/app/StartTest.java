package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program starts: the launcher settles the first screen and hands on to it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void freshInstallGoesToOnboarding() {
    JacquardLauncherActivity activity =
        Robolectric.buildActivity(JacquardLauncherActivity.class).setup().get();
    // The launcher moves on when its logo animation ends; let it run out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    Intent next = shadowOf(activity).getNextStartedActivity();
    // No gear saved and the no-product flow off: checkEntryPoint picks onboarding.
    assertNotNull(next);
    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
  }
}
