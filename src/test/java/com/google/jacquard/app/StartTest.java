package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program starts: the launcher settles the first screen and hands on to it, whose window is
 * written to target/start-screen.png (the launcher's to target/launcher-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void freshInstallGoesToOnboarding() throws Exception {
    JacquardLauncherActivity activity =
        Robolectric.buildActivity(JacquardLauncherActivity.class).setup().get();
    // The launcher moves on when its logo animation ends: draw its window once, as the screen
    // would, which runs the animation on the main thread, and let it run out.
    screenshot(activity, "launcher-screen.png");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    Intent next = shadowOf(activity).getNextStartedActivity();
    // No gear saved and the no-product flow off: checkEntryPoint picks onboarding.
    assertNotNull(next);
    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

    Activity screen = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    screenshot(screen, "start-screen.png");
  }

  private static void screenshot(Activity activity, String name) throws Exception {
    View window = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(shot));
    try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
