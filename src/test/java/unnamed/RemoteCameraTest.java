package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;
import com.google.jacquard.app.camera.CameraActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The remote camera: a gesture of the gear opens the camera screen on the phone, which shows the
 * camera's preview once the camera permissions are granted and takes the photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RemoteCameraTest.CameraDeviceOnCallingLooper.class,
    RemoteCameraTest.CameraServiceAvailability.class, RemoteCameraTest.SessionClosing.class})
public class RemoteCameraTest {
  private static final String SERIAL = "GEAR-0001";
  /** The gear's vendor and product ids, as its component reports them and the catalog names them. */
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA",
      "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private JQAbilityApplication app;
  private ActivityController<CameraActivity> screen;
  private JacquardDeviceConnection connection;

  @Before
  public void returningUserWithConnectedGear() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The user is signed in; the cloud already holds the gear, its (empty) recipes and the
    // gesture names of its product, as the server keeps them.
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    String uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    idle();
    CloudDatabase db = CloudDatabase.getInstance();
    db.getReference("auth/user/" + uid + "/garments").setValue(Collections.singletonList(map(
        "serialNumber", SERIAL, "garmentUUID", SERIAL, "vendorId", VID, "productId", PID,
        "locked", "false")));
    db.getReference("auth/user/" + uid + "/garmentData").setValue(Collections.singletonList(map(
        "garmentUUID", SERIAL, "garmentModes", Collections.singletonList(map(
            "garmentModeUUID", "INITIAL", "garmentUUID", SERIAL)))));
    db.getReference(new InferenceConfig(VID, PID).getPath()).setValue(map("inferenceMap", Arrays.asList(
        map("inferenceId", 1L, "firebaseKey", "JQG_DOUBLE_TAP"),
        map("inferenceId", 2L, "firebaseKey", "JQG_SWIPE_IN"),
        map("inferenceId", 3L, "firebaseKey", "JQG_SWIPE_OUT"),
        map("inferenceId", 7L, "firebaseKey", "JQG_SHORT_COVER"))));
    // Pairing the gear started watching its product's gesture names, and onboarding is done.
    cloud.watchPath(VID, PID);
    idle();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    AbilityRegistry.getInstance().updateOnboardingStatus(true);

