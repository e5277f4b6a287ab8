package com.google.jacquard.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.jacquard.app.R;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AuditFailureListener;
import unnamed.AuditSuccessListener;
import unnamed.CloudSyncManager;
import unnamed.GearConfigManager;
import unnamed.LoginAuthenticator;
import unnamed.MobileUser;
import unnamed.MusicTrackingConsentListener;
import unnamed.NotificationToggleListener;
import unnamed.PlatformAnalytics;
import unnamed.PreferencesStore;
import unnamed.SignInResult;
import unnamed.Task;
import unnamed.WhatsPlayingData;
import unnamed.WhatsPlayingEntry;

/**
 * The settings screen of a signed-in user lists the settings of the user's cloud record, each a
 * row with its switch; a switch saves its setting where the code that uses it reads it. Rows are
 * measured with real text, so the list holds the rows a phone shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void signIn() throws Exception {
    Account account = new Account("settings.screen@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    assertTrue(signIn(context, account.name).isSuccessful());
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Signs in with the named account as the sign-in screen does, and waits for the sign-in to end
   * (it runs on the sign-in executor).
   */
  static Task<SignInResult> signIn(Context context, String email) throws InterruptedException {
    Task<SignInResult> signIn =
        ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).fetchUserById(email);
    await(signIn);
    return signIn;
  }

  @After
  public void signOut() throws Exception {
    signOut(context);
  }

  /**
   * Signs out as the app does, which the next test needs: the sign-in stand-ins keep their user
   * for the whole process, as on a phone.
   */
  static void signOut(Context context) throws InterruptedException {
    Task<Void> signOut = ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).logout();
    await(signOut);
  }

  private static void await(Task<?> task) throws InterruptedException {
    for (int i = 0; i < 100 && !task.isComplete(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void diagnosticsSwitchIsSavedAndRead() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Notifications, audio, tag light, diagnostics, music tracking, shake to send feedback.
    assertEquals(6, titles(activity).size());
    JQSwitchButton diagnostics = (JQSwitchButton) row(activity,
        context.getString(R.string.setting_diagnostics_label))
        .findViewById(R.id.setting_list_item_switch);
    // Off for a new user; the cloud record outlives the test, so it is flipped from what it shows.
    boolean on = !diagnostics.checked;

    diagnostics.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    // The preference that the app applies to platform analytics at start, the analytics itself,
    // and the user's cloud record all have the new value.
    assertEquals(on, new PreferencesStore(context).isAnalyticsEnabled());
    assertEquals(on, PlatformAnalytics.INSTANCE.api.enabled);
    MobileUser user = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
    assertEquals(on, user.isEnableDiagnosticsReporting());
    // Opened again, the screen shows it.
    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View row = row(again, context.getString(R.string.setting_diagnostics_label));
    assertEquals(on, ((JQSwitchButton) row.findViewById(R.id.setting_list_item_switch)).checked);
  }

  @Test
  public void clearDataEmptiesTheHistory() {
    WhatsPlayingData history =
        GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class);
    WhatsPlayingEntry song = new WhatsPlayingEntry();
    song.whatsPlayingUUID = "song-1";
    song.trackName = "A Song";
    song.artistName = "A Band";
    song.albumName = "An Album";
    song.garmentUUID = "JQ-GEAR-0042";
    song.category = "music";
    song.imageUrl = "";
    history.whatsPlayingList.add(song);
    history.update();
    shadowOf(Looper.getMainLooper()).idle();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    // The clear-data row (the third view of the screen), then the confirmation's OK.
    ViewGroup content = activity.findViewById(android.R.id.content);
    ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    assertTrue(GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class)
        .whatsPlayingList.isEmpty());
    Dialog done = ShadowDialog.getLatestDialog();
    assertEquals(context.getString(R.string.clear_error_dialog_title),
        ((TextView) done.findViewById(R.id.dialog_title)).getText().toString());
  }

  /** Each action row under the list asks about what it does before doing it. */
  @Test
  public void eachActionRowAsksAboutItsOwnAction() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
        .getChildAt(0);
    String[] titles = {"Clear app data?", "Delete your account?", "Export your data?"};
    String[] buttons = {"Delete", "Delete", "Export"};
    for (int i = 0; i < 3; i++) {
      screen.getChildAt(2 + i).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(titles[i],
          ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
      assertEquals(buttons[i],
          ((TextView) dialog.findViewById(R.id.dialog_ok)).getText().toString());
      dialog.dismiss();
    }
  }

  /** An export that cannot write its file says so, and the dialog's Retry exports again. */
  @Test
  public void failedExportRetriesFromItsDialog() throws Exception {
    UnwritableDownloads downloads = Robolectric.setupContentProvider(UnwritableDownloads.class, "media");
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
        .getChildAt(4).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.dialog_ok).performClick();
    Dialog failed = awaitDialogAfter(confirm);
    assertEquals(context.getString(2131887552),
        ((TextView) failed.findViewById(R.id.dialog_title)).getText().toString());
    assertEquals(1, downloads.inserts);

    failed.findViewById(R.id.dialog_ok).performClick();
    awaitDialogAfter(failed);
    assertEquals(2, downloads.inserts);
  }

  /** Waits for the export's thread to show its result dialog. */
  private static Dialog awaitDialogAfter(Dialog previous) throws InterruptedException {
    for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == previous; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return ShadowDialog.getLatestDialog();
  }

  /** Downloads that take the new file's row but cannot be written to, as on a full phone. */
  public static class UnwritableDownloads extends ContentProvider {
    int inserts;

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      inserts++;
      return ContentUris.withAppendedId(uri, inserts);
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return null;
    }

    @Override
    public String getType(Uri uri) {
      return "text/plain";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /**
   * The notifications switch first has the user's consent recorded; the audit service's answer
   * reaches the switch's callback through the code's own listeners. A recorded choice is stored
   * and shown on reopening; a failed one leaves the stored value and tells the user.
   */
  @Test
  public void notificationsChoiceIsStoredOnceRecorded() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    boolean suppressed = user().isNotificationsSuppressed();
    Handler main = new Handler(Looper.getMainLooper());

    // The switch is turned over (checked means notifications on) and the record is confirmed.
    new AuditSuccessListener(new NotificationToggleListener(activity.viewModel, suppressed), main)
        .onSuccess(new Status(0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(!suppressed, user().isNotificationsSuppressed());
    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    String title = context.getString(R.string.setting_notifications_label);
    assertEquals(suppressed, ((JQSwitchButton) row(again, title)
        .findViewById(R.id.setting_list_item_switch)).checked);

    // Turned back, but the record fails: nothing is stored and the user is told.
    new AuditFailureListener(new NotificationToggleListener(again.viewModel, !suppressed), main)
        .onFailure(new Exception("offline"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(!suppressed, user().isNotificationsSuppressed());
    assertEquals(context.getString(2131886553), ShadowToast.getTextOfLatestToast());
  }

  /** Notifications switched off stay off however often the screen loads the settings. */
  @Test
  public void suppressedNotificationsStayOffOnEveryLoad() {
    MobileUser user = user();
    user.setNotificationsSuppressed(true);
    user.update();
    for (int i = 0; i < 2; i++) {
      Robolectric.buildActivity(SettingsActivity.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      // The flags of phone notifications that the notification controller shows.
      assertEquals(0, context.getSharedPreferences("NotificationManager", 0)
          .getInt("notificationFlags", 3) & 3);
    }
  }

  /**
   * Music tracking can only be switched off, once the user confirms it and the choice is
   * recorded; a failed record switches the row back on and tells the user.
   */
  @Test
  public void musicTrackingOffIsStoredOnceRecorded() throws Exception {
    MobileUser consenting = user();
    consenting.setMusicTrackingConsent(true);
    consenting.update();
    shadowOf(Looper.getMainLooper()).idle();
    String title = context.getString(R.string.setting_music_history_label);

    // Switched off, but the record fails.
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Signed in, the screen asks after a while.
    row(activity, title).findViewById(R.id.setting_list_item_container).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    ShadowDialog.getLatestDialog().dismiss();
    new AuditFailureListener(new MusicTrackingConsentListener(activity.viewModel),
        new Handler(Looper.getMainLooper())).onFailure(new Exception("offline"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(user().hasMusicTrackingConsent());
    assertTrue(((JQSwitchButton) row(activity, title)
        .findViewById(R.id.setting_list_item_switch)).checked);
    assertEquals(context.getString(2131886553), ShadowToast.getTextOfLatestToast());

    // Switched off again and confirmed: the audit service records it.
    row(activity, title).findViewById(R.id.setting_list_item_container).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertEquals("Turn off what's playing history?",
        ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
    confirm.findViewById(R.id.dialog_ok).performClick();
    for (int i = 0; i < 40 && user().hasMusicTrackingConsent(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertFalse(user().hasMusicTrackingConsent());
    SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    JQSwitchButton music = (JQSwitchButton) row(again, title)
        .findViewById(R.id.setting_list_item_switch);
    assertFalse(music.checked);
    assertFalse(music.isEnabled());
  }

  private static MobileUser user() {
    return GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
  }

  /** The titles of the rows that the list shows. */
  static List<String> titles(SettingsActivity activity) {
    RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.setting_list_item_title))
          .getText().toString());
    }
    return titles;
  }

  static View row(SettingsActivity activity, String title) {
    RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (((TextView) row.findViewById(R.id.setting_list_item_title)).getText().toString()
          .equals(title)) {
        return row;
      }
    }
    throw new AssertionError("No row " + title + " in " + titles(activity));
  }

  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
