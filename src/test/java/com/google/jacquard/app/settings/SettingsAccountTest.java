package com.google.jacquard.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CloudSyncManager;
import unnamed.GearConfigManager;
import unnamed.LoginAuthenticator;
import unnamed.PreferencesStore;

/**
 * The account behind the settings screen: signed out until the user signs in with an account of
 * the device, then that account. Deleting the account acts on it: while signed in the deletion
 * needs the auth server (not reachable here), so it fails and offers a retry; once signed out,
 * only the local data is cleared and the app starts anew.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {

  private static final String ACCOUNT = "settings.user@example.com";

  private final Context context = RuntimeEnvironment.getApplication();
  private final LoginAuthenticator authenticator =
      (LoginAuthenticator) GearConfigManager.instance.dataStore.value;

  @Before
  public void addDeviceAccount() throws Exception {
    // A phone where no one is signed in yet.
    SettingsTest.signOut(context);
    shadowOf(AccountManager.get(context)).addAccount(new Account(ACCOUNT, "com.google"));
    // The delete confirmation with its help link is shown while location is on.
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .setLocationEnabled(true);
  }

  @After
  public void signOut() throws Exception {
    SettingsTest.signOut(context);
  }

  @Test
  public void signedOutUntilADeviceAccountSignsIn() throws Exception {
    // 2 is signed out, 1 signed in.
    assertEquals(2, authenticator.getLoginState());
    assertNull(authenticator.getSession());
    assertFalse(SettingsActivity.isFirebaseSignedIn());

    assertFalse(SettingsTest.signIn(context, "not.on.device@example.com").isSuccessful());
    assertEquals(2, authenticator.getLoginState());
    assertFalse(SettingsActivity.isFirebaseSignedIn());

    assertTrue(SettingsTest.signIn(context, ACCOUNT).isSuccessful());
    assertEquals(1, authenticator.getLoginState());
    assertEquals(ACCOUNT, authenticator.getSession().getEmail());
    assertTrue(SettingsActivity.isFirebaseSignedIn());
  }

  @Test
  public void signedInDeleteThatFailsOffersRetry() throws Exception {
    SettingsActivity activity = openSignedIn();
    deleteAccount(activity);

    Dialog failure = ShadowDialog.getLatestDialog();
    assertEquals(context.getString(2131887552),
        ((TextView) failure.findViewById(R.id.dialog_title)).getText().toString());
    assertEquals(View.VISIBLE, failure.findViewById(R.id.dialog_cancel).getVisibility());
    assertFalse(activity.isFinishing());
    assertEquals(ACCOUNT, new PreferencesStore(context).getAccountSaved());
  }

  @Test
  public void signedOutDeleteClearsLocalDataAndRestarts() throws Exception {
    SettingsActivity activity = openSignedIn();
    FirebaseAuth.getInstance().signOut();
    assertFalse(SettingsActivity.isFirebaseSignedIn());

    // The app ends its process to restart: the exit is caught here instead.
    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {}

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      deleteAccount(activity);
      fail("The app did not restart");
    } catch (SecurityException expected) {
      assertEquals("exit 10", expected.getMessage());
    } finally {
      System.setSecurityManager(previous);
    }
    assertTrue(activity.isFinishing());
    assertEquals("", new PreferencesStore(context).getAccountSaved());
    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
  }

  /** Signed in as onboarding leaves it (the account remembered, the user's data loaded). */
  private SettingsActivity openSignedIn() throws Exception {
    assertTrue(SettingsTest.signIn(context, ACCOUNT).isSuccessful());
    new PreferencesStore(context).setAccountSaved(ACCOUNT);
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    shadowOf(Looper.getMainLooper()).idle();
    return Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  /** The delete-account row (the fourth view of the screen), then the confirmation's OK. */
  private static void deleteAccount(SettingsActivity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    ((ViewGroup) content.getChildAt(0)).getChildAt(3).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertNotNull(confirm);
    confirm.findViewById(R.id.dialog_ok).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
