// Stand-in for a pair of noise-cancelling headphones that advertise over Bluetooth LE and speak BMAP
// over their serial (SPP) link.
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import io.intrepid.bose_bmap.model.enums.BoseProductId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a pair of noise-cancelling headphones that speak BMAP over their serial (SPP) link.
 * It reads the request packets that the app writes and answers each one, from its own state: a
 * product name, its product, a BMAP and a firmware version, a noise-cancelling (CNC) level out of a
 * number of levels (none: CNC is not supported), and an ANR mode. Packets are a 4-byte header
 * (function block, function, device id / port / operator, payload length) and the payload. A
 * settings GET is answered with STATUS, SET_GET changes the state and is answered with STATUS; the
 * product information that the library reads on connecting (BMAP version, function blocks, firmware
 * version, product id and variant) is answered with RESULT, as its product information parser reads
 * it; anything it does not know is answered with ERROR and an error code. It also advertises over
 * Bluetooth LE as the library's scan looks for it (advertise).
 */
public final class BmapHeadphones implements Runnable {

  private static final int PRODUCT_INFO = 0x00;
  private static final int SETTINGS = 0x01;
  private static final int BMAP_VERSION = 1;
  private static final int ALL_FUNCTION_BLOCKS = 2;
  private static final int PRODUCT_ID_VARIANT = 3;
  private static final int FIRMWARE_VERSION = 5;
  private static final int PRODUCT_NAME = 2;
  private static final int CNC = 5;
  private static final int ANR = 6;

  private static final int OP_GET = 1;
  private static final int OP_SET_GET = 2;
  private static final int OP_STATUS = 3;
  private static final int OP_ERROR = 4;
  private static final int OP_RESULT = 6;

  /** The function blocks that it answers, as a bit mask: product info (bit 0) and settings (bit 1). */
  private static final int FUNCTION_BLOCKS = 0b11;
  /** The 16-bit service UUID that the library's scan looks for (BluetoothService.isBoseDevice). */
  private static final int SERVICE_UUID = 0xFEBE;

  private static final int ERROR_LENGTH = 0x01;
  private static final int ERROR_FBLOCK_NOT_SUPP = 0x03;
  private static final int ERROR_FUNC_NOT_SUPP = 0x04;
  private static final int ERROR_OP_NOT_SUPP = 0x05;
  private static final int ERROR_INVALID_DATA = 0x06;

  private final String name;
  private final BoseProductId product;
  private final int cncLevels;
  private volatile int cncLevel;
  /** ANR mode value; bit i of anrSupported says whether mode i is supported. */
  private volatile int anrMode;
  private final int anrSupported;

  private InputStream requests;
  private OutputStream replies;
  private BluetoothSocket link;

  public BmapHeadphones(String name, int cncLevels, int cncLevel, int anrMode, int anrSupported) {
    this(name, BoseProductId.WOLFCASTLE, cncLevels, cncLevel, anrMode, anrSupported);
  }

  public BmapHeadphones(String name, BoseProductId product, int cncLevels, int cncLevel, int anrMode,
      int anrSupported) {
    this.name = name;
    this.product = product;
    this.cncLevels = cncLevels;
    this.cncLevel = cncLevel;
    this.anrMode = anrMode;
    this.anrSupported = anrSupported;
  }

  public int getCncLevel() {
    return cncLevel;
  }

  public int getAnrMode() {
    return anrMode;
  }

  /**
   * What it advertises, as the phone's LE scan reports it for its device: the library's service
   * UUID, its manufacturer data in the library's 1.0.4 format (format byte 1, the product's BLE id,
   * variant 0 and not in pairing mode, headphones) and its name behind the prefix that the library
   * strips from names in that format.
   */
  public ScanResult advertise(BluetoothDevice device) {
    byte[] nameBytes = ("BMAP-" + name).getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    data.write(3);
    data.write(0x03);
    data.write(SERVICE_UUID & 0xFF);
    data.write(SERVICE_UUID >> 8);
    data.write(5);
    data.write(0xFF);
    data.write(0x01);
    data.write(product.getBleValue());
    data.write(0);
    data.write(0);
    data.write(nameBytes.length + 1);
    data.write(0x09);
    data.write(nameBytes, 0, nameBytes.length);
    return new ScanResult(device, ScanRecord.parseFromBytes(data.toByteArray()), -50,
        SystemClock.elapsedRealtimeNanos());
  }

  /** Answers on its own thread what the app writes to requests, until the link closes. */
  public Thread serve(InputStream requests, OutputStream replies) {
    this.requests = requests;
    this.replies = replies;
    Thread thread = new Thread(this, "BmapHeadphones " + name);
    thread.setDaemon(true);
    thread.start();
    return thread;
  }

  /**
   * As above, on the link's socket: the phone may write from threads that end (Robolectric's socket
   * then reads as broken until the next write), so it answers until the socket is closed.
   */
  public Thread serve(BluetoothSocket link, InputStream requests, OutputStream replies) {
    this.link = link;
    return serve(requests, replies);
  }

