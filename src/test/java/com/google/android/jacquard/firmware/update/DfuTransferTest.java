package com.google.android.jacquard.firmware.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.atap.jacquard.tag.StandInTag;
import com.google.atap.jacquard.tag.TagFirmware;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DfuUpdateFunction;
import unnamed.FirmwareVersion;
import unnamed.GestureManager;
import unnamed.ImageFiles;
import unnamed.ImageInfo2;
import unnamed.ImageStream;
import unnamed.ImmutableList;
import unnamed.JqDevice;
import unnamed.Observable2;
import unnamed.UpdateData;
import unnamed.UpdateStateV2;

/**
 * Once a firmware image is stored in the app's DfuImages directory, the tag's updater asks the tag
 * for its DFU status, prepares a transfer of the image's size and CRC, writes the image in chunks
 * of 128 bytes, checking the CRC that the tag reports after each, and has the tag execute it.
 */
@RunWith(RobolectricTestRunner.class)
public class DfuTransferTest {

  private final TagFirmware firmware = new TagFirmware("0ABC123", 0x0A0B0C0D, 0x01020304);
  private StandInTag tag = new StandInTag(firmware, 77);
  /** An image of version 1.97.0 (the stand-in reads it from its first bytes), 300 bytes long. */
  private final byte[] image = new byte[300];
  private ImageInfo2 info;

