/*
 * Drives the app's configuration pages as a returning user with a connected gear would. The setup
 * signs a user in, writes that user's garment, mode and gesture-inference data to the cloud
 * database, and registers the ability catalog, which a MockWebServer also serves as the cloud
 * functions. It then feeds a tag and gear to the device repository as a connected session and only
 * after that builds the main activity. Each test opens pages through the main activity, or the
 * ability list inside it, and works them with clicks and typed text. It then checks the
 * repositories and local databases, or what a gesture sent through the tag's notification stream
 * starts. The teardown clears the singletons, the event bus and the sign-in so that no test sees
 * another's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;
import com.google.jacquard.app.activities.AssistantViewActivity;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen of a returning user with a connected gear opens the pages that the ability
 * list, the config pages and the product page ask for, and what those pages store is used.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigPagesTest {
  /**
   * One serial serves as the cloud garment's serial and UUID, as the mode's garment UUID, as the
   * connected gear component's serial and as the active gear in preferences.
   */
  private static final String SERIAL = "GEAR-0001";
  /**
   * Dashed hex of the gear component's numeric vendor id: 0x74a8ceba written as 74-a8-ce-ba.
   */
  private static final String VID = "74-a8-ce-ba";
  /**
   * Dashed hex of the gear component's numeric product id, 0x8a41de43, in the same form as the
   * vendor id.
   */
  private static final String PID = "8a-41-de-43";
  /**
   * Nine abilities, all valid for this product; four carry a list configuration, the others none.
   * The setup registers this JSON directly, and the dispatcher also returns it for
   * getAbilityCatalog.
   */
  private static final String CATALOG = "{\"abilities\":["
      + ability("JQ_ASSISTANT_ASK_ME", "\"configuration\":{\"actionKey\":\"k\",\"configType\":\"list\","
          + "\"configItems\":[{\"itemName\":\"Any news?\",\"itemValue\":\"news\",\"description\":\"\","
          + "\"activeIcon\":{\"src\":\"\"},\"inactiveIcon\":{\"src\":\"\"},\"referencePath\":\"\"}]},")
      + "," + ability("JQ_ASSISTANT_MY_BRIEFING", "\"configuration\":{\"actionKey\":\"k\","
          + "\"configType\":\"list\",\"configItems\":[]},")
      + "," + ability("JQ_PHONE_CALL", "") + "," + ability("JQ_PIN_DROP", "") + ","
      + ability("JQ_COMM_VIP", "") + "," + ability("CALLS_MESSAGES", "\"configuration\":{\"actionKey\":\"k\","
          + "\"configType\":\"list\",\"configItems\":[" + option("Calls", "CALLS") + ","
          + option("Texts", "MESSAGES") + "," + option("Calls and texts", "BOTH") + "]},") + ","
      + ability("JQ_TIME_SPEAKTIME", "") + "," + ability("MY_TRAVEL", "") + ","
      + ability("JQ_COMPASS_ACTION_CHECK_ETA", "\"configuration\":{\"actionKey\":\"k\","
          + "\"configType\":\"list\",\"configItems\":[" + option("Walking", "walking") + "]},") + "]}";

  /**
   * Answers every cloud function call during a test; it is started in the setup and shut down in
   * the teardown.
   */
  private final MockWebServer cloud = new MockWebServer();
  private JQAbilityApplication app;
  private JacquardDeviceConnection connection;
  private String uid;
  private ActivityController<MainActivity> controller;
  private MainActivity main;
  /**
   * Registered on the default event bus as the setup's last step and unregistered as the
   * teardown's first, so it counts only posts made during a test.
   */
  private final Deliveries deliveries = new Deliveries();

  /** The phone's contacts: Ann and Bo, each with a mobile number. */
  public static final class PhoneContacts extends android.content.ContentProvider {
    @Override
    public boolean onCreate() {
      // Nothing to prepare: the rows are built on each query.
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String sortOrder) {
      // Columns in the order that each added row fills them: name, lookup key, thumbnail, contact
      // id, number, number type.
      MatrixCursor rows = new MatrixCursor(new String[] {"display_name", "lookup",
          "photo_thumb_uri", "contact_id", "data1", "data2"});
      // Each entry holds name, lookup key, phone number and contact id, in that order.
      String[][] people = {{"Ann", "ann-key", "+15550001111", "1"}, {"Bo", "bo-key", "+15550002222", "2"}};
      for (String[] p : people) {
        // A URI with no lookup segment lists both people; a lookup URI ending in bo-key returns
        // only Bo's row.
        if (!uri.getPathSegments().contains("lookup") || uri.getLastPathSegment().equals(p[1])) {
          // The array entries are reordered here to the column order; the 2 in the type column is
          // the contacts contract's mobile phone type.
          rows.addRow(new Object[] {p[0], p[1], null, p[3], p[2], 2});
        }
      }
      // The cursor is built new on each call, so every query starts at its first row.
      return rows;
    }

    @Override
    public String getType(Uri uri) {
      // No MIME types are reported, and the write methods below change nothing: the contacts can
      // only be read.
      return null;
    }

    @Override
    public Uri insert(Uri uri, android.content.ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** A signed-in user whose gear is onboarded and connected, the catalog served by the cloud. */
  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // Grants the contact, call and phone-state permissions for every test; the quick call
    // notification test takes CALL_PHONE away again.
    shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE",
        "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS",
        "android.permission.READ_PHONE_STATE");
    // Registers the provider under the contacts authority, so queries that the app makes on
    // contacts URIs reach the two rows above.
    Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    // Routes each request by path; the catalog and the product page get bodies, and anything else
    // gets an empty result.
    cloud.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // No firmware is offered: the firmware cloud is not reached.
        if (request.getPath().startsWith("/dfu")) {
          // A firmware path always gets a 404, so no firmware update is offered to the connected
          // gear.
          return new MockResponse().setResponseCode(404);
        }
        // A path ending in getAbilityCatalog, for example, is answered with {"result":
        // {"abilities":[...]}}, and the product page with a header titled Jacket.
        String result = request.getPath().endsWith("/getAbilityCatalog") ? CATALOG
            : request.getPath().endsWith("/getProductPageContent")
                ? "{\"header\": {\"title\": \"Jacket\"}}" : "{}";
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    // The server starts before CloudFunctions is pointed at it, so its host and port are the ones
    // it is listening on.
    cloud.start();
    CloudFunctions.getInstance().useEmulator(cloud.getHostName(), cloud.getPort());

    Account account = new Account("user@example.com", "com.google");
    // The account exists in the account manager before signIn is called with it; the returned uid
    // keys every user path written below.
    shadowOf(AccountManager.get(app)).addAccount(account);
    uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudSyncManager sync = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    // Loads the signed-in user into the sync manager; idling the main looper runs whatever that
    // load posted before the database writes.
    sync.loadUser();
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    // One garment for this user, unlocked, with the vendor and product ids of the connected gear.
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", SERIAL, "garmentUUID", SERIAL, "vendorId", VID, "productId", PID,
        "locked", "false")));
    // The garment's data with a single mode, INITIAL.
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", SERIAL)))));
    // The product's inference map: inference id 1 is the double tap gesture key.
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap",
        Collections.singletonList(map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"))));
    // The sync manager starts watching this product's path only after its inference data has been
    // written.
    sync.watchPath(VID, PID);
    idle();
    // Marks the garment as the active gear and onboarding as done, so the main screen is that of a
    // returning user.
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);
    // Registers the catalog locally as well, parsed with the app's own Gson, so the abilities are
    // known before any page asks the cloud.
    app.syncManager.registerAbilities(
        GsonProvider.getGson().fromJson(CATALOG, AbilityCatalog.class).abilityCatalogList());

    // The tag connection for a fixed remote address; its session and characteristic subjects are
    // fed directly in place of Bluetooth traffic.
    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    // The tag component carries zero vendor and product ids; only the gear component below matches
    // the product in the cloud.
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(0x74a8ceba, 0x8a41de43, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    // A detach count of 1 goes with the gear, as it is emitted to the session together with the
    // tag.
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    // Announces the session as connected after its devices are set, so anything that reads the
    // session finds both components.
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();

    // The main activity is built only now, with the user, gear and catalog in place; setup takes
    // it through create, start and resume.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    idle();
    EventBus.getDefault().register(deliveries);
  }

  @After
  public void forgetGearAndUser() throws Exception {
    // Unregisters first so that the activity's teardown posts are not counted. The sticky removal
    // clears what assignedEventReachesTheAbilityPageOnce posts, and clearing the gears and signing
    // out resets the static state shared with the next test.
    EventBus.getDefault().unregister(deliveries);
    controller.pause().destroy();
    EventBus.getDefault().removeAllStickyEvents();
    cloud.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  /** Picking an ability in the ability list of a gesture opens that ability's config page. */
  @Test
  public void abilityListOpensTheConfigPages() throws Exception {
    // Each pair is an action passed to the ability list and the simple class name of the page it
    // must open.
    String[][] pages = {{"JQ_ASK_ME", "AskMeFragment"}, {"JQ_MY_BRIEFING", "BriefingFragment"},
        {"JQ_PHONE_CALL", "QuickCallFragment"}, {"JQ_PIN_DROP", "PlacesFragment"}};
    for (String[] page : pages) {
      Bundle args = new Bundle();
      args.putString("TRIGGER_SUB_TYPE", "DOUBLE_TAP");
      args.putString("GARMENT_SERIAL", SERIAL);
      // Opens the gesture's ability list fresh on every round; the list is a DetailActivity
      // fragment whose dialog helper picks the ability.
      main.setFragmentByAction2("choose_ability", args);
      idle();
      ((DetailActivity) top()).dialogHelper.navigateToFragment(page[0]);
      idle();
      // Compares full class names, so the page must be this package's class of that name.
      assertEquals("unnamed." + page[1], top().getClass().getName());
      assertNotNull(page[1], top().getView());
      // Saves a screenshot of each page under target, named by its action.
      draw("target/config-" + page[0] + ".png");
      // Two back presses close the config page and the ability list before the next round opens
      // the list again.
      main.onBackPressed();
      main.onBackPressed();
      idle();
    }
  }

  /**
   * Calls and texts, picked in the light's ability list, opens its page; the auto-reply message
   * typed on its entry page is the one that page then shows.
   */
  @Test
  public void autoReplyMessageTypedIsShownOnCallsAndTexts() throws Exception {
    Bundle args = new Bundle();
    // LIGHT as the trigger sub-type opens the ability list for the light instead of a gesture.
    args.putString("TRIGGER_SUB_TYPE", "LIGHT");
    args.putString("GARMENT_SERIAL", SERIAL);
    main.setFragmentByAction2("choose_ability", args);
    idle();
    ((DetailActivity) top()).dialogHelper.navigateToFragment("JQ_CALLS_MESSAGES");
    idle();
    // The page object is kept so that its view model can be read after the entry page closes.
    CallsTextFragment page = (CallsTextFragment) top();
    draw("target/config-calls-texts.png");
    ((AbstractSettingsRowBinding) DataBinder.findBinding(page.getView())).messageEntry.performClick();
    idle();
    TextView input = ((AutoReplyEntryFragment) top()).binding.searchBar.container;
    input.setText("Driving, call you later");
    // The keyboard's Done action submits the typed message and returns to the calls and texts
    // page, as the check below requires.
    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle();
    assertTrue(String.valueOf(top()), top() instanceof CallsTextFragment);
    // The message is read from the same page instance that was opened before the entry page.
    assertEquals("Driving, call you later", page.viewModel.globalAutoReplyMessage.get());
  }

  /** A question typed on the ask-me page is the one the assistant gets on the next gesture. */
  @Test
  public void askMeQuestionIsAskedOnTheNextGesture() throws Exception {
    // Assigns Ask Me to the double tap with no configuration, so that the question typed next is
    // what the gesture carries.
    AbilityConfigRepository.assignAbility("JQ_ASK_ME", "DOUBLE_TAP", null);
    open("JQ_ASK_ME", "DOUBLE_TAP");
    TextView input = ((AskMeFragment) top()).binding.searchInput;
    input.setText("Is it raining in Lima?");
    input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle();

    // Clears the started activities so that the next one is the one the gesture starts.
    shadowOf(app).clearNextStartedActivities();
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(AssistantViewActivity.class.getName(), started.getComponent().getClassName());
    // The assistant gets the typed question as the only entry of its query list.
    assertEquals(Arrays.asList("Is it raining in Lima?"), started.getStringArrayListExtra("query_list"));
  }

  /** The briefing page's Assign stores the briefing for the gesture, which then starts it. */
  @Test
  public void briefingAssignedOnItsPageRunsOnTheGesture() throws Exception {
    // The phone has the Google app, whose assistant the briefing asks (without it, Assign is off).
    android.content.pm.PackageInfo google = new android.content.pm.PackageInfo();
    // Installing a package under the Google app's name is enough for the page to enable Assign.
    google.packageName = "com.google.android.googlequicksearchbox";
    shadowOf(app.getPackageManager()).installPackage(google);
    // Assign on the briefing page stores the briefing for the double tap before the gesture is
    // sent.
    open("JQ_MY_BRIEFING", "DOUBLE_TAP").getView().findViewById(R.id.btnChange).performClick();
    idle();

    shadowOf(app).clearNextStartedActivities();
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    // The activity that the gesture starts names the briefing in its Ability Id extra.
    assertEquals("JQ_MY_BRIEFING", shadowOf(app).getNextStartedActivity().getStringExtra("Ability Id"));
  }

  /** Time's page, with its include-date switch turned on, assigns Time with the date. */
  @Test
  public void timeAssignedWithTheDateOnStoresIt() throws Exception {
    View page = open("JQ_TIME_SPEAKTIME", "DOUBLE_TAP").getView();
    ((AbilityConfigBindingBase) DataBinder.findBinding(page)).topView.switchButton.performClick();
    // Idles after the switch turns on so the page has applied it before the screenshot and Assign.
    idle();
    draw("target/config-time.png");
    page.findViewById(R.id.btnChange).performClick();
    idle();
    // The stored configuration's first value is the include-date flag: TRUE once the switch was
    // turned on.
    assertEquals(Boolean.TRUE, new AbilityConfigRepository().getConfigurationForAbility(SERIAL,
        "JQ_TIME_SPEAKTIME", "DOUBLE_TAP").getConfigValue().get(0).getValue());
  }

  /** Time's page heads itself with the ability's description, also when that changes. */
  @Test
  public void timePageHeaderShowsTheDescription() throws Exception {
    View page = open("JQ_TIME_SPEAKTIME", "DOUBLE_TAP").getView();
    ((TimeScreenFragment) top()).viewModel.abilityDescription.set("Speaks the time");
    idle();
    // The header's text is looked for among all the page's text views, after idling lets the view
    // model change reach them.
    assertTrue(texts(page).toString(), texts(page).contains("Speaks the time"));
  }

  /** The travel page, opened from a gesture's ability list, assigns it and then removes it. */
  @Test
  public void travelAssignedAndRemovedOnItsPage() throws Exception {
    android.content.pm.PackageInfo google = new android.content.pm.PackageInfo();
    google.packageName = "com.google.android.googlequicksearchbox";
    shadowOf(app.getPackageManager()).installPackage(google);
    Bundle args = new Bundle();
    args.putString("TRIGGER_SUB_TYPE", "DOUBLE_TAP");
    args.putString("GARMENT_SERIAL", SERIAL);
    // Two rounds on a fresh ability list: the first taps Assign, the second Remove, and each
    // button must be enabled.
    for (int button : new int[] {R.id.btnChange, R.id.btnUnlink}) {
      main.setFragmentByAction2("choose_ability", args);
      idle();
      ((DetailActivity) top()).dialogHelper.navigateToFragment("MY_TRAVEL");
      idle();
      draw("target/config-travel.png");
      View tap = top().getView().findViewById(button);
      assertTrue(tap.isEnabled());
      tap.performClick();
      // Offline, the change is posted 2 s after the tap.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
      // After the Assign round a recipe for the double tap must exist; after the Remove round it
      // must be gone.
      assertEquals(button == R.id.btnChange,
          new RecipeRepository().findRecipe(SERIAL, "DOUBLE_TAP", "MY_TRAVEL") != null);
    }
  }

  /** The quick call page's contact is picked in the contacts picker and stored for the gesture. */
  @Test
  public void quickCallContactPickedInThePickerIsStored() throws Exception {
    // Opening the quick call page for the double tap, which shows a disclaimer on its first visit.
    QuickCallFragment page = (QuickCallFragment) open("JQ_PHONE_CALL", "DOUBLE_TAP");
    // The first visit asks the user to accept the quick call disclaimer.
    for (int i = 0; i < 20 && ShadowDialog.getLatestDialog() == null; i++) {
      // Polls for the disclaimer for up to about one second, 20 rounds of 50 ms, idling the looper
      // each time.
      Thread.sleep(50);
      idle();
    }
    // Accepting the disclaimer lets the page's contact picker be opened.
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
    idle();
    ((DetailBindingBase) DataBinder.findBinding(page.getView())).contactPickerLayout.performClick();
    idle();
    // Bo's row is tapped, so the stored number must be Bo's, +15550002222.
    pick("Bo");
    assertTrue(String.valueOf(top()), top() instanceof QuickCallFragment);
    // The DAO is read on another thread, and the join makes the list complete before the checks
    // read it.
    List<QuickCallData> stored = new ArrayList<>();
    Thread worker = new Thread(() -> stored.addAll(DatabaseManager.getInstance(app).quickCallDao
        .findSelected(uid, SERIAL, "DOUBLE_TAP")));
    worker.start();
    worker.join();
    assertEquals(1, stored.size());
    assertEquals("+15550002222", stored.get(0).contactNumber);
  }

  /** Quick call without the phone permission: its notification, tapped, opens the quick call page. */
  @Test
  public void quickCallNotificationOpensItsConfigPage() throws Exception {
    // Without the call permission the gesture posts a notification, under id 1011, in place of a
    // call.
    shadowOf(app).denyPermissions("android.permission.CALL_PHONE");
    AbilityConfigRepository.assignAbility("JQ_PHONE_CALL", "DOUBLE_TAP", null);
    idle();
    tagReports(JacquardProtocol.Gesture.DOUBLE_TAP);
    Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotification(1011);
    shadowOf(app).clearNextStartedActivities();
    // Sending the notification's content intent records an activity start, which is then delivered
    // to the running main activity as a new intent.
    shown.contentIntent.send();
    controller.newIntent(shadowOf(app).getNextStartedActivity());
    idle();
    assertTrue(String.valueOf(top()), top() instanceof QuickCallFragment);
    // The page is opened for the gesture that raised the notification.
    assertEquals("DOUBLE_TAP", top().getArguments().getString("TRIGGER_UUID"));
  }

  /**
   * A contact picked in the VIP page's picker is stored and shown in the first slot, once: the
   * page takes the picker's selection off the bus. A VIP's text lights the tag in the assigned colour.
   */
  @Test
  public void vipContactPickedInThePickerIsStoredAndShown() throws Exception {
    // Assigns the VIP ability to the orange blink trigger, and the VIP page is opened for the same
    // trigger.
    AbilityConfigRepository.assignAbility("JQ_COMM_VIP", "ORANGE_BLINK", null);
    VipConfigFragment vip = (VipConfigFragment) open("JQ_COMM_VIP", "ORANGE_BLINK");
    // Closed with Done and nobody picked: nothing is stored.
    vip.getView().findViewById(R.id.addContactButton1).performClick();
    // The picker is closed with its select button and nobody picked, so no VIP may be stored.
    idle();
    draw("target/config-contact-picker.png");
    top().getView().findViewById(R.id.btn_select_contact).performClick();
    idle();
    assertTrue(String.valueOf(top()), top() instanceof VipConfigFragment);
    assertTrue(vip.viewModel.storage.getByUserId(uid).isEmpty());

    vip.getView().findViewById(R.id.addContactButton1).performClick();
    idle();
    pick("Bo");
    assertTrue(String.valueOf(top()), top() instanceof VipConfigFragment);
    // Two picker visits so far give two selection posts; a page that posted its selection back
    // would raise this count.
    assertEquals(2, deliveries.selections);
    // The first slot shows Bo, and storage holds one VIP.
    assertEquals("Bo", vip.viewModel.slotOneLabel.get());
    assertEquals(1, vip.viewModel.storage.getByUserId(uid).size());

    // A second pick on the same visit adds its contact; the first one is not stored again.
    vip.getView().findViewById(R.id.addContactButton2).performClick();
    idle();
    pick("Ann");
    // The second pick, Ann, adds one VIP, so there are two in all and Bo is not stored twice.
    assertEquals(2, vip.viewModel.storage.getByUserId(uid).size());
    // With VIPs stored, the VIP text notification uses the pattern that the check names.
    assertEquals(LedPattern.NOTIFICATION_2, PatternSender.getPatternForNotification(SERIAL, "JQ_COMM_VIP", false));
  }

  /** The arrival time page shows the destination saved for the gesture, a name without a comma. */
  @Test
  public void arrivalTimePageShowsTheSavedDestination() throws Exception {
    LocationUpdate destination = new LocationUpdate();
    // The fields are filled as the places store keys them here: the ability id in serial and
    // userId, the uid in contactIcon, the gear serial in lookupKey, the gesture in address and the
    // travel mode in contactNumber.
    destination.serial = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.userId = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.contactIcon = uid;
    destination.lookupKey = SERIAL;
    destination.address = "DOUBLE_TAP";
    destination.contactName = "Tate Modern";
    destination.contactNumber = "walking";
    destination.time = System.currentTimeMillis();
    destination.latitude = 51.5076;
    destination.longitude = -0.0994;
    // Inserted on another thread and joined, so the row exists before the page is opened.
    Thread worker = new Thread(() ->
        GearConfigManager.instance.getLocalDatabase().placesStore.insert(destination));
    worker.start();
    worker.join();

    EtaConfigFragment page = (EtaConfigFragment) open("JQ_COMPASS_ACTION_CHECK_ETA", "DOUBLE_TAP");
    // The page's primary text is the saved destination's name.
    assertEquals("Tate Modern", page.viewModel.primaryText.get());
  }

  /** A destination changed for the gesture, as the arrival time page saves it, is still its own. */
  @Test
  public void arrivalTimePageShowsTheChangedDestination() throws Exception {
    LocationUpdate destination = new LocationUpdate();
    destination.serial = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.userId = "JQ_COMPASS_ACTION_CHECK_ETA";
    destination.contactIcon = uid;
    destination.lookupKey = SERIAL;
    // Saved for the swipe out gesture; the page is opened below for the same gesture.
    destination.address = "SWIPE_OUT";
    destination.contactName = "Tate Modern";
    destination.contactNumber = "walking";
    destination.time = System.currentTimeMillis();
    destination.latitude = 51.5076;
    destination.longitude = -0.0994;
    PlacesStore places = GearConfigManager.instance.getLocalDatabase().placesStore;
    // Insert, lookup by category, gesture, uid and serial, rename and update all run in order on
    // one worker thread.
    Thread worker = new Thread(() -> {
      places.insert(destination);
      LocationUpdate saved = places.getPlaceByCategoryGesture("JQ_COMPASS_ACTION_CHECK_ETA", "SWIPE_OUT", uid, SERIAL);
      saved.contactName = "British Museum";
      places.update(saved);
    });
    worker.start();
    worker.join();

    EtaConfigFragment page = (EtaConfigFragment) open("JQ_COMPASS_ACTION_CHECK_ETA", "SWIPE_OUT");
    // The page shows the name after the update, not the one first inserted.
    assertEquals("British Museum", page.viewModel.primaryText.get());
  }

  /** The product page's places entry lists the user's saved places. */
  @Test
  public void placesEntryListsSavedPlaces() throws Exception {
    PlaceDetails place = new PlaceDetails();
    place.latitude = 41.3851;
    place.longitude = 2.1734;
    // The place's extra holds the uid, and it is stored through that user's store with its
    // selected flag on.
    place.extra = uid;
    place.selected = true;
    Thread worker = new Thread(() ->
        GearConfigManager.instance.getLocalDatabase().forUserAlwaysTogether(uid).insert(place));
    worker.start();
    worker.join();

    // Opens the places entry straight from the main activity with no arguments.
    main.setFragmentByAction("places_history", new Bundle());
    idle();
    assertTrue(String.valueOf(top()), top() instanceof PlacesDetailsFragment);
    draw("target/config-places.png");
    List<String> shown = texts(top().getView());
    // One saved place gives the count text 1 place, and its row text starts with the latitude.
    assertTrue(shown.toString(), shown.contains("1 place"));
    assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("41.3851,")));
  }

  /** Edit in a saved place's menu on the product page lists the places near it and names it. */
  @Test
  public void placeEditStoresTheTypedName() throws Exception {
    // A second server plays the maps API and answers the one nearby search with a single result.
    MockWebServer maps = new MockWebServer();
    maps.enqueue(new MockResponse().setBody("{\"results\":[{\"name\":\"Museu Picasso\","
        + "\"vicinity\":\"Montcada 15\",\"place_id\":\"p1\"}]}"));
    // Listens on the port in the app's maps URL so that the app's request reaches this server.
    maps.start(okhttp3.HttpUrl.get(app.getString(R.string.maps_api_url)).port());
    // The product page is the main activity's starting page, and the place to edit is set on it
    // directly.
    ProductPageFragment page = (ProductPageFragment) top();
    page.selectedPlace = new PlaceDetails();
    page.selectedPlace.latitude = 41.3851;
    page.selectedPlace.longitude = 2.1734;
    page.selectedPlace.extra = uid;
    page.optionsListener.onSelect("edit");
    idle();
    // Waits up to five seconds for the nearby search, which must carry the place's coordinates as
    // lat,lng.
    assertTrue(maps.takeRequest(5, TimeUnit.SECONDS).getPath().contains("location=41.3851,2.1734"));
    // Gives the response time to arrive before idling, so the result's name is shown.
    Thread.sleep(200);
    idle();
    draw("target/config-place-name.png");
    assertTrue(texts(top().getView()).toString(), texts(top().getView()).contains("Museu Picasso"));
    ((TextView) top().getView().findFocus()).setText(" Home ");
    // The name typed has spaces around it; the stored place must be named Home without them.
    top().getView().findViewById(R.id.remove_place_button).performClick();
    idle();
    maps.shutdown();
    // Compares instances: the product page itself must be back on top.
    assertTrue(String.valueOf(top()), top() == page);
    assertTrue(GearConfigManager.instance.getLocalDatabase().forUserAlwaysTogether(uid)
        .findByFlag(false).stream().anyMatch(p -> "Home".equals(p.getName()) && p.latitude == 41.3851));
  }

  /** The main screen can be left and opened again once the catalog has been loaded. */
  @Test
  public void mainScreenOpensASecondTime() throws Exception {
    // Takes the first main activity fully down before a second one is set up.
    controller.pause().stop().destroy();
    idle();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
    idle();
    // The second main activity starts on the product page as the first one did.
    assertTrue(String.valueOf(top()), top() instanceof ProductPageFragment);
  }

  /**
   * An assignment told to the ability page of the product (day zero) reaches it once, and is then
   * taken off the bus.
   */
  @Test
  public void assignedEventReachesTheAbilityPageOnce() {
    // Posted sticky before the day zero page exists, so the page can take it only from the bus's
    // sticky store.
    EventBus.getDefault().postSticky(new AbilityAssignedEvent("JQ_PIN_DROP", "DOUBLE_TAP",
        "Double tap", SERIAL, true));
    Intent intent = new Intent(app, DayZeroProductPageActivity.class).putExtra("ACTION", "JQ_PIN_DROP");
    ActivityController<DayZeroProductPageActivity> page =
        Robolectric.buildActivity(DayZeroProductPageActivity.class, intent).setup();
    idle();
    assertTrue(page.get().viewModel.assignedFlag.get());
    // One delivery, and no sticky event left, means the page took it once and removed it.
    assertEquals(1, deliveries.assignments);
    assertNull(EventBus.getDefault().getStickyEvent(AbilityAssignedEvent.class));
    page.pause().stop().destroy();
  }

  /**
   * Counts the posts of assignments and of picker selections; past 10 posts of one event it stops
   * their delivery, so a page that posts back what it takes ends in a failed check.
   */
  public static final class Deliveries {
    /**
     * Counts every AbilityAssignedEvent post that reaches this subscriber.
     */
    int assignments;
    /**
     * Counts every SelectionState post that reaches this subscriber.
     */
    int selections;

    /**
     * Priority 100 puts this handler ahead of default-priority subscribers, so cancelling stops
     * delivery to them: the eleventh post of a loop is cancelled.
     */
    @Subscribe(priority = 100)
    public void onAssigned(AbilityAssignedEvent event) {
      if (++assignments > 10) {
        EventBus.getDefault().cancelEventDelivery(event);
      }
    }

    @Subscribe(priority = 100)
    public void onSelection(SelectionState event) {
      // Same limit for picker selections: the eleventh post on a run is not delivered further.
      if (++selections > 10) {
        EventBus.getDefault().cancelEventDelivery(event);
      }
    }
  }

  /**
   * Opens an ability's config page for a trigger as the ability list does, then returns whatever
   * fragment is on top.
   */
  private Fragment open(String abilityId, String trigger) {
    Bundle args = new Bundle();
    args.putString("fragmentName", abilityId);
    args.putString("ACTION", abilityId);
    args.putString("GARMENT_SERIAL", SERIAL);
    args.putString("TRIGGER_UUID", trigger);
    main.setFragmentByAction2("configure_ability", args);
    idle();
    return top();
  }

  /** Taps the row of the contacts picker that shows this name. */
  private void pick(String name) throws Exception {
    // Waits up to about one second, 20 rounds of 50 ms, for the picker to be on top.
    for (int i = 0; i < 20 && !(top() instanceof ContactPickerFragment); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(String.valueOf(top()), top() instanceof ContactPickerFragment);
    // The contacts load in the background.
    ListView list = top().getView().findViewById(R.id.lv_contacts_list);
    // Up to 40 rounds, about two seconds; each lays the window out so the list view creates rows
    // for the loaded contacts.
    for (int i = 0; i < 40 && list.getChildCount() == 0; i++) {
      Thread.sleep(50);
      idle();
      layOut();
    }
    // Taps every row whose text contains the name, using that row's position and item id.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(name)) {
        list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
      }
    }
    // The quick call picker sends the selection 200 ms after the tap.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    // Waits up to about one second for the picker to close after the selection.
    for (int i = 0; i < 20 && top() instanceof ContactPickerFragment; i++) {
      Thread.sleep(50);
      idle();
    }
  }

  /** Sends a gesture notification from the tag and waits until the abilities have handled it. */
  private void tagReports(JacquardProtocol.Gesture gesture) throws Exception {
    // Counts down on the first gesture the gesture manager reports, of any name or device.
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    // Splits the encoded notification into packets of the connection's payload size. Each packet
    // is emitted as a value of the tag's notification characteristic, whose 0x10 property is
    // notify.
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
    // Fails the test if no gesture was handled within five seconds.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    // The listener is removed after use so that it does not outlive this call in the gesture
    // manager singleton.
    GestureManager.getInstance().removeGestureListener(listener);
    idle();
  }

  private Fragment top() {
    // Whatever fragment the main activity's container holds at the moment.
    return main.cs().findFragmentById(R.id.container);
  }

  /**
   * Lays the whole window out at an exact 1080 by 1920 size; Robolectric does not lay it out by
   * itself.
   */
  private void layOut() {
    View decor = main.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
  }

  private void draw(String path) throws Exception {
    // Draws the window at the same size as the layout into a bitmap and writes it as a lossless
    // PNG; the target directory must exist.
    layOut();
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    main.getWindow().getDecorView().draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /**
   * Collects the text of every text view in the tree, depth first, parents before their children.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.addAll(texts(group.getChildAt(i)));
      }
    }
    return out;
  }

  /**
   * The extra text is either empty or a field ending with a comma, as it is placed right before
   * validProducts. With an empty extra, the tips field is followed directly by validProducts.
   */
  private static String ability(String id, String extra) {
    return "{\"abilityId\":\"" + id + "\",\"name\":\"" + id + "\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Tools\",\"categoryId\":\"TOOLS\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"protips\":[\"Tip\"]," + extra
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}";
  }

  /**
   * One list item with the given name and value and empty icons and description.
   */
  private static String option(String name, String value) {
    return "{\"itemName\":\"" + name + "\",\"itemValue\":\"" + value + "\",\"description\":\"\","
        + "\"activeIcon\":{\"src\":\"\"},\"inactiveIcon\":{\"src\":\"\"},\"referencePath\":\"\"}";
  }

  /**
   * Arguments alternate key and value, so key at i and value at i + 1; an odd count makes the last
   * key read past the end.
   */
  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  /**
   * Runs every task already due on the main looper, without moving the clock forward.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
