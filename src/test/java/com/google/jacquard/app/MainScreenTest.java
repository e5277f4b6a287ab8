/*
 * Robolectric tests drive MainActivity for a signed-in user with two saved gears, backed by a
 * MockWebServer that answers the app's cloud functions. setUp points CloudFunctions at that server
 * and seeds the accounts, preferences and garments list before any activity starts. Each test then
 * calls start() and acts through the drawer, the tag's Bluetooth link, the account picker or
 * setFragmentByAction2, polling the main looper until the expected screen or view appears.
 * tearDown destroys the activity that start() stored and resets the shared sign-in and gear
 * singletons.
 */
package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.activities.SystemMenuActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;
import com.google.jacquard.app.settings.SettingsActivity;
import com.google.jacquard.app.tutorial.TutorialActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AccountSwitchProgressFragment;
import unnamed.ArticleFragment;
import unnamed.AttachEvent;
import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.Garment;
import unnamed.GarmentsModel;
import unnamed.GearConfigManager;
import unnamed.GearManager;
import unnamed.GestureManager;
import unnamed.LoginAuthenticator;
import unnamed.PostTutorialFragment;
import unnamed.PreferencesStore;
import unnamed.SkuSetupFragment;
import unnamed.StoriesDetailFragment;

/**
 * The main screen of a returning user with two gears: its drawer lists the other gear and opens
 * the system menu, Settings, Feedback, Legal; the tag coming and going keeps the screen up; an
 * account picked in the drawer's switch account dialog replaces the signed-in one; a ready tutorial
 * opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
  /**
   * Added first to the account manager and used for Firebase, the sign-in session and the saved
   * account.
   */
  private static final String USER = "parka.owner@example.net";
  /** The gear that the stand-in tag reports as attached (its serial, then "-gear"). */
  private static final String GEAR = "0ABC123-gear";
  /**
   * Served as the only story's link in the product page content; storyOpensItsArticle expects the
   * article's WebView to load exactly this URL.
   */
  private static final String STORY = "https://stories.example.com/wax-the-parka";

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Answers each cloud function by the last segment of the request path; see the dispatcher in
   * setUp.
   */
  private final MockWebServer server = new MockWebServer();
  /**
   * Set only by start(); every test here calls start(), so tearDown always has an activity to
   * close. Tests keep a local MainActivity of the same name that shadows this field.
   */
  private ActivityController<MainActivity> main;
  /**
   * Supplies the GATT services that the Bluetooth tests attach to the device; its serial is the
   * prefix of GEAR, and the 64 here is what the drawer shows as "64%".
   */
  private final StandInTag tag = new StandInTag(new TagFirmware("0ABC123", 0x0A0B0C0D, 0x01020304), 64);

  @Before
  public void setUp() throws Exception {
    // Runs for every HTTP call while the test is running.
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // The function name is whatever follows the last '/', e.g. ".../getProductOnboarding"
        // gives "getProductOnboarding"; unknown names fall through to an empty object.
        String fn = request.getPath().substring(request.getPath().lastIndexOf('/') + 1);
        String result = "{}";
        if (fn.equals("getProductPageContent")) {
          // "Field Parka" is asserted as the drawer header, and the single story tile links to
          // STORY.
          result = "{\"header\": {\"title\": \"Field Parka\", \"subtitle\": \"Brush the cuff\","
              + " \"theme\": \"light\"}, \"stories\": {\"tiles\": [{\"uuid\": \"s1\", \"title\": \"Wax the parka\","
              + " \"link\": \"" + STORY + "\", \"timeCreated\": \"2024-03-05 10:30:00\", \"image\": {\"src\": \"\"}}]}}";
        } else if (fn.equals("getProductOnboarding")) {
          // The screen title "Cover to hush" is what coverInfoShowsTheCloudTutorial reads from
          // PostTutorialFragment.
          result = "{\"tutorialScreens\": [{\"inferenceId\": \"7\", \"title\": \"Cover to hush\","
              + " \"description\": \"Lay your palm on the cuff\", \"animation\": \"\"}]}";
        } else if (fn.equals("getAppInformation")) {
          result = "{\"products\": []}";
        }
        // Every answer, known or not, is wrapped as {"result": ...}.
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    // The server must be started before its host and port are read for the emulator setting.
    server.start();
    CloudFunctions.getInstance().useEmulator(server.getHostName(), server.getPort());
    // GearManager is a singleton, so gears from an earlier test are dropped and the manager is
    // hooked back onto the cloud data listener.
    GearManager.getInstance().clearGears();
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    AccountManager accounts = AccountManager.get(context);
    // Two device accounts, so the switch account picker has exactly two rows (asserted in
    // switchingAccountEndsOnTheLauncher).
    shadowOf(accounts).addAccount(new Account(USER, "com.google"));
    shadowOf(accounts).addAccount(new Account("second.owner@example.net", "com.google"));
    // Sign in with Firebase and give the login session a profile, so the screen opens as a
    // returning user.
    FirebaseAuth.getInstance().signIn(context, new Account(USER, "com.google"));
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("5", USER, USER, "Parka Owner", 0L, "Parka", "Owner"));
    PreferencesStore prefs = new PreferencesStore(context);
    prefs.setAccountSaved(USER);
    // Makes GEAR the active gear, leaving "FP-2202" as the other gear for the drawer list.
    prefs.setActiveGearSerialNumber(GEAR);
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    // The user node must be loaded, and the looper idled, before the garments model is read from
    // it.
    cloud.loadUser();
    idle(0);
    GarmentsModel garments = cloud.getModel(GarmentsModel.class);
    List<Garment> list = new ArrayList<>();
    // Both gears are marked onboarded with the same vendor and product ids, differing only in
    // serial, UUID and SKU.
    for (String serial : new String[] {GEAR, "FP-2202"}) {
      Garment g = new Garment();
      g.setSerialNumber(serial);
      g.setGarmentUUID(serial);
      g.setOnBoardSuccessful(true);
      g.setVendorId("0a-0b-0c-0d");
      g.setProductId("01-02-03-04");
      g.setSku("sku-" + serial);
      list.add(g);
    }
    garments.setGears(list);
    // update() pushes the list to the cloud model; the idle lets its listeners, GearManager among
    // them, run.
    garments.update();
    idle(0);
  }

  @After
  public void tearDown() throws Exception {
    // The gear list outlives the test: its listeners go with the screen.
    main.pause().stop().destroy();
    // Shut down only after the activity is destroyed, so no late request reaches a stopped server.
    server.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  @Config(qualifiers = "w360dp-h880dp")
  public void drawerListsTheOtherGearAndOpensItsEntries() throws Exception {
    MainActivity main = start();
    // Opens the drawer; it then slides in over time, which the loop below advances.
    main.toggleDrawer();
    View window = main.getWindow().getDecorView();
    // Twenty rounds of idling 50 ms and drawing the window advance the drawer's slide to its end
    // before the screenshot and the open-drawer check.
    for (int i = 0; i < 20; i++) {
      idle(0);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }
    // Writes to target/main-drawer.png, relative to the working directory.
    shot(window, "main-drawer.png");
    assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    // The header of the active gear's page, and one row for the other gear besides "add".
    assertEquals("Field Parka", main.binding.headerText.getText().toString());
    assertEquals(2, main.binding.tagList.getAdapter().getItemCount());

    // Each row pairs a label's string id with the expected destination: a SystemMenuActivity
    // "action" extra, or the class name of the activity started.
    Object[][] entries = {
        {R.string.drawer_jacquard_tag, "system_menu_jacquard_tag"}, {R.string.drawer_versions, "tag_version"},
        {R.string.care_instructions_title, "garment_care_cleaning"},
        {R.string.settings_title, SettingsActivity.class.getName()},
        {R.string.feedback_title, FeedbackActivity.class.getName()},
        {R.string.drawer_legal, LegalActivity.class.getName()}};
    View drawer = main.findViewById(R.id.jacquardDrawerContainer);
    for (Object[] entry : entries) {
      String label = main.getString((Integer) entry[0]);
      ArrayList<View> found = new ArrayList<>();
      drawer.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
      // The first view with the label may be a plain text, so the loop climbs to the nearest
      // ancestor that has a click listener.
      View clicked = found.get(0);
      while (!clicked.hasOnClickListeners()) {
        clicked = (View) clicked.getParent();
      }
      clicked.performClick();
      // Each click must start an activity; getNextStartedActivity also consumes that intent, so
      // the next entry sees only its own.
      Intent next = shadowOf(main).getNextStartedActivity();
      // For the system menu the destination is told by the "action" extra, since several entries
      // share that activity.
      String opened = next.getComponent().getClassName().equals(SystemMenuActivity.class.getName())
          ? next.getStringExtra("action") : next.getComponent().getClassName();
      // The label serves as the failure message, naming the entry that went wrong.
      assertEquals(label, entry[1], opened);
    }
    // Feedback keeps the screen the user was on for the report, and closes the drawer.
    assertTrue(new File(main.getFilesDir(), "feedback.png").length() > 0);
  }

  @Test
  public void tagConnectingAndDroppingKeepsTheMainScreen() {
    MainActivity main = start();
    // Bluetooth connect and scan permissions are granted before the SDK reaches the adapter.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice("F0:12:34:56:78:9A");
    // A bonded device that the adapter lists as bonded is what connectBondedDevices picks up.
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    // When the app opens GATT, the shadow gets the tag's main and battery services, and its
    // callback is wrapped by the tag so the tag answers the app's requests.
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      ShadowBluetoothGatt shadow = shadowOf(gatt);
      shadow.addDiscoverableService(tag.service);
      shadow.addDiscoverableService(tag.batteryService);
      shadow.setGattCallback(tag.connect(shadow.getGattCallback()));
    });
    GestureManager.getInstance().jacquardSdk.connectBondedDevices();
    // Five seconds of looper time for connection, service discovery and the tag's first answers.
    idle(5);
    // The drawer's tag row tells the state; the battery level comes with it.
    assertEquals(main.getString(R.string.state_connected), main.binding.actionText1.getText().toString());
    assertTrue(main.binding.menuText.getText().toString().startsWith("64%"));

    // A disconnect on the same device; the screen must stay open and show the disconnected state.
    shadowOf(device).simulateGattConnectionChange(19, BluetoothProfile.STATE_DISCONNECTED);
    idle(2);
    assertFalse(main.isFinishing());
    assertEquals(main.getString(R.string.state_disconnected), main.binding.actionText1.getText().toString());
  }

  /** The tag tells that the gear is attached (gear state 3): the drawer's tag row stays connected. */
  @Test
  public void gearAttachedToTheTagKeepsItConnected() {
    MainActivity main = start();
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice("F0:12:34:56:78:9B");
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    // Only the main service is added here; this test checks the attach state, not the battery.
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      ShadowBluetoothGatt shadow = shadowOf(gatt);
      shadow.addDiscoverableService(tag.service);
      shadow.setGattCallback(tag.connect(shadow.getGattCallback()));
    });
    GestureManager.getInstance().jacquardSdk.connectBondedDevices();
    idle(5);
    // The gear list learns of the attach as the tag's connection hands it on.
    GearManager.getInstance().onDeviceUpdated(
        GearManager.getInstance().getGearBySerial(GEAR).device, AttachEvent.create(true));
    idle(1);
    assertEquals(3, GearManager.getInstance().getGearBySerial(GEAR).getState());
    assertEquals(main.getString(R.string.state_connected), main.binding.actionText1.getText().toString());
  }

  @Test
  public void switchingAccountEndsOnTheLauncher() throws Exception {
    // The active network is given the internet capability before the activity starts, so the
    // switch sees the device as online.
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    MainActivity main = start();
    // The name row in the drawer opens the account picker dialog.
    main.binding.nameLayout.performClick();
    idle(1);
    AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView accounts = picker.getListView();
    assertEquals(2, accounts.getCount());
    // Picks the second row, an account that has no saved gear.
    shadowOf(accounts).performItemClick(1);
    idle(1);
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof AccountSwitchProgressFragment);
    Intent next = null;
    // The switch finishes outside the main looper, so real 50 ms sleeps alternate with idling, up
    // to 100 rounds, until an activity is started.
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(50);
      idle(1);
      next = shadowOf(main).getNextStartedActivity();
    }
    // The other account has no gear yet: the switch ends in onboarding.
    assertNotNull("the switch did not end", next);
    assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("switch_account_happened", false));
    assertTrue(main.isFinishing());
  }

  /** A ready tutorial (TutorialReadyTask asks for "tutorial_ready_wear") opens its screen. */
  @Test
  public void readyTutorialOpensTheTutorialScreen() {
    MainActivity main = start();
    // The action starts TutorialActivity rather than changing a fragment in this screen.
    main.setFragmentByAction2("tutorial_ready_wear", null);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
    // Built from the started intent so its extras reach the tutorial, then idled so its first
    // fragment attaches.
    TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
    idle(1);
    assertTrue(tutorial.cs().findFragmentById(R.id.fragment_container) instanceof SkuSetupFragment);
  }

  /** A story of the stories page (ProductPageFragment.openStoryDetail) opens its article; Back returns. */
  @Test
  public void storyOpensItsArticle() throws Exception {
    MainActivity main = start();
    // The stories fragment fills in once the page content has come from the server, so the loop
    // below polls for the article title.
    main.setFragmentByAction2("vertical_story_detail_view", null);
    View title = null;
    for (int i = 0; i < 50 && title == null; i++) {
      Thread.sleep(50);
      idle(1);
      title = main.findViewById(R.id.article_title);
    }
    ((View) title.getParent()).performClick();
    idle(1);
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof ArticleFragment);
    assertEquals(STORY, shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
    // Back pops the article and returns the stories list to the container.
    main.onBackPressed();
    idle(1);
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof StoriesDetailFragment);
  }

  /** The cover gesture's info page (AbilityClickListener2) shows the tag's tutorial from the cloud. */
  @Test
  public void coverInfoShowsTheCloudTutorial() throws Exception {
    MainActivity main = start();
    Bundle args = new Bundle();
    // The gesture whose info page is asked for; the cloud tutorial screen fills in the title
    // polled below.
    args.putString("TRIGGER_SUB_TYPE", "SHORT_COVER");
    main.setFragmentByAction2("gesture_info", args);
    TextView title = null;
    for (int i = 0; i < 50 && title == null; i++) {
      Thread.sleep(50);
      idle(1);
      // Looked up inside the container fragment's own view, which is replaced as the page loads.
      title = main.cs().findFragmentById(R.id.container).getView().findViewById(R.id.title_text);
    }
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof PostTutorialFragment);
    assertEquals("Cover to hush", title.getText().toString());
  }

  private MainActivity start() {
    // setup() runs create, start and resume; the two seconds of idling let the first cloud answers
    // and fragment changes land.
    main = Robolectric.buildActivity(MainActivity.class).setup();
    idle(2);
    return main.get();
  }

  private static void idle(int seconds) {
    // Advances the main looper's clock by the given seconds, running every task due by then; zero
    // runs only what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static void shot(View window, String name) throws Exception {
    // Draws the whole window at its current size into a new bitmap and saves it as a PNG under
    // target.
    Bitmap b = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(b));
    try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