    // The ability catalog, as the cloud call hands it to the loader, lists the camera (under its
    // catalog id) for this product.
    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":["
        + ability("JQ_CAMERA", "Remote camera") + "]}", AbilityCatalog.class);
    // Robolectric starts a new application and camera service for each test but keeps static
    // singletons: the camera ability is made anew, as at process start.
    AbilityRegistry.getInstance().abilities.removeIf(ability -> ability instanceof RemoteCameraAbility);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());

    // The tag connects with the gear attached.
    connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C2:00:00:00:00:01"), app.deviceRepository);
    Component tag = new Component(0, 0, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    idle();
  }

  /** The gear list, the pause and the signed-in user outlive the test in static state. */
  @After
  public void forgetGearAndUser() {
    // The camera screen leaves the app-wide event bus and gesture listeners as it closes.
    if (screen != null) {
      screen.pause().stop().destroy();
    }
    GearManager.getInstance().clearGears();
    AbilityRegistry.getInstance().unblockAbilityExecution();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void gestureOpensTheCameraScreen() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_REMOTE_CAMERA", "DOUBLE_TAP", null);
    idle();

    Intent started = afterGesture(JacquardProtocol.Gesture.DOUBLE_TAP);

    assertNotNull(started);
    assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void cameraScreenWithPermissionsOpensTheCameraAndCountsDown() throws Exception {
    CameraActivity activity = cameraShowingItsPreview();

    CameraFragment camera = (CameraFragment) activity.cs().findFragmentById(R.id.container);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.text_view).getVisibility());

    // When the countdown ends the photo is taken: the focus lock is asked of the camera first.
    // (Robolectric's capture session reports no capture results, so the still capture and the
    // JPEG written to the Pictures/Jacquard folder go no further here.)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_view).getVisibility());
    assertEquals(1, camera.captureState);
  }

  @Test
  public void gestureWhileTheCameraIsShownCountsDownOnTheGear() throws Exception {
    CameraActivity activity = cameraShowingItsPreview();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));

    // The camera screen is already up: the gesture starts its countdown again, each second
    // buzzing the gear that sent it, and no other screen is opened.
    int buzzes = SignedInUserGear.patternsSent().size();
    assertNull(afterGesture(JacquardProtocol.Gesture.DOUBLE_TAP));
    idle();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.text_view).getVisibility());
    assertEquals(buzzes + 1, SignedInUserGear.patternsSent().size());
  }

  @Test
  public void coverGestureCancelsTheCountdown() throws Exception {
    CameraActivity activity = cameraShowingItsPreview();

    afterGesture(JacquardProtocol.Gesture.SHORT_COVER);
    idle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));

    // No photo is taken: the focus lock that starts one was never asked for.
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_view).getVisibility());
    assertEquals(0, ((CameraFragment) activity.cs().findFragmentById(R.id.container)).captureState);
  }

  /** Once a photo is saved, the latest photo button opens it on the main screen. */
  @Test
  public void latestPhotoButtonOpensTheLatestPhoto() throws Exception {
    CameraActivity activity = cameraShowingItsPreview();
    CameraFragment camera = (CameraFragment) activity.cs().findFragmentById(R.id.container);
    // Robolectric's camera saves no photo: the callback posted once one is saved runs here.
    camera.runOnMainThread(new UriPostRunnable(camera, Uri.parse("content://media/external/images/media/7")));
    idle();
    shadowOf(app).clearNextStartedActivities();
    activity.findViewById(R.id.latest_photo_button).performClick();
    ActivityController<MainActivity> main =
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    idle();
    Fragment shown = main.get().cs().findFragmentById(R.id.container);
    assertTrue(String.valueOf(shown), shown instanceof CameraPreviewFragment);
    assertTrue(shown.getArguments().getBoolean("isLatestPhoto"));
    main.pause().stop().destroy();
  }

  @Test
  public void withoutCameraPermissionTheCameraIsNotShown() throws Exception {
    phoneHasACamera();

    screen = Robolectric.buildActivity(CameraActivity.class, cameraIntent()).setup();
    CameraActivity activity = screen.get();
    idle();

    assertNull(activity.cs().findFragmentById(R.id.container));
    // The user denies the camera: a dialog offers the app's settings, and still no camera.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.CAMERA"));
    int[] denied = new int[request.requestedPermissions.length];
    Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    idle();

    assertTrue(activity.permissionDialog.isShowing());
    assertNull(activity.cs().findFragmentById(R.id.container));
  }

  /** Sends a gesture from the tag and returns the activity started after it, if any. */
  private Intent afterGesture(JacquardProtocol.Gesture gesture) throws Exception {
    shadowOf(app).clearNextStartedActivities();
    CountDownLatch handled = new CountDownLatch(1);
    GestureListener listener = (name, device) -> handled.countDown();
    GestureManager.getInstance().addGestureListener(listener);
    send(gesture);
    // Handled on the app's worker pool, by the listeners in the order they were added.
    assertTrue(handled.await(5, TimeUnit.SECONDS));
    GestureManager.getInstance().removeGestureListener(listener);
    return shadowOf(app).getNextStartedActivity();
  }

  /** The intent the ability starts the camera screen with. */
  private Intent cameraIntent() throws Exception {
    AbilityConfigRepository.assignAbility("JQ_REMOTE_CAMERA", "DOUBLE_TAP", null);
    idle();
    return afterGesture(JacquardProtocol.Gesture.DOUBLE_TAP);
  }

  /**
   * The camera screen, opened by the gesture with the camera permissions granted, once its
   * preview's surface is ready: the camera opens on the fragment's background thread, its preview
   * session starts and the countdown to the photo is shown.
   */
  private CameraActivity cameraShowingItsPreview() throws Exception {
    shadowOf(app).grantPermissions(CAMERA_PERMISSIONS);
    phoneHasACamera();
    screen = Robolectric.buildActivity(CameraActivity.class, cameraIntent()).setup();
    CameraActivity activity = screen.get();
    idle();
    TextureView preview = activity.findViewById(R.id.texture_view);
    SurfaceTexture surface = new SurfaceTexture(0);
    preview.setSurfaceTexture(surface);
    preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1440);
    waitFor(() -> CameraFragment.state.get() == 6);
    idle();
    return activity;
  }

  /** A camera facing the way the screen starts, taking 1440x1080 JPEGs and previews. */
  private void phoneHasACamera() {
    CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
    shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
    StreamConfiguration[] outputs = {
        new StreamConfiguration(0x21 /* BLOB, i.e. JPEG */, 1440, 1080, false),
        new StreamConfiguration(0x22 /* implementation defined, i.e. SurfaceTexture */, 1440, 1080, false)};
    StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
        outputs, none, none, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, false));
    shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  /**
   * As on a phone, a session created without a handler reports to the calling thread's looper
   * (Robolectric's camera device needs a handler).
   */
  @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
  public static class CameraDeviceOnCallingLooper extends ShadowCameraDeviceImpl {
    @Implementation
    @Override
    protected void createCaptureSession(List<Surface> outputs,
        CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
      super.createCaptureSession(outputs, callback,
          handler != null ? handler : new Handler(Looper.myLooper()));
    }
  }

  /**
   * Robolectric's session holds no requests in flight, so stopping the preview and aborting
   * captures, as the camera screen does when it closes, have nothing to do.
   */
  @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl",
      isInAndroidSdk = false)
  public static class SessionClosing extends ShadowCameraCaptureSessionImpl {
    @Implementation
    protected void stopRepeating() {}

    @Implementation
    protected void abortCaptures() {}
  }

  /** As the camera service does, an opened camera is reported unavailable to other listeners. */
  @Implements(value = CameraManager.class, isInAndroidSdk = false)
  public static class CameraServiceAvailability extends ShadowCameraManager {
    @Implementation
    @Override
    protected CameraDevice openCameraDeviceUserAsync(String cameraId,
        CameraDevice.StateCallback callback, Executor executor, int uid, int oomScoreOffset,
        int rotationOverride) {
      CameraDevice device = super.openCameraDeviceUserAsync(cameraId, callback, executor, uid,
          oomScoreOffset, rotationOverride);
      Set<CameraManager.AvailabilityCallback> listeners =
          ReflectionHelpers.getStaticField(ShadowCameraManager.class, "registeredCallbacks");
      for (CameraManager.AvailabilityCallback listener : listeners) {
        listener.onCameraUnavailable(cameraId);
      }
      return device;
    }
  }

  /** The tag's notification of a gesture, in the packets it arrives in. */
  private void send(JacquardProtocol.Gesture gesture) {
    JacquardProtocol.Notification notification = JacquardProtocol.Notification.newBuilder()
        .setOpcode(JacquardProtocol.Opcode.GESTURE)
        .setDomain(JacquardProtocol.Domain.GEAR)
        .setExtension(JacquardProtocol.GestureNotification.gestureNotification,
            JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build())
        .build();
    for (byte[] packet : new NamedChannel("Tag", connection.notificationLogger.payloadSize)
        .packetize(notification.toByteArray())) {
      BluetoothGattCharacteristic characteristic =
          new BluetoothGattCharacteristic(JacquardUuids.CHARACTERISTIC_UUID_F, 0x10, 0);
      characteristic.setValue(packet);
      connection.characteristicSubject.emit(characteristic);
    }
  }

  private static String ability(String id, String name) {
    return "{\"abilityId\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Music\",\"categoryId\":\"MUSIC\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\","
        + "\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}";
  }

  private static Map<String, Object> map(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
