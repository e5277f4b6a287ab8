// Stand-in for the firmware of a Jacquard tag (a device, not rebuilt): it answers each request of
// the Jacquard protocol from what the request asks, about the tag itself (component 0) and the
// gear that it is snapped to (component 1), keeps the settings that the app sets, and builds the
// notifications that the tag sends.
package com.google.atap.jacquard.tag;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagFirmware {

  /** The tag's serial number; the tag reports its uuid as four groups with the serial third. */
  public final String serialNumber;

  /** The ids of the gear that the tag is snapped to. */
  public final int gearVendorId;
  public final int gearProductId;

  /** The firmware version that the tag and the gear report, 1.0.0 unless set. */
  public int firmwareMajor = 1;
  public int firmwareMinor = 0;
  public int firmwarePoint = 0;

  /** The protocol version that the app began, 0 until BEGIN. */
  public int protocol;

  /** The settings that the app has set (CONFIG_SET), by [vid, pid, key]. */
  public final Map<List<Object>, JacquardProtocol.ConfigElement> settings = new HashMap<>();

  /**
   * The firmware image that the app is sending (DFU_PREPARE, DFU_WRITE), with the size and CRC that
   * the app announced for it. The stand-in's images carry their version in their first three bytes
   * (major, minor, point), which the tag reports once it has executed the image.
   */
  public ByteArrayOutputStream dfuImage = new ByteArrayOutputStream();
  public int dfuFinalSize;
  public int dfuFinalCrc;
  public int dfuComponent;

  public TagFirmware(String serialNumber, int gearVendorId, int gearProductId) {
    this.serialNumber = serialNumber;
    this.gearVendorId = gearVendorId;
    this.gearProductId = gearProductId;
  }

  /** The response to one request: same id, and the answer to its opcode. */
  public JacquardProtocol.Response answer(JacquardProtocol.Request request) {
    JacquardProtocol.Response.Builder response = JacquardProtocol.Response.newBuilder();
    response.setId(request.getId());
    response.setStatus(JacquardProtocol.Status.STATUS_OK);
    switch (request.getOpcode()) {
      case HELLO:
        JacquardProtocol.HelloResponse.Builder hello = JacquardProtocol.HelloResponse.newBuilder();
        hello.setVendorId(gearVendorId);
        hello.setProductId(gearProductId);
        response.setExtension(JacquardProtocol.HelloResponse.hello, hello.build());
        break;
      case BEGIN:
        JacquardProtocol.BeginRequest begin =
            request.getExtension(JacquardProtocol.BeginRequest.begin);
        protocol = begin.getProtocol();
        response.setExtension(
            JacquardProtocol.BeginResponse.begin,
            JacquardProtocol.BeginResponse.newBuilder().build());
        break;
      case DEVICEINFO:
        int component = request.getExtension(JacquardProtocol.DeviceInfoRequest.deviceInfo)
            .getComponent();
        if (component > 1) {
          response.setStatus(JacquardProtocol.Status.ERROR_BADPARAM);
        } else {
          response.setExtension(
              JacquardProtocol.DeviceInfoResponse.deviceInfo, deviceInfo(component));
        }
        break;
      case CONFIG_WRITE:
        // Settings are taken as they come; the reply carries no data.
        break;
      case CONFIG_SET:
        JacquardProtocol.ConfigSetRequest set =
            request.getExtension(JacquardProtocol.ConfigSetRequest.configSetRequest);
        settings.put(Arrays.asList(set.getVid(), set.getPid(), set.getConfig().getKey()),
            set.getConfig());
        break;
      case CONFIG_GET:
        // A setting that was never set is a bad parameter.
        JacquardProtocol.ConfigGetRequest get =
            request.getExtension(JacquardProtocol.ConfigGetRequest.configGetRequest);
        JacquardProtocol.ConfigElement element =
            settings.get(Arrays.asList(get.getVid(), get.getPid(), get.getKey()));
        if (element == null) {
          response.setStatus(JacquardProtocol.Status.ERROR_BADPARAM);
        } else {
          response.setExtension(JacquardProtocol.ConfigGetResponse.configGetResponse,
              JacquardProtocol.ConfigGetResponse.newBuilder().setConfig(element).build());
        }
        break;
      case DFU_STATUS:
        byte[] received = dfuImage.toByteArray();
        response.setExtension(JacquardProtocol.DFUStatusResponse.dfuStatus,
            JacquardProtocol.DFUStatusResponse.newBuilder()
                .setCurrentSize(received.length)
                .setCurrentCrc(crc16(received))
                .setFinalSize(dfuFinalSize)
                .setFinalCrc(dfuFinalCrc)
                .setComponent(dfuComponent)
                .build());
        break;
      case DFU_PREPARE:
        JacquardProtocol.DFUPrepareRequest prepare =
            request.getExtension(JacquardProtocol.DFUPrepareRequest.dfuPrepare);
        dfuImage = new ByteArrayOutputStream();
        dfuFinalSize = prepare.getFinalSize();
        dfuFinalCrc = prepare.getFinalCrc();
        dfuComponent = prepare.getComponent();
        break;
      case DFU_WRITE:
        // A chunk lands at the offset that it names, after the bytes received before it.
        JacquardProtocol.DFUWriteRequest write =
            request.getExtension(JacquardProtocol.DFUWriteRequest.dfuWrite);
        byte[] before = dfuImage.toByteArray();
        if (write.getOffset() > before.length) {
          response.setStatus(JacquardProtocol.Status.ERROR_BADPARAM);
          break;
        }
        dfuImage = new ByteArrayOutputStream();
        dfuImage.write(before, 0, write.getOffset());
        dfuImage.write(write.getData().toByteArray(), 0, write.getData().size());
        response.setExtension(JacquardProtocol.DFUWriteResponse.dfuWrite,
            JacquardProtocol.DFUWriteResponse.newBuilder()
                .setOffset(dfuImage.size())
                .setCrc(crc16(dfuImage.toByteArray()))
                .build());
        break;
      case DFU_EXECUTE:
        // Only a whole image, as announced, is applied.
        byte[] image = dfuImage.toByteArray();
        if (image.length < 3 || image.length != dfuFinalSize || crc16(image) != dfuFinalCrc) {
          response.setStatus(JacquardProtocol.Status.ERROR_BADPARAM);
          break;
        }
        firmwareMajor = image[0];
        firmwareMinor = image[1];
        firmwarePoint = image[2];
        dfuImage = new ByteArrayOutputStream();
        break;
      default:
        response.setStatus(JacquardProtocol.Status.ERROR_UNKNOWN);
        break;
    }
    return response.build();
  }

  /** CRC-16/CCITT of the bytes (polynomial 0x1021, starting at 0), bit by bit. */
  static int crc16(byte[] bytes) {
    int crc = 0;
    for (byte b : bytes) {
      crc ^= (b & 0xff) << 8;
      for (int i = 0; i < 8; i++) {
        crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
      }
    }
    return crc & 0xffff;
  }

  private JacquardProtocol.DeviceInfoResponse deviceInfo(int component) {
    JacquardProtocol.DeviceInfoResponse.Builder info =
        JacquardProtocol.DeviceInfoResponse.newBuilder();
    info.setFirmwareMajor(firmwareMajor);
    info.setFirmwareMinor(firmwareMinor);
    info.setFirmwarePoint(firmwarePoint);
    if (component == 0) {
      info.setVendorId(0x11223344);
      info.setProductId(0x55667788);
      info.setUuid("0-0-" + serialNumber + "-0");
      info.setVendor("Google Inc.");
      info.setModel("Tag");
    } else {
      info.setVendorId(gearVendorId);
      info.setProductId(gearProductId);
      info.setUuid(serialNumber + "-gear");
      info.setVendor("Gear vendor");
      info.setModel("Gear");
    }
    return info.build();
  }

  /** The notification that the tag sends when the wearer makes a gesture. */
  public JacquardProtocol.Notification gesture(JacquardProtocol.Gesture gesture) {
    JacquardProtocol.Notification.Builder notification = JacquardProtocol.Notification.newBuilder();
    notification.setOpcode(JacquardProtocol.Opcode.GESTURE);
    notification.setDomain(JacquardProtocol.Domain.GEAR);
    notification.setExtension(
        JacquardProtocol.GestureNotification.gestureNotification,
        JacquardProtocol.GestureNotification.newBuilder().setGesture(gesture).build());
    return notification.build();
  }
}
