package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.google.jacquard.app.JQAbilityApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app asks the firmware cloud (its jacquard_cloud_image_url setting, here a local server) for
 * an update of the tag's vendor/product/version; an offered image is downloaded into the app's
 * DfuImages directory, where the updater opens it, and the offer is kept for the next check.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

  private static final FirmwareVersion TAG_VERSION = FirmwareVersion.create(1, 96, 0);
  private static final byte[] IMAGE = {0x4a, 0x51, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07};

  private final MockWebServer cloud = new MockWebServer();
  private CloudImageClient client;
  private JqDevice tag;

  @Before
  public void setUp() throws Exception {
    cloud.start();
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The client as the app makes it, its setting pointed at the local server.
    client = (CloudImageClient) CloudImageClient.create2(pointedAtCloud(app), "test-key");
    // A tag connected on its own (no tag stand-in yet): its session gets the components that the
    // tag reports, as the connection's setup publishes them.
    JacquardDeviceConnection connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:01"),
        JacquardBleManager.getInstance(app));
    Component component = new Component(0x0a0b0c0d, 0x01020304, "TAG0001", "", "Google Inc.",
        "Tag", "Tag", TAG_VERSION, 1, TAG_VERSION);
    connection.session.devicesSubject.emit(Collections.singleton(component));
    tag = connection.session;
  }

  @After
  public void tearDown() throws Exception {
    cloud.shutdown();
  }

  @Test
  public void updateIsFoundDownloadedAndStored() throws Exception {
    cloud.enqueue(offer("001097000", "optional"));
    cloud.enqueue(new MockResponse().setBody(new Buffer().write(IMAGE)));

    ImageInfo2 info = fetchOne();
    assertEquals(FirmwareVersion.create(1, 97, 0), info.version());

    RecordedRequest check = cloud.takeRequest();
    assertEquals("dfuV2", check.getRequestUrl().pathSegments().get(0));
    assertEquals("0a-0b-0c-0d", check.getRequestUrl().queryParameter("vid"));
    assertEquals("01-02-03-04", check.getRequestUrl().queryParameter("pid"));
    assertEquals("001096000", check.getRequestUrl().queryParameter("version"));
    assertEquals("test-key", check.getHeader("x-jacquard-api-key"));
    RecordedRequest download = cloud.takeRequest();
    assertEquals("/images/tag-1.97.bin", download.getPath());

    // The updater opens the image at <files>/DfuImages/<name>.
    File image = new File(RuntimeEnvironment.getApplication().getFilesDir(),
        "DfuImages" + File.separator + ImageFiles.fileNameOf(info));
    assertArrayEquals(IMAGE, Files.readAllBytes(image.toPath()));

    // The next check within the fetch interval reads the stored offer, not the cloud.
    assertEquals(info.version(), fetchOne().version());
    assertEquals(2, cloud.getRequestCount());
  }

  /**
   * The app's update manager decides on the offer that the check stored: an optional offer is an
   * update but not a mandatory one, a mandatory offer is both, and an offer of the tag's own
   * version is no update whatever its status.
   */
  @Test
  public void managerTellsMandatoryFromOptionalAndSkipsTheTagsOwnVersion() throws Exception {
    FirmwareUpdateManager manager =
        ((JacquardAppComponent) ((JQAbilityApplication) RuntimeEnvironment.getApplication())
            .appComponent).firmwareUpdateManagerProvider.get();

    check(offer("001097000", "optional"));
    assertTrue(last(manager.getUpdatesList(tag)).isEmpty());
    assertEquals("optional", last(manager.getUpdatesForDevice(tag)).get(0).dfuStatus());

    check(offer("001097000", "mandatory"));
    assertEquals("mandatory", last(manager.getUpdatesList(tag)).get(0).dfuStatus());

    check(offer("001096000", "mandatory"));
    assertTrue(last(manager.getUpdatesList(tag)).isEmpty());
    assertTrue(last(manager.getUpdatesForDevice(tag)).isEmpty());
  }

  /** A check that the cloud refuses fails with the cloud's status, and nothing is stored. */
  @Test
  public void refusedCheckFailsWithTheCloudsStatus() throws Exception {
    cloud.enqueue(new MockResponse().setResponseCode(503));
    try {
      fetch();
      throw new IllegalStateException("the check did not fail");
    } catch (AssertionError e) {
      assertEquals(503, ((retrofit2.HttpException) e.getCause()).code());
    }
    assertTrue(RuntimeEnvironment.getApplication()
        .getSharedPreferences("JacquardSharedPrefs", 0).getAll().isEmpty());
  }

  /** An offered image that the cloud fails to serve fails the check, and the offer is not kept. */
  @Test
  public void failedImageDownloadFailsTheCheckAndStoresNothing() throws Exception {
    cloud.enqueue(offer("001097000", "mandatory"));
    cloud.enqueue(new MockResponse().setResponseCode(500));
    try {
      fetch();
      throw new IllegalStateException("the check did not fail");
    } catch (AssertionError e) {
      assertEquals("Response unavailable.", e.getCause().getMessage());
    }
    assertTrue(RuntimeEnvironment.getApplication()
        .getSharedPreferences("JacquardSharedPrefs", 0).getAll().isEmpty());
  }

  /** The cloud offers an image; the check stores it and the offer for the app to read back. */
  private void check(MockResponse offer) throws Exception {
    // A check after the fetch interval: nothing stored from the last one.
    RuntimeEnvironment.getApplication().getSharedPreferences("JacquardSharedPrefs", 0).edit()
        .clear().commit();
    cloud.enqueue(offer);
    cloud.enqueue(new MockResponse().setBody(new Buffer().write(IMAGE)));
    fetchOne();
  }

  /** The last list that the observable emits (its checks answer at once for a lone tag). */
  private static List<ImageInfo2> last(Observable2<? extends Collection<ImageInfo2>> updates) {
    AtomicReference<Collection<ImageInfo2>> result = new AtomicReference<>();
    updates.subscribe(result::set, e -> {
      throw new AssertionError(e);
    });
    assertNotNull(result.get());
    return new java.util.ArrayList<>(result.get());
  }

  /** Fetches the device's updates and returns the one offer. */
  private ImageInfo2 fetchOne() throws Exception {
    List<ImageInfo2> updates = fetch();
    assertEquals(1, updates.size());
    return updates.get(0);
  }

  /** The last list that the client's check emits once it has an offer, or fails with its error. */
  List<ImageInfo2> fetch() throws Exception {
    AtomicReference<Collection<ImageInfo2>> result = new AtomicReference<>();
    AtomicReference<Throwable> error = new AtomicReference<>();
    CountDownLatch done = new CountDownLatch(1);
    client.fetchDeviceUpdates(tag).subscribe(list -> {
      if (!list.isEmpty()) {
        result.set(list);
        done.countDown();
      }
    }, e -> {
      error.set(e);
      done.countDown();
    });
    assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
    if (error.get() != null) {
      throw new AssertionError(error.get());
    }
    assertNotNull(result.get());
    return new java.util.ArrayList<>(result.get());
  }

  /** The cloud's answer for this tag, as the client parses it. */
  MockResponse offer(String version, String dfuStatus) {
    String json = "{\"date\":\"2020-06-01\",\"minUjtVersion\":\"001081000\","
        + "\"minimumMandatory\":\"001090000\",\"version\":\"" + version + "\","
        + "\"downloadUrl\":\"" + cloud.url("/images/tag-1.97.bin") + "\","
        + "\"vid\":\"0a-0b-0c-0d\",\"pid\":\"01-02-03-04\",\"mid\":null,"
        + "\"dfuStatus\":\"" + dfuStatus + "\",\"forceDowngrade\":false}";
    return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
  }

  /** The app's context whose cloud URL setting names the local server. */
  private Context pointedAtCloud(Context app) {
    Resources base = app.getResources();
    String url = cloud.url("/").toString();
    Resources resources =
        new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
          @Override
          public String getString(int id) {
            return id == R.string.jacquard_cloud_image_url ? url : super.getString(id);
          }
        };
    return new ContextWrapper(app) {
      @Override
      public Resources getResources() {
        return resources;
      }
    };
  }
}
