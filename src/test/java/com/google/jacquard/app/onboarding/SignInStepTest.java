/*
 * Robolectric tests that drive OnboardingActivity from the intro pages to sign-in and the consent
 * screens, using shadowed connectivity, device accounts and dialogs. Each test seeds accounts and
 * preferences before building the activity. The click helper taps views by their visible text, the
 * screen helper reads the fragment in the frame layout, and the idle helper advances the main
 * looper after each step so posted work finishes before the asserts. Each test ends with a
 * Firebase sign-out.
 */
package com.google.jacquard.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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

import unnamed.CloudSyncManager;
import unnamed.GearConfigManager;
import unnamed.JqBaseFragment;
import unnamed.LandingFragment;
import unnamed.LoginAuthenticator;
import unnamed.PreferencesStore;
import unnamed.ProductConfirmState;
import unnamed.SignInFragment;
import unnamed.StateTransitionHandler;
import unnamed.TosEmailFragment;
import unnamed.TosFragment;
import unnamed.TosNotificationFragment;

/**
 * A new user's get-started on the landing screen asks for sign-in; the user picks the phone's
 * Google account, the user's cloud data loads, and onboarding goes on to the terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInStepTest {

  /**
   * Runs after every test, pass or fail, so the next test starts with no Firebase user.
   */
  @After
  public void signOut() {
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void pickedAccountSignsInAndLeadsToTheTerms() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Gives the active network the internet capability, so ConnectivityManager reports the device
    // as online.
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    // The account picker opened later lists only this account, which is why item 0 is picked.
    shadowOf(AccountManager.get(context))
        .addAccount(new Account("new.user@example.com", "com.google"));

    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    idle();
    View window = activity.getWindow().getDecorView();
    // Two Next taps pass the intro pages, and Get started then opens the next onboarding step.
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    assertTrue(screen(activity) instanceof SignInFragment);
    // No account saved yet: continue opens the account picker, and the user picks the account.
    activity.findViewById(R.id.sign_in_continue_button).performClick();
    idle();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    idle();

    // A ready service store shows that the signed-in user's cloud data has loaded.
    assertTrue(GearConfigManager.instance.serviceStore.data.isReady());
    // The user's new cloud record is heard once: the flow steps on once, to the terms.
    assertEquals("TOS_SCREEN", ((JqBaseFragment) screen(activity)).getCurrentTrigger());
  }

  /** The account saved at the last sign-in is selected once the phone's accounts have loaded. */
  @Test
  public void savedAccountIsSelected() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(context))
        .addAccount(new Account("returning.user@example.com", "com.google"));
    // Saved in different letter case from the device account, yet the assert expects the device's
    // spelling, so the match must ignore case.
    new PreferencesStore(context).setAccountSaved("Returning.User@example.com");
    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    idle();
    View window = activity.getWindow().getDecorView();
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    assertEquals("returning.user@example.com", ((SignInFragment) screen(activity)).selectedAccountId);
  }

  /**
   * Signed in, the terms come first: decline goes back to the landing screen, accept leads to the
   * notification consent, whose cross declines it; the e-mail opt-in's box holds the choice and
   * its cross declines too.
   */
  @Test
  public void consentScreensControlsDoWhatTheySay() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Account account = new Account("consent.giver@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    // Signing in to Firebase, setting the authenticator session, saving the account and loading
    // the user before the activity exists makes Get started go straight to the terms.
    FirebaseAuth.getInstance().signIn(context, account);
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("3", account.name, account.name, "Consent Giver", 0L, "Consent", "Giver"));
    new PreferencesStore(context).setAccountSaved(account.name);
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    idle();
    OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    idle();
    View window = activity.getWindow().getDecorView();
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    assertTrue(screen(activity) instanceof TosFragment);
    click(window, context.getString(R.string.tos_decline_label));
    assertTrue(screen(activity) instanceof LandingFragment);
    // Declining must leave the terms-accepted preference false.
    assertFalse(new PreferencesStore(context).isTosAccepted());

    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    ArrayList<View> accept = new ArrayList<>();
    window.findViewsWithText(accept, context.getString(R.string.tos_accept_label),
        View.FIND_VIEWS_WITH_TEXT);
    // More than one view can carry the accept label, and the test taps the last one found.
    accept.get(accept.size() - 1).performClick();
    idle();
    assertTrue(screen(activity) instanceof TosNotificationFragment);
    click(window, context.getString(R.string.tos_decline_label));
    assertFalse(screen(activity) instanceof TosNotificationFragment);

    // A ProductConfirmState transition with an empty Bundle opens the e-mail opt-in screen
    // directly.
    new StateTransitionHandler(activity).onTransition(new ProductConfirmState(), new Bundle());
    idle();
    TosEmailFragment email = (TosEmailFragment) screen(activity);
    // Records the starting value so the check holds either way: one tap on the box must invert it.
    boolean accepted = email.viewModel.accepted.get();
    ArrayList<View> box = new ArrayList<>();
    email.getView().findViewsWithText(box, context.getString(R.string.tos_accept_second),
        View.FIND_VIEWS_WITH_TEXT);
    box.get(0).performClick();
    idle();
    assertEquals(!accepted, email.viewModel.accepted.get());
    click(email.getView(), context.getString(R.string.tos_decline_label));
    assertFalse(screen(activity) instanceof TosEmailFragment);
  }

  /**
   * Returns whatever fragment sits in the frame layout, or null if there is none; callers cast it
   * or test it with instanceof.
   */
  private static Object screen(OnboardingActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
  }

  /**
   * Matches views whose text or content description contains the text, ignoring case, and taps the
   * first one on screen. Hidden matches are skipped, and the assert requires the view to have a
   * click listener. If no match is shown, an AssertionError names the text.
   */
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

  /**
   * Runs main-looper tasks due within the next two simulated seconds, so delayed posts shorter
   * than that also run.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
