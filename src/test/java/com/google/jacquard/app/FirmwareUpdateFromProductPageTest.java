package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.activities.JacquardLauncherActivity;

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
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.Garment;
import unnamed.GarmentsModel;
import unnamed.GearConfigManager;
import unnamed.GearManager;
import unnamed.GestureManager;
import unnamed.LoginAuthenticator;
import unnamed.PreferencesStore;

/**
 * A returning user whose tag (the stand-in) is connected opens the app; the firmware cloud (its
 * jacquard_cloud_image_url setting, localhost:8092) offers the tag a newer image. The product page
 * offers the update in a dialog (drawn to target/firmware-update-dialog.png); the user's taps have
 * the image transferred to the tag and run there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirmwareUpdateFromProductPageTest {

  private static final String TAG_SERIAL = "FWTAG12";
  /**
   * Saved as the active gear in saveSignedInUserWithGear, so the main activity opens on this
   * gear's product page.
   */
  private static final String GEAR_SERIAL = TAG_SERIAL + "-gear";
  private static final String ADDRESS = "F0:00:00:00:FE:12";
  /** The tag stand-in's own ids, as it reports them for its component. */
  private static final String TAG_VID = "11-22-33-44";

  private final TagFirmware firmware = new TagFirmware(TAG_SERIAL, 0x0A0B0C0D, 0x01020304);
  private final StandInTag tag = new StandInTag(firmware, 90);
  private final MockWebServer imageCloud = new MockWebServer();
  /**
   * Answers the callable cloud functions; unlike imageCloud it takes any free port, because its
   * address is handed to the app through useEmulator.
   */
  private final MockWebServer configServer = new MockWebServer();
  /** An image of version 1.98.3 (the stand-in reads the version from its first bytes). */
  private final byte[] image = new byte[300];

  @Before
  public void setUp() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    // The first three bytes give major, minor and point as 1, 98, 3; the other 297 bytes stay
    // zero.
    image[0] = 1;
    image[1] = 98;
    image[2] = 3;
    imageCloud.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // Downloads of the offered image come back here because each offer's downloadUrl points at
        // /img/ on this same server.
        if (request.getPath().startsWith("/img/")) {
          return new MockResponse().setBody(new Buffer().write(image));
        }
        // The tag is offered 1.98.3; the gear, its own version.
        String vid = request.getRequestUrl().queryParameter("vid");
        // Three zero-padded digits per part, so "001098003" is 1.98.3. Any vid other than the
        // tag's, such as the gear's, gets 1.0.0, and only the tag has something to update.
        String version = vid.equals(TAG_VID) ? "001098003" : "001000000";
        return new MockResponse().setBody("{\"date\":\"2021-02-03\",\"minUjtVersion\":\"000001000\","
            + "\"minimumMandatory\":\"000001000\",\"version\":\"" + version + "\","
            + "\"downloadUrl\":\"" + imageCloud.url("/img/" + vid + ".bin") + "\",\"vid\":\"" + vid
            + "\",\"pid\":\"" + request.getRequestUrl().queryParameter("pid") + "\",\"mid\":null,"
            + "\"dfuStatus\":\"mandatory\",\"forceDowngrade\":false}");
      }
    });
    // Fixed port, because the app's image cloud setting points at localhost:8092; on another port
    // no offer would arrive.
    imageCloud.start(8092);
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        // The gear's config, and the names of the products whose firmware the app updates.
        String result = path.endsWith("getProductConfig")
            ? "{\"name\": \"Trail Jacket\", \"gearType\": \"jacket\"}"
            : path.endsWith("getAppInformation") ? "{\"products\": [{\"vid\": \"0a-0b-0c-0d\","
                + " \"pid\": \"01-02-03-04\", \"productName\": \"Trail Jacket\"}]}"
            : path.endsWith("getProductPageContent") ? "{\"header\": {\"title\": \"Trail Jacket\"}}" : "{}";
        // Every answer is wrapped in a result object; unmatched paths get an empty one.
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    // Sends the app's cloud function calls to the config server's host and the port start() chose.
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
    saveSignedInUserWithGear(RuntimeEnvironment.getApplication());
    connectTag();
  }

  @After
  public void tearDown() throws Exception {
    imageCloud.shutdown();
    configServer.shutdown();
    // Clears the singletons that setUp filled, since GearManager and FirebaseAuth outlive a single
    // test.
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void offeredUpdateIsTransferredToTheTagAndRunThere() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The returned activity is not kept; its dialogs are found through ShadowDialog.
    openMain();
    // With null, any showing dialog counts, so this returns the first one the product page shows.
    Dialog offer = awaitDialog(null);
    View window = offer.getWindow().getDecorView();
    screenshot(window, "firmware-update-dialog.png");
    assertShown(window, app.getString(R.string.firmware_update_required_title));

    // Accepts the offer; this starts the download and the chunked transfer to the tag.
    click(window, app.getString(R.string.auth_no_wireless_dialog_ok));
    // The image is written to the tag; once it is there the app asks to finish the update.
    Dialog almostReady = awaitDialog(offer);
    assertTrue(requests().contains(JacquardProtocol.Opcode.DFU_WRITE));
    click(almostReady.getWindow().getDecorView(),
        app.getString(R.string.update_error_dialog_confirmation));
    // Gives the execute request and the tag's restart time to run on the looper.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // The tag runs the image: it now holds version 1.98.3.
    assertTrue(requests().contains(JacquardProtocol.Opcode.DFU_EXECUTE));
    assertEquals(98, firmware.firmwareMinor);
    assertEquals(3, firmware.firmwarePoint);
  }

  private static MainActivity openMain() throws Exception {
    JacquardLauncherActivity launcher =
        Robolectric.buildActivity(JacquardLauncherActivity.class).setup().get();
    View window = launcher.getWindow().getDecorView();
    window.draw(new Canvas(
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    // Ten seconds of clock time lets queued main-thread work run before the next activity is
    // checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    Intent next = shadowOf(launcher).getNextStartedActivity();
    // The launcher may move on only after work on other threads. Up to 100 rounds of 50 ms, about
    // 5 s of real time, poll for the activity it starts.
    for (int i = 0; next == null && i < 100; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(launcher).getNextStartedActivity();
    }
    assertNotNull("the launcher did not go on", next);
    // The main activity is built from the launcher's own intent, so it gets the same action and
    // extras.
    return Robolectric.buildActivity(MainActivity.class, next).setup().get();
  }

  /** Waits up to 10 s (the cloud answers on its own threads) for a dialog other than the last. */
  private static Dialog awaitDialog(Dialog last) throws Exception {
    // Each round sleeps 50 ms of real time for the network threads, then advances the looper 1 s
    // of clock time to deliver their results.
    for (int i = 0; i < 100; i++) {
      Dialog dialog = ShadowDialog.getLatestDialog();
      // isShowing rules out a dialog that was dismissed but is still reported as the latest.
      if (dialog != null && dialog != last && dialog.isShowing()) {
        return dialog;
      }
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    throw new AssertionError("no new dialog");
  }

  private void connectTag() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // The shadow adapter is enabled before the device is bonded and connectBondedDevices runs.
    shadowOf(adapter).setEnabled(true);
    BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      shadowOf(gatt).addDiscoverableService(tag.service);
      shadowOf(gatt).addDiscoverableService(tag.batteryService);
      shadowOf(gatt).setGattCallback(tag.connect(shadowOf(gatt).getGattCallback()));
    });
    GestureManager.getInstance().jacquardSdk.connectBondedDevices();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
  }

  private List<JacquardProtocol.Opcode> requests() {
    List<JacquardProtocol.Opcode> sent = new ArrayList<>();
    // Loops over a copy, so requests the tag logs meanwhile do not change the list being read.
    for (JacquardProtocol.Request request : new ArrayList<>(tag.requests)) {
      sent.add(request.getOpcode());
    }
    return sent;
  }

  /** Signed in, onboarded, with the tag's gear saved as the active gear (as onboarding leaves it). */
  private static void saveSignedInUserWithGear(Context context) {
    GearManager.getInstance().clearGears();
    // Registers GearManager on the cloud store so that it sees the garment list saved below.
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    Account account = new Account("fw.user@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    FirebaseAuth.getInstance().signIn(context, account);
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("7", account.name, account.name, "Fw User", 0L, "Fw", "User"));
    PreferencesStore preferences = new PreferencesStore(context);
    preferences.setAccountSaved(account.name);
    preferences.setActiveGearSerialNumber(GEAR_SERIAL);
    preferences.setOnboardingCompleted(true);
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    // Idling lets loadUser finish, so the garments model holds the user's gears before the new one
    // is appended.
    shadowOf(Looper.getMainLooper()).idle();
    GarmentsModel garments = cloud.getModel(GarmentsModel.class);
    Garment gear = new Garment();
    gear.setSerialNumber(GEAR_SERIAL);
    gear.setGarmentUUID(GEAR_SERIAL);
    gear.setFriendlyName("Trail Jacket");
    gear.setOnBoardSuccessful(true);
    // These ids match the product that getAppInformation lists, so the app counts this gear among
    // those whose firmware it updates.
    gear.setVendorId("0a-0b-0c-0d");
    gear.setProductId("01-02-03-04");
    // The gear is appended to a copy of the current list; update() stores it.
    List<Garment> list = new ArrayList<>(garments.getGears());
    list.add(gear);
    garments.setGears(list);
    garments.update();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View shownWithText(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      // Skips views that have the text but are hidden or not laid out; the first visible match
      // wins.
      if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
        return view;
      }
    }
    throw new AssertionError("Not shown: " + text);
  }

  private static void assertShown(View root, String text) {
    shownWithText(root, text);
  }

  private static void click(View root, String text) {
    shownWithText(root, text).performClick();
    // Two seconds of clock time let the click's handlers and any dialog they open run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  private static void screenshot(View window, String name) throws Exception {
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(shot));
    // The file is written relative to the working directory; if target does not exist there,
    // FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