  /** The next bytes that the phone wrote, or -1 once the link is closed. */
  private int read(byte[] buffer) throws IOException {
    while (true) {
      try {
        return requests.read(buffer);
      } catch (IOException e) {
        if (link == null || !link.isConnected()) {
          throw e;
        }
        try {
          Thread.sleep(10);
        } catch (InterruptedException stop) {
          return -1;
        }
      }
    }
  }

  @Override
  public void run() {
    ByteArrayOutputStream pending = new ByteArrayOutputStream();
    byte[] buffer = new byte[512];
    try {
      int read;
      while ((read = read(buffer)) != -1) {
        pending.write(buffer, 0, read);
        byte[] bytes = pending.toByteArray();
        int index = 0;
        while (bytes.length - index >= 4 && bytes.length - index >= 4 + (bytes[index + 3] & 0xFF)) {
          int length = 4 + (bytes[index + 3] & 0xFF);
          byte[] packet = new byte[length];
          System.arraycopy(bytes, index, packet, 0, length);
          replies.write(answer(packet));
          replies.flush();
          index += length;
        }
        pending.reset();
        pending.write(bytes, index, bytes.length - index);
      }
    } catch (IOException e) {
      // The link was closed.
    }
  }

  /** The reply to one request packet. */
  public byte[] answer(byte[] request) {
    int block = request[0] & 0xFF;
    int function = request[1] & 0xFF;
    int addressing = request[2] & 0xF0;
    int operator = request[2] & 0x0F;
    byte[] payload = new byte[request.length - 4];
    System.arraycopy(request, 4, payload, 0, payload.length);

    if (block == PRODUCT_INFO) {
      byte[] info;
      switch (function) {
        case BMAP_VERSION:
          info = "1.0.0".getBytes(StandardCharsets.UTF_8);
          break;
        case ALL_FUNCTION_BLOCKS:
          info = new byte[] {FUNCTION_BLOCKS};
          break;
        case FIRMWARE_VERSION:
          info = "1.2.0".getBytes(StandardCharsets.UTF_8);
          break;
        case PRODUCT_ID_VARIANT:
          info = new byte[] {(byte) (product.getValue() >> 8), (byte) (int) product.getValue(), 0};
          break;
        default:
          return error(block, function, addressing, ERROR_FUNC_NOT_SUPP);
      }
      return operator == OP_GET
          ? reply(block, function, addressing, OP_RESULT, info)
          : error(block, function, addressing, ERROR_OP_NOT_SUPP);
    }
    if (block != SETTINGS) {
      return error(block, function, addressing, ERROR_FBLOCK_NOT_SUPP);
    }
    switch (function) {
      case PRODUCT_NAME:
        if (operator != OP_GET) {
          return error(block, function, addressing, ERROR_OP_NOT_SUPP);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] namePayload = new byte[nameBytes.length + 1];
        System.arraycopy(nameBytes, 0, namePayload, 1, nameBytes.length);
        return reply(block, function, addressing, OP_STATUS, namePayload);
      case CNC:
        if (cncLevels == 0) {
          return error(block, function, addressing, ERROR_FUNC_NOT_SUPP);
        }
        if (operator == OP_SET_GET) {
          if (payload.length != 1) {
            return error(block, function, addressing, ERROR_LENGTH);
          }
          if ((payload[0] & 0xFF) >= cncLevels) {
            return error(block, function, addressing, ERROR_INVALID_DATA);
          }
          cncLevel = payload[0] & 0xFF;
        } else if (operator != OP_GET) {
          return error(block, function, addressing, ERROR_OP_NOT_SUPP);
        }
        return reply(block, function, addressing, OP_STATUS,
            new byte[] {(byte) cncLevels, (byte) cncLevel});
      case ANR:
        if (operator == OP_SET_GET) {
          if (payload.length != 1) {
            return error(block, function, addressing, ERROR_LENGTH);
          }
          if ((anrSupported & (1 << (payload[0] & 0xFF))) == 0) {
            return error(block, function, addressing, ERROR_INVALID_DATA);
          }
          anrMode = payload[0] & 0xFF;
        } else if (operator != OP_GET) {
          return error(block, function, addressing, ERROR_OP_NOT_SUPP);
        }
        return reply(block, function, addressing, OP_STATUS,
            new byte[] {(byte) anrMode, (byte) anrSupported});
      default:
        return error(block, function, addressing, ERROR_FUNC_NOT_SUPP);
    }
  }

  private static byte[] error(int block, int function, int addressing, int code) {
    return reply(block, function, addressing, OP_ERROR, new byte[] {(byte) code});
  }

  private static byte[] reply(int block, int function, int addressing, int operator, byte[] payload) {
    byte[] packet = new byte[4 + payload.length];
    packet[0] = (byte) block;
    packet[1] = (byte) function;
    packet[2] = (byte) (addressing | operator);
    packet[3] = (byte) payload.length;
    System.arraycopy(payload, 0, packet, 4, payload.length);
    return packet;
  }
}