  @Before
  public void setUp() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    for (int i = 0; i < image.length; i++) {
      image[i] = (byte) (i * 7);
    }
    image[0] = 1;
    image[1] = 97;
    image[2] = 0;
    // The offer for the tag itself (its vendor and product ids), stored where the download puts it.
    info = ImageInfo2.create("mandatory", FirmwareVersion.create(1, 0, 0),
        FirmwareVersion.create(1, 0, 0), FirmwareVersion.create(1, 97, 0),
        URI.create("http://localhost/tag.bin"), "11-22-33-44", "55-66-77-88", null, false);
    File file = new File(RuntimeEnvironment.getApplication().getFilesDir(),
        "DfuImages" + File.separator + ImageFiles.fileNameOf(info));
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), image);
  }

  /** Connects the bonded tag as the app does when Bluetooth is on; returns its session. */
  private JqDevice connectTag(String address) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice device = adapter.getRemoteDevice(address);
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    shadowOf(device).setGattConnectionInterceptor(gatt -> {
      shadowOf(gatt).addDiscoverableService(tag.service);
      shadowOf(gatt).addDiscoverableService(tag.batteryService);
      shadowOf(gatt).setGattCallback(tag.connect(shadowOf(gatt).getGattCallback()));
    });
    GestureManager.getInstance().jacquardSdk.connectBondedDevices();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    JqDevice session = session(address);
    assertNotNull("the tag did not connect", session);
    return session;
  }

  private static JqDevice session(String address) {
    for (JqDevice session : GestureManager.getInstance().jacquardSdk.connectedDevices) {
      if (session.connection.getAddress().equals(address)) {
        return session;
      }
    }
    return null;
  }

  /** Has the session's updater apply the stored image; returns its error, if any. */
  private Throwable applyUpdate(JqDevice session, List<UpdateStateV2> states) {
    AtomicReference<Throwable> error = startUpdate(session, states);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    return error.get();
  }

  private AtomicReference<Throwable> startUpdate(JqDevice session, List<UpdateStateV2> states) {
    AtomicReference<Throwable> error = new AtomicReference<>();
    session.sessionManager.applyUpdates(session, ImmutableList.of(info), true, false)
        .subscribe(states::add, error::set);
    return error;
  }

  /** The tag holds the first chunk of an earlier transfer of this image, as the app announced it. */
  private void tagHoldsFirstChunk(byte[] chunk) {
    firmware.dfuFinalSize = image.length;
    firmware.dfuFinalCrc = unnamed.DfuUtils.crc16(image);
    firmware.dfuImage.write(chunk, 0, chunk.length);
  }

  private List<JacquardProtocol.Opcode> dfuRequests() {
    List<JacquardProtocol.Opcode> sent = new ArrayList<>();
    for (JacquardProtocol.Request request : tag.requests) {
      if (request.getOpcode().name().startsWith("DFU")) {
        sent.add(request.getOpcode());
      }
    }
    return sent;
  }

  @Test
  public void storedImageIsWrittenInChunksAndExecuted() throws Exception {
    JqDevice session = connectTag("F0:00:00:00:0D:01");
    List<UpdateStateV2> states = new ArrayList<>();

    assertNull(applyUpdate(session, states));
    // The tag restarts into the new image: it ends the link, and the phone's stack (an
    // auto-connect GATT) connects it again when it is back.
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("F0:00:00:00:0D:01");
    shadowOf(device).simulateGattConnectionChange(19, BluetoothProfile.STATE_DISCONNECTED);
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    JqDevice reconnected = session("F0:00:00:00:0D:01");

    assertEquals(List.of(JacquardProtocol.Opcode.DFU_STATUS, JacquardProtocol.Opcode.DFU_PREPARE,
        JacquardProtocol.Opcode.DFU_WRITE, JacquardProtocol.Opcode.DFU_WRITE,
        JacquardProtocol.Opcode.DFU_WRITE, JacquardProtocol.Opcode.DFU_EXECUTE), dfuRequests());
    // The reconnected tag reports the new version, and the update ends as executed.
    assertEquals(FirmwareVersion.create(1, 97, 0), reconnected.getAttachedDevice().revision);
    UpdateStateV2 last = states.get(states.size() - 1);
    assertEquals(true, last.next());
    assertEquals(100, last.progress());
  }

  /**
   * A transfer that the tag holds part of is resumed only when the part's CRC matches the image's
   * start; otherwise the app prepares a new transfer and sends the whole image.
   */
  @Test
  public void partialTransferIsResumedOnlyWhenItsCrcMatches() throws Exception {
    tagHoldsFirstChunk(java.util.Arrays.copyOf(image, 128));
    assertNull(applyUpdate(connectTag("F0:00:00:00:0D:02"), new ArrayList<>()));
    assertEquals(List.of(JacquardProtocol.Opcode.DFU_STATUS, JacquardProtocol.Opcode.DFU_WRITE,
        JacquardProtocol.Opcode.DFU_WRITE, JacquardProtocol.Opcode.DFU_EXECUTE), dfuRequests());
    assertEquals(97, firmware.firmwareMinor);
  }

  @Test
  public void partialTransferOfOtherBytesIsStartedOver() throws Exception {
    tagHoldsFirstChunk(new byte[128]);
    assertNull(applyUpdate(connectTag("F0:00:00:00:0D:03"), new ArrayList<>()));
    assertEquals(List.of(JacquardProtocol.Opcode.DFU_STATUS, JacquardProtocol.Opcode.DFU_PREPARE,
        JacquardProtocol.Opcode.DFU_WRITE, JacquardProtocol.Opcode.DFU_WRITE,
        JacquardProtocol.Opcode.DFU_WRITE, JacquardProtocol.Opcode.DFU_EXECUTE), dfuRequests());
    assertEquals(97, firmware.firmwareMinor);
  }

  /** A byte that the tag's flash loses shows in the CRC that it reports: the update stops. */
  @Test
  public void crcMismatchStopsTheUpdateWithAnError() throws Exception {
    JqDevice session = connectTag("F0:00:00:00:0D:04");
    AtomicReference<Throwable> error = startUpdate(session, new ArrayList<>());
    while (firmware.dfuImage.size() < 128) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    byte[] held = firmware.dfuImage.toByteArray();
    held[5] ^= 1;
    firmware.dfuImage.reset();
    firmware.dfuImage.write(held, 0, held.length);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

    assertNotNull(error.get());
    assertTrue(error.get().getMessage().startsWith("CRC failure"));
    assertFalse(dfuRequests().contains(JacquardProtocol.Opcode.DFU_EXECUTE));
    assertEquals(0, firmware.firmwareMinor);
  }

  /** An image whose download breaks off part way is not written to the tag. */
  @Test
  public void brokenOffDownloadIsNotWrittenToTheTag() throws Exception {
    JqDevice session = connectTag("F0:00:00:00:0D:06");
    InputStream brokenOff = new InputStream() {
      private int read;

      @Override
      public int read() throws IOException {
        if (read == 128) {
          throw new IOException("Connection reset");
        }
        return image[read++] & 0xff;
      }
    };
    new DfuUpdateFunction(null, 1, new AtomicInteger(), Observable2.empty(), session,
        UpdateData.create("mandatory", info), 1)
        .apply(ImageStream.create(brokenOff, image.length)).subscribe();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(List.of(), dfuRequests());
  }

  /** A tag below the battery level that the updater needs is not updated. */
  @Test
  public void lowBatteryStopsTheUpdateBeforeAnyTransfer() throws Exception {
    tag = new StandInTag(firmware, 5);
    Throwable error = applyUpdate(connectTag("F0:00:00:00:0D:05"), new ArrayList<>());
    assertEquals(unnamed.LowBatteryException.class, error.getClass());
    assertTrue(dfuRequests().isEmpty());
  }
}
