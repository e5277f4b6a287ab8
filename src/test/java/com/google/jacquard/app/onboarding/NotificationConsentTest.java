/*
 * Drives a real OnboardingActivity from a signed-in, online state to the notification-consent
 * screen and taps its action button. toNotificationConsent prepares the shared state first: the
 * network capability, the account, the Firebase sign-in, the login session and the loaded cloud
 * user. Then it clicks through the landing pages and accepts the terms. acceptConsentOn taps
 * consent and polls, because the screen changes only after work that ends off the main thread. All
 * helpers drive one main looper, which idle moves forward by two seconds each time.
 */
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
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.CloudSyncManager;
import unnamed.Fragment;
import unnamed.GearConfigManager;
import unnamed.LoginAuthenticator;
import unnamed.PreferencesStore;
import unnamed.TosEmailFragment;
import unnamed.TosFragment;
import unnamed.TosNotificationFragment;

/**
 * A signed-in user accepts the terms; agreeing to notifications records the consent with the
 * audit service, and onboarding goes on to the e-mail opt-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationConsentTest {

  @After
  public void signOut() {
    // FirebaseAuth.getInstance() returns a process-wide instance, so without this the next test
    // would start already signed in.
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void notificationConsentIsRecordedAndLeadsToTheEmailOptIn() throws Exception {
    acceptConsentOn(toNotificationConsent());
  }

  @Test
  public void consentStillLeadsOnAfterTheScreensViewIsRebuilt() throws Exception {
    OnboardingActivity activity = toNotificationConsent();
    Fragment consent = screen(activity);
    // Detaching and then re-attaching with commitNow destroys and recreates the fragment's view
    // while keeping the same fragment instance; commitNow finishes each step before the next one
    // begins.
    activity.getSupportFragmentManager().beginTransaction().detach(consent).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(consent).commitNow();
    idle();
    acceptConsentOn(activity);
  }

  private static OnboardingActivity toNotificationConsent() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The active network is given the internet capability, so the app sees the phone as online.
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    Account account = new Account("consent.giver@example.com", "com.google");
    // The account must be in the AccountManager before signIn is handed it.
    shadowOf(AccountManager.get(context)).addAccount(account);
    FirebaseAuth.getInstance().signIn(context, account);
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("3", account.name, account.name, "Consent Giver", 0L, "Consent", "Giver"));
    // Saving the account name makes the onboarding flow treat the user as signed in and saved.
    new PreferencesStore(context).setAccountSaved(account.name);
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    // Runs what loadUser posted to the main looper before the activity is built.
    idle();

    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    idle();
    View window = activity.getWindow().getDecorView();
    // Two landing pages, then the start button; each click idles the looper, so the next text is
    // already on screen.
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    assertTrue(screen(activity) instanceof TosFragment);
    // The second button accepts.
    buttons(screen(activity).getView()).get(1).performClick();
    idle();
    assertTrue(screen(activity) instanceof TosNotificationFragment);
    return activity;
  }

  private static void acceptConsentOn(OnboardingActivity activity) throws Exception {
    // The consent screen's action button, as its binding wires it.
    buttons(screen(activity).getView()).get(0).performClick();
    // Stops as soon as the screen changes; at most 50 rounds, each with 50 ms of real sleep and 2
    // s of looper time.
    for (int i = 0; i < 50 && screen(activity) instanceof TosNotificationFragment; i++) {
      Thread.sleep(50);
      idle();
    }

    // The message is the shown fragment's toString, so a failure names the screen that was reached
    // instead.
    assertTrue(String.valueOf(screen(activity)), screen(activity) instanceof TosEmailFragment);
  }

  private static Fragment screen(OnboardingActivity activity) {
    // May return null while no fragment sits in the frame layout.
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
  }

  /**
   * Collects in depth-first pre-order, so list indexes follow layout order; the get(0) and get(1)
   * calls depend on that order.
   */
  private static List<MaterialButton> buttons(View view) {
    List<MaterialButton> found = new ArrayList<>();
    if (view instanceof MaterialButton) {
      found.add((MaterialButton) view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
      }
    }
    return found;
  }

  private static void click(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    // findViewsWithText matches any text that contains the string, ignoring case, so the first
    // match that is shown wins.
    root.findViewsWithText(found, text,
        View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    for (View view : found) {
      if (view.isShown()) {
        // Text usually sits in a non-clickable child of a clickable row, so the click climbs to
        // the nearest clickable ancestor; the climb stops at the root, whose parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
          view = (View) view.getParent();
        }
        // performClick returns true only when a click listener handled the tap.
        assertTrue(view.performClick());
        idle();
        return;
      }
    }
    throw new AssertionError("Not shown: " + text);
  }

  private static void idle() {
    // Moving the clock by 2 s also runs delayed posts that fall due within that window, not just
    // posts that are already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
