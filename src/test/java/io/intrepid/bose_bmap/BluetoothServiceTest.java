package io.intrepid.bose_bmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.intrepid.bose_bmap.event.external.bluetooth.ConnectionTimeoutEvent;
import io.intrepid.bose_bmap.event.external.productinfo.BoseDeviceConnectedEvent;
import io.intrepid.bose_bmap.event.external.settings.CncEvent;
import io.intrepid.bose_bmap.event.external.settings.ProductNameEvent;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.model.DiscoveryInterfaceHolder;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.service.BluetoothService;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothSocket;

import unnamed.BmapHeadphones;

/**
 * The library's service as the README's example calls it: started as the system starts a started
 * service, it discovers the headphones stand-ins that advertise, connects to the one picked over
 * its serial link, reports it ready and the values that the headphones answer; a refused serial
 * link ends in the library's timeout event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BluetoothServiceTest.LinkPerDevice.class)
public class BluetoothServiceTest {

  /** Each device has a serial link of its own, as on a phone (Robolectric has one for all). */
  @Implements(BluetoothDevice.class)
  public static class LinkPerDevice extends ShadowBluetoothDevice {
    private static final Map<String, BluetoothSocket> LINKS = new HashMap<>();
    @RealObject private BluetoothDevice device;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
      synchronized (LINKS) {
        return LINKS.computeIfAbsent(
            device.getAddress(), address -> Shadow.newInstanceOf(BluetoothSocket.class));
      }
    }

    /** A bond under way completes, and the phone tells its apps so. */
    @Implementation
    @Override
    protected boolean createBond() {
      new Handler(Looper.getMainLooper()).post(() -> {
        setBondState(BluetoothDevice.BOND_BONDED);
        RuntimeEnvironment.getApplication().sendBroadcast(
            new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
      });
      return false;
    }
  }

  /** The README's example. */
  public static class HeadphonesCaller {
    final List<String> heard = new CopyOnWriteArrayList<>();

    /** Starts the library's service, then connects to the first headphones of the product wanted. */
    public void start(Context context, BoseProductId wanted) {
      EventBus.getDefault().register(this);
      context.startService(new Intent(context, BluetoothService.class));
      DiscoveryInterfaceHolder.addCallback(discovery -> discovery.startDiscovery()
          .doOnNext(found -> heard.add("found " + found.getDeviceName()))
          .filter(found -> found.getBoseProductId() == wanted)
          .first()
          .subscribe(picked -> discovery.connectToScannedBoseDevice(picked).subscribe(
              connected -> heard.add("connected " + connected.getDeviceName()),
              error -> heard.add("failed: " + error.getMessage()))));
    }

    /** BMAP has answered: ask the headphones for their name and noise-cancelling level. */
    @Subscribe
    public void onReady(BoseDeviceConnectedEvent ready) {
      heard.add("ready");
      BmapInterface headphones = ready.getConnectedBoseDevice().getBmap();
      headphones.getProductName();
      headphones.getCnc();
    }

    @Subscribe
    public void onName(ProductNameEvent name) {
      heard.add("name " + name.getProductName());
    }

    @Subscribe
    public void onCnc(CncEvent cnc) {
      heard.add("cnc " + cnc.getCurrentStep() + " of " + cnc.getNumberOfSteps());
    }

    @Subscribe
    public void onTimeout(ConnectionTimeoutEvent timeout) {
      heard.add("timed out at step " + timeout.getProfileTimedOut());
    }
  }

  private HeadphonesCaller caller;
  private ServiceController<BluetoothService> service;
  /** Whether the headphones' replies reach the phone in two pieces. */
  private boolean repliesInPieces;
  /** The bond state of the headphones when the caller starts. */
  private int bondState = BluetoothDevice.BOND_BONDED;

  @After
  public void stop() {
    service.destroy();
    EventBus.getDefault().unregister(caller);
    DiscoveryInterfaceHolder.removeAllCallbacks();
    // A link closed by one test is not the next test's link.
    synchronized (LinkPerDevice.LINKS) {
      LinkPerDevice.LINKS.clear();
    }
  }

  /**
   * Headphones near the phone, paired and connected over A2DP and HFP, answer or refuse their
   * serial link; the caller starts as the README shows, the service runs as the system runs a
   * started one, and each headphones advertise to the scan that it began.
   */
  private void discover(BoseProductId wanted, boolean linksRefused, BmapHeadphones... headphones)
      throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    shadowOf(adapter).setEnabled(true);
    BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
    shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
    shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
    ScanResult[] ads = new ScanResult[headphones.length];
    for (int i = 0; i < headphones.length; i++) {
      BluetoothDevice device = adapter.getRemoteDevice("0A:00:00:00:00:0" + i);
      shadowOf(device).setBondState(bondState);
      shadowOf(a2dp).addDevice(device, BluetoothProfile.STATE_CONNECTED);
      shadowOf(headset).addConnectedDevice(device);
      BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
      ShadowBluetoothSocket link = Shadow.extract(socket);
      if (linksRefused) {
        socket.close();
      } else {
        OutputStream replies = link.getInputStreamFeeder();
        headphones[i].serve(socket, link.getOutputStreamSink(),
            repliesInPieces ? inPieces(replies) : replies);
      }
      ads[i] = headphones[i].advertise(device);
    }

    caller = new HeadphonesCaller();
    caller.start(app, wanted);
    service = Robolectric.buildService(BluetoothService.class, shadowOf(app).getNextStartedService())
        .create()
        .startCommand(0, 1);
    ShadowBluetoothLeScanner air = shadowOf(adapter.getBluetoothLeScanner());
    for (ScanResult ad : ads) {
      for (ScanCallback scan : air.getScanCallbacks()) {
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ad);
      }
    }
  }

  /** Writes each reply as two pieces, the second a moment after the first. */
  private static OutputStream inPieces(OutputStream replies) {
    return new FilterOutputStream(replies) {
      @Override
      public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length / 2);
        out.flush();
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          throw new IOException(e);
        }
        out.write(bytes, offset + length / 2, length - length / 2);
      }
    };
  }

  /** Runs the main looper until the caller has heard so many things, or 15 seconds pass. */
  private void waitToHear(int count) throws InterruptedException {
    long end = System.currentTimeMillis() + 15_000;
    while (caller.heard.size() < count && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }

  @Test
  public void callerFindsBothConnectsToThePickedAndReadsItsValues() throws Exception {
    discover(BoseProductId.POWDER, false,
        new BmapHeadphones("Studio Cans", BoseProductId.WOLFCASTLE, 7, 3, 0, 0b11),
        new BmapHeadphones("Trail Buds", BoseProductId.POWDER, 11, 4, 0, 0b11));

    waitToHear(6);
    assertEquals(Arrays.asList("found Studio Cans", "found Trail Buds", "ready",
        "connected Trail Buds", "name Trail Buds", "cnc 4 of 11"), caller.heard);
  }

  /** Replies that reach the phone in pieces, over two reads of the serial link, are read whole. */
  @Test
  public void repliesArrivingInPiecesAreReadWhole() throws Exception {
    repliesInPieces = true;
    discover(BoseProductId.POWDER, false,
        new BmapHeadphones("Trail Buds", BoseProductId.POWDER, 11, 4, 0, 0b11));

    waitToHear(5);
    assertEquals(Arrays.asList("found Trail Buds", "ready", "connected Trail Buds",
        "name Trail Buds", "cnc 4 of 11"), caller.heard);
  }

  /** Headphones still bonding when picked are connected once the bond completes. */
  @Test
  public void headphonesStillBondingAreConnectedOnceBonded() throws Exception {
    bondState = BluetoothDevice.BOND_BONDING;
    discover(BoseProductId.POWDER, false,
        new BmapHeadphones("Trail Buds", BoseProductId.POWDER, 11, 4, 0, 0b11));

    waitToHear(5);
    assertEquals(Arrays.asList("found Trail Buds", "ready", "connected Trail Buds",
        "name Trail Buds", "cnc 4 of 11"), caller.heard);
  }

  /** The serial link's step of the connection times out (step 0), and the connection fails. */
  @Test
  public void refusedLinkEndsInTheTimeoutEvent() throws Exception {
    discover(BoseProductId.POWDER, true,
        new BmapHeadphones("Trail Buds", BoseProductId.POWDER, 11, 4, 0, 0b11));

    waitToHear(3);
    assertEquals(Arrays.asList("found Trail Buds", "timed out at step 0",
        "failed: Connection attempt timed out for unknown reason."), caller.heard);
  }

  /** Headphones that refused their serial link and then answer it connect when asked again. */
  @Test
  public void headphonesAnsweringAfterARefusedLinkConnectWhenAskedAgain() throws Exception {
    BmapHeadphones buds = new BmapHeadphones("Trail Buds", BoseProductId.POWDER, 11, 4, 0, 0b11);
    discover(BoseProductId.POWDER, true, buds);
    waitToHear(3);
    // A moment later the headphones answer their serial link, and the caller asks again.
    Thread.sleep(500);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice("0A:00:00:00:00:00");
    synchronized (LinkPerDevice.LINKS) {
      LinkPerDevice.LINKS.clear();
    }
    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
    ShadowBluetoothSocket link = Shadow.extract(socket);
    buds.serve(socket, link.getOutputStreamSink(), link.getInputStreamFeeder());
    caller.heard.clear();
    DiscoveryInterfaceHolder.addCallback(discovery -> discovery.startDiscovery().first()
        .subscribe(found -> discovery.connectToScannedBoseDevice(found).subscribe(
            connected -> caller.heard.add("connected " + connected.getDeviceName()),
            error -> caller.heard.add("failed: " + error.getMessage()))));
    for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
      scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, buds.advertise(device));
    }

    waitToHear(4);
    assertEquals(Arrays.asList("ready", "connected Trail Buds", "name Trail Buds", "cnc 4 of 11"),
        caller.heard);
  }
}
