package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.UnaryOperator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;

/**
 * The aware-mode gesture toggles the noise cancelling of the headphones that play over A2DP: the
 * app opens their serial link, checks the BMAP version, reads the CNC level and sends the other
 * end of the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CncToggleTest.ProfileServiceAdapter.class)
public class CncToggleTest {

  /**
   * A profile proxy arrives as on a phone: once the profile service binds, on the main thread,
   * after getProfileProxy has returned (Robolectric's own adapter calls back at once).
   */
  @Implements(BluetoothAdapter.class)
  public static class ProfileServiceAdapter extends ShadowBluetoothAdapter {
    @Implementation
    @Override
    protected boolean getProfileProxy(
        Context context, BluetoothProfile.ServiceListener listener, int profile) {
      new Handler(Looper.getMainLooper())
          .post(() -> super.getProfileProxy(context, listener, profile));
      return true;
    }
  }

  static final String SERIAL = "JQ-GEAR-0042";

  /** The headphones' side of the serial link; it ends once the app has closed the link. */
  private static Thread link;

  @After
  public void linkClosed() throws InterruptedException {
    if (link != null) {
      link.join(10_000);
    }
  }

  /** Headphones connected over A2DP whose serial link is answered by the stand-in. */
  static BmapHeadphones connectHeadphones(BmapHeadphones headphones) throws Exception {
    return connectHeadphones(headphones, false);
  }

  /** As above; a device that refuses the serial link has its socket closed and never answers. */
  static BmapHeadphones connectHeadphones(BmapHeadphones headphones, boolean refusesLink)
      throws Exception {
    return connectHeadphones(headphones, refusesLink, UnaryOperator.identity());
  }

  /** As above, the replies reaching the phone through the stream that replies gives. */
  static BmapHeadphones connectHeadphones(BmapHeadphones headphones, boolean refusesLink,
      UnaryOperator<OutputStream> replies) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(device).setName("Headphones");
    BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
    shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
    shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    // Robolectric hands out one socket for every RFCOMM request (kept from test to test unless
    // reset): the one the app will open.
    ShadowBluetoothDevice.reset();
    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
    ShadowBluetoothSocket link = Shadow.extract(socket);
    if (refusesLink) {
      socket.close();
      CncToggleTest.link = null;
    } else {
      CncToggleTest.link = headphones.serve(link.getOutputStreamSink(),
          replies.apply(link.getInputStreamFeeder()));
    }
    return headphones;
  }

  /** A gear of the user, as the gear manager builds it from the saved garments. */
  static void addGear() {
    Garment garment = new Garment();
    garment.setSerialNumber(SERIAL);
    GearItem gear = new GearItem(SERIAL);
    gear.garment = garment;
    GearManager.getInstance().gearItems.add(gear);
  }

  /** Runs the main looper until the condition holds or ten seconds pass. */
  static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }

  @Test
  public void gestureTurnsNoiseCancellingFromOffToHighest() throws Exception {
    BmapHeadphones headphones =
        connectHeadphones(new BmapHeadphones("Headphones", 11, 0, 0, 0b11));
    addGear();
    Bundle bundle = new Bundle();
    bundle.putString("arg_2", SERIAL);
    AtomicReference<ExecutionResult> result = new AtomicReference<>();

    new CncToggleExecutor().execute(bundle, result::set);

    assertTrue(result.get().isSuccess());
    waitFor(() -> headphones.getCncLevel() != 0);
    assertEquals(10, headphones.getCncLevel());
  }

  /** A reply that reaches the phone in two reads, as a serial link may hand it over, is read whole. */
  @Test
  public void replyReadInTwoPiecesIsJoined() throws Exception {
    BmapHeadphones headphones = connectHeadphones(new BmapHeadphones("Headphones", 11, 0, 0, 0b11),
        false, feeder -> new FilterOutputStream(feeder) {
          @Override
          public void write(byte[] reply, int offset, int length) throws IOException {
            out.write(reply, offset, 2);
            out.flush();
            LockSupport.parkNanos(100_000_000L);
            out.write(reply, offset + 2, length - 2);
          }
        });
    addGear();
    Bundle bundle = new Bundle();
    bundle.putString("arg_2", SERIAL);

    new CncToggleExecutor().execute(bundle, result -> {});

    waitFor(() -> headphones.getCncLevel() != 0);
    assertEquals(10, headphones.getCncLevel());
  }

  /** Headphones with no CNC levels have their ANR switched instead: off goes to high (mode 1). */
  @Test
  public void headphonesWithoutCncHaveTheirAnrSwitched() throws Exception {
    BmapHeadphones headphones =
        connectHeadphones(new BmapHeadphones("Headphones", 0, 0, 0, 0b11));
    addGear();
    Bundle bundle = new Bundle();
    bundle.putString("arg_2", SERIAL);

    new CncToggleExecutor().execute(bundle, result -> {});

    waitFor(() -> headphones.getAnrMode() != 0);
    assertEquals(1, headphones.getAnrMode());
  }

  /** A device that refuses the serial link is not headphones: none were updated, and it says so. */
  @Test
  public void noHeadphonesUpdatedIsAnnounced() throws Exception {
    connectHeadphones(new BmapHeadphones("Headphones", 11, 0, 0, 0b11), true);
    addGear();
    Bundle bundle = new Bundle();
    bundle.putString("arg_2", SERIAL);

    new CncToggleExecutor().execute(bundle, result -> {});

    String message = RuntimeEnvironment.getApplication().getString(2131886947);
    waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(message, ShadowToast.getTextOfLatestToast());
  }

  /**
   * A caller that subscribes a while after asking for the headphones, when the profile proxy or
   * the BMAP version answer would have come already, still gets them and their answers.
   */
  @Test
  public void lateSubscribersGetTheHeadphones() throws Exception {
    connectHeadphones(new BmapHeadphones("QuietComfort 35", 11, 0, 0, 0b11));
    Observable2<BoseConnection> devices =
        BoseConnection.getConnectedDevice(RuntimeEnvironment.getApplication());
    // A proxy asked for at once would have come by now.
    shadowOf(Looper.getMainLooper()).idle();
    List<Object> names = new CopyOnWriteArrayList<>();
    devices.flatMap(DeviceStateMapper.REPLAY).subscribe(names::add);
    waitFor(() -> !names.isEmpty());
    assertEquals(Arrays.asList("QuietComfort 35"), names);

    connectHeadphones(new BmapHeadphones("QuietComfort 35", 11, 0, 0, 0b11));
    Observable2<BoseConnection> connection = BoseConnection.connect(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
    // A link opened at once would have had its version answer by now.
    Thread.sleep(300);
    names.clear();
    connection.flatMap(DeviceStateMapper.REPLAY).subscribe(names::add);
    waitFor(() -> !names.isEmpty());
    assertEquals(Arrays.asList("QuietComfort 35"), names);
  }
}
