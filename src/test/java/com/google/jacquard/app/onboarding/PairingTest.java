package com.google.jacquard.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.button.MaterialButton;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AbilityConfigRepository;
import unnamed.CloudDatabase;
import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.Fragment;
import unnamed.GearConfigManager;
import unnamed.GearManager;
import unnamed.GestureManager;
import unnamed.InferenceConfig;
import unnamed.JqDevice;
import unnamed.LoginAuthenticator;
import unnamed.NoTagFoundFragment;
import unnamed.PairingFragment;
import unnamed.PreferencesStore;
import unnamed.ProductCheckState;
import unnamed.StartPairingFragment;
import unnamed.StateTransitionHandler;
import unnamed.TagUtils;
import unnamed.UjtActiveFragment;
import unnamed.UjtFoundFragment;

/**
 * A signed-in user who has accepted the terms sets up a gear with a new tag: from the landing
 * screen's get-started the user picks the gear that the config server lists, chooses a new tag,
 * and the pairing screen scans; the tag that the scan finds is listed, the user picks it, the
 * system's companion chooser and bonding follow, and the app connects the tag and negotiates with
 * it (HELLO, BEGIN, its info and battery). Once onboarding ends, the tag's gestures run the
 * abilities assigned to them. The tag is a stand-in that answers what the app sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PairingTest {

  private static final String ADDRESS = "F0:12:34:56:78:9A";
  private static final String SERIAL = "0ABC1234";

  private final StandInTag tag = new StandInTag(new TagFirmware(SERIAL, 0x0A0B0C0D, 0x01020304), 77);
  private final MockWebServer configServer = new MockWebServer();
  /** The firmware cloud, where the app's cloud URL setting points: an optional update only. */
  private final MockWebServer firmwareServer = new MockWebServer();

  /** The config server's cloud functions, served on this machine: one product to pick. */
  @Before
  public void serveConfig() throws Exception {
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String function = request.getPath().substring(request.getPath().lastIndexOf('/') + 1);
        String result = "{}";
        if (function.equals("getAppInformation")) {
          result = "{\"status\": \"SUCCESS\", \"products\": [{\"vid\": \"0a-0b-0c-0d\","
              + " \"pid\": \"01-02-03-04\", \"icon\": {\"src\": \"\"}, \"vendorName\": \"Maker\","
              + " \"productName\": \"Commuter Backpack\", \"gearType\": \"backpack\"}]}";
        } else if (function.equals("getProductOnboarding")) {
          result = "{\"status\": \"SUCCESS\", \"attachTag\": {\"title\": \"Insert your tag\"},"
              + " \"activeTag\": {\"title\": \"Your tag is active\"}}";
        } else if (function.equals("getAbilityCatalog")) {
          result = "{\"abilities\": [{\"abilityId\": \"JQ_MUS_PLAYPAUSE\", \"name\": \"Play/pause\","
              + " \"icon\": {\"src\": \"\"}, \"abilityConfigId\": \"\", \"category\": \"Music\","
              + " \"categoryId\": \"MUSIC\", \"subtitle\": \"\", \"description\": \"\","
              + " \"type\": \"ability\", \"abilityExecutionPriority\": \"1\", \"order\": 1,"
              + " \"validProducts\": [{\"vid\": \"0a-0b-0c-0d\", \"pid\": \"01-02-03-04\"}]}]}";
        }
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    firmwareServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(
            "{\"date\":\"2020-06-01\",\"minUjtVersion\":\"001081000\",\"minimumMandatory\":"
                + "\"001090000\",\"version\":\"001097000\",\"downloadUrl\":\"\",\"vid\":\"0a-0b-0c-0d\","
                + "\"pid\":\"01-02-03-04\",\"mid\":null,\"dfuStatus\":\"optional\",\"forceDowngrade\":false}");
      }
    });
    firmwareServer.start(8092);
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
  }

  /** The gear list and the signed-in user outlive the test in static state. */
  /** The activity of each test; destroyed after it, so that its bus subscribers leave with it. */
  private ActivityController<OnboardingActivity> controller;

  @After
  public void tearDown() throws Exception {
    controller.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
    GestureManager.getInstance().jacquardSdk.connectedDevices.clear();
    configServer.shutdown();
    firmwareServer.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  /** From the landing screen to the new tag's charge screen, as the user taps. */
  private OnboardingActivity toNewTag(Context context) throws Exception {
    phoneReady(context);
    signedInPastTheTerms(context);
    controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
    OnboardingActivity activity = controller.get();
    idle();
    View window = activity.getWindow().getDecorView();
    click(window, "Next");
    click(window, "Next");
    click(window, "Get started");
    awaitServer();
    click(window, "Commuter Backpack");
    awaitServer();
    click(window, "Set up a new tag");
    awaitServer();
    return activity;
  }

  @Test
  public void landingToTagFoundNegotiatedAndItsGesturesRunOnceOnboarded() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    OnboardingActivity activity = toNewTag(context);
    View window = activity.getWindow().getDecorView();

    // The tag is near and advertising: the scan that the pairing screen starts finds it, and the
    // phone's stack reaches the stand-in when the app opens a GATT to it.
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      ShadowBluetoothGatt shadow = shadowOf(gatt);
      shadow.addDiscoverableService(tag.service);
      shadow.addDiscoverableService(tag.batteryService);
      shadow.setGattCallback(tag.connect(shadow.getGattCallback()));
    });
    shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(
        new ScanResult(device, ScanRecord.parseFromBytes(tag.advertisement("Jacquard Tag")), -50, 0L));
    // The charge-your-tag screen's next, then the pairing screen's.
    find(screen(activity).getView(), MaterialButton.class).performClick();
    awaitServer();
    assertTrue(screen(activity) instanceof StartPairingFragment);
    find(screen(activity).getView(), MaterialButton.class).performClick();
    awaitServer();

    // The found tag is listed by the serial number that its advertisement carries.
    assertTrue(screen(activity) instanceof UjtFoundFragment);
    click(window, SERIAL);
    find(screen(activity).getView(), MaterialButton.class).performClick();
    awaitServer();
    assertTrue(screen(activity) instanceof PairingFragment);

    // The system's companion chooser finds the tag and the user picks it; the stack bonds it.
    CompanionDeviceManager companion = activity.getSystemService(CompanionDeviceManager.class);
    IntentSender chooser = PendingIntent.getActivity(activity, 0, new Intent(),
        PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    shadowOf(companion).getLastAssociationCallback().onDeviceFound(chooser);
    idle();
    shadowOf(companion).addAssociation(ADDRESS);
    shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
        Activity.RESULT_OK, new Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, device));
    awaitServer();
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
    activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
    idle();

    // The app connected the bonded tag and negotiated with it.
    List<JacquardProtocol.Opcode> sent = new ArrayList<>();
    for (JacquardProtocol.Request request : tag.requests) {
      sent.add(request.getOpcode());
    }
    assertEquals(Arrays.asList(JacquardProtocol.Opcode.HELLO, JacquardProtocol.Opcode.BEGIN),
        sent.subList(0, 2));
    JqDevice session = null;
    for (JqDevice connected : GestureManager.getInstance().jacquardSdk.connectedDevices) {
      session = ADDRESS.equals(connected.getBleAddress()) ? connected : session;
    }
    assertNotNull(session);
    assertEquals(SERIAL, session.getAddress());
    assertEquals(77, session.batteryLevel);
    // The pairing screen reports the paired tag's battery in its dialog.
    assertTrue(screen(activity) instanceof PairingFragment);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());

    ArrayList<View> said = new ArrayList<>();
    dialog.getWindow().getDecorView().findViewsWithText(said, context.getString(2131887453),
        View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, said.size());

    // Its button finishes pairing: the tag becomes the stored, active gear, and the flow goes on
    // once, to the active-tag screen, which waits for the user.
    ShadowLog.clear();
    click(dialog.getWindow().getDecorView(), context.getString(2131887452));
    idle();
    assertTrue(TagUtils.hasTags());
    assertNotNull(GearManager.getInstance().getGearBySerial(
        new PreferencesStore(context).getActiveGearSerialNumber()));
    for (int i = 0; i < 5; i++) {
      awaitServer();
      idle();
    }
    int transitions = 0;
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      transitions += item.msg != null && item.msg.startsWith("Transition to") ? 1 : 0;
    }
    assertTrue(screen(activity) instanceof UjtActiveFragment);
    assertEquals(2, transitions);

    // Onboarding ends and the catalog loads; the user gives play/pause to a double tap: the tag's
    // double tap runs it at once. The cloud holds the gear's gesture names and its empty mode.
    CloudDatabase cloud = CloudDatabase.getInstance();
    cloud.getReference(new InferenceConfig("0a-0b-0c-0d", "01-02-03-04").getPath()).setValue(
        Map.of("inferenceMap", List.of(Map.of("inferenceId", 1L, "firebaseKey", "inf_DOUBLE_TAP"))));
    String gear = SERIAL + "-gear";
    cloud.getReference("auth/user/" + FirebaseAuth.getInstance().getCurrentUser().getUid()
        + "/garmentData").setValue(List.of(Map.of("garmentUUID", gear,
            "garmentModes", List.of(Map.of("garmentModeUUID", "INITIAL", "garmentUUID", gear)))));
    new StateTransitionHandler(activity).onTransition(new ProductCheckState(), new Bundle());
    awaitServer();
    AbilityConfigRepository.assignAbility("JQ_MUS_PLAYPAUSE", "DOUBLE_TAP", null);
    idle();
    ShadowAudioManager audio = shadowOf(context.getSystemService(AudioManager.class));
    tag.send(tag.firmware.gesture(JacquardProtocol.Gesture.DOUBLE_TAP));
    for (int i = 0; i < 50 && audio.getDispatchedMediaKeyEvents().isEmpty(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertEquals(2, audio.getDispatchedMediaKeyEvents().size());
    assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        audio.getDispatchedMediaKeyEvents().get(0).getKeyCode());
  }

  /** No tag is near: the scan runs out after 30 s and the no-tag-found screen shows. */
  @Test
  public void noTagNearShowsNoTagFound() throws Exception {
    OnboardingActivity activity = toNewTag(RuntimeEnvironment.getApplication());
    find(screen(activity).getView(), MaterialButton.class).performClick();
    awaitServer();
    find(screen(activity).getView(), MaterialButton.class).performClick();
    awaitServer();
    assertTrue(screen(activity) instanceof UjtFoundFragment);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    awaitServer();
    assertTrue(screen(activity) instanceof NoTagFoundFragment);
  }

  /** Online, Bluetooth and location on, and the permissions that the app asks for granted. */
  private static void phoneReady(Context context) {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    // BLUETOOTH_ADMIN is granted at install, the others when the app asked.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
        .setLocationEnabled(true);
    BluetoothAdapter.getDefaultAdapter().enable();
  }

  /**
   * As the sign-in and terms screens leave it (their consents go through Play services, which
   * have no stand-in that records them): the Firebase user, the saved profile and account, the
   * terms, product and location consents, and the user's cloud node loaded.
   */
  private static void signedInPastTheTerms(Context context) {
    Account account = new Account("new.user@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    FirebaseAuth.getInstance().signIn(context, account);
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("1", account.name, account.name, "New User", 0L, "New", "User"));
    PreferencesStore preferences = new PreferencesStore(context);
    preferences.setAccountSaved(account.name);
    preferences.setTosAccepted(true);
    preferences.setProductConfirmed(true);
    preferences.addLocationConsent(account.name);
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    idle();
  }

  private static Fragment screen(OnboardingActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
  }

  /** The first view of this type under root, in layout order. */
  private static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Clicks the shown view with this text or description, where a finger's tap lands. */
  private static void click(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text,
        View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    for (View view : found) {
      if (view.isShown()) {
        while (!view.isClickable() && view.getParent() instanceof View) {
          view = (View) view.getParent();
        }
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

  /**
   * The config server answers on a network thread: waits a little and runs what it posted,
   * without moving the clock (the scan stops itself after 30 s).
   */
  private static void awaitServer() throws Exception {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
