package com.google.jacquard.app.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.GearConfigManager;
import unnamed.JqBaseFragment;
import unnamed.SignInFragment;

/**
 * A new user's get-started on the landing screen asks for sign-in; the user picks the phone's
 * Google account, the user's cloud data loads, and onboarding goes on to the terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInStepTest {

  @After
  public void signOut() {
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void pickedAccountSignsInAndLeadsToTheTerms() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    shadowOf(AccountManager.get(context))
        .addAccount(new Account("new.user@example.com", "com.google"));

    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    idle();
    View window = activity.getWindow().getDecorView();
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    assertTrue(screen(activity) instanceof SignInFragment);
    // No account saved yet: continue opens the account picker, and the user picks the account.
    activity.findViewById(R.id.sign_in_continue_button).performClick();
    idle();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    idle();

    assertTrue(GearConfigManager.instance.serviceStore.data.isReady());
    assertTrue(((JqBaseFragment) screen(activity)).getCurrentTrigger().startsWith("TOS"));
  }

  private static Object screen(OnboardingActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
  }

  private static void click(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text,
        View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    for (View view : found) {
      if (view.isShown()) {
        assertTrue(view.performClick());
        idle();
        return;
      }
    }
    throw new AssertionError("Not shown: " + text);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
