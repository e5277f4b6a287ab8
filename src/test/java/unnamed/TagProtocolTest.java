/*
 * Round-trips Jacquard protobuf messages through the app's packet channels and checks the decoding
 * on the receiving side. In each case one NamedChannel splits the message bytes into packets. A
 * second channel reassembles them, and the app's parsing reads the result. Extensions only decode
 * through the registry that registers all of JacquardProtocol's extensions. Both the SNAP_TAG and
 * UJT packet sizes are exercised. Two further tests cover a non-OK status turning into an
 * exception and a failing command reaching its subscriber.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request built by the app's command specs goes out as packets and comes back whole, and the
 * tag's reply and notification bytes decode through the app's parsing.
 */
@RunWith(RobolectricTestRunner.class)
public class TagProtocolTest {

  /**
   * Without these registrations, parseFrom keeps extension fields as unknown bytes and
   * getExtension returns the default instance.
   */
  private static ExtensionRegistryLite registry() {
    ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
    JacquardProtocol.registerAllExtensions(registry);
    return registry;
  }

  /** Feeds the packets to a receiving channel; the last one completes the message. */
  private static byte[] reassemble(List<byte[]> packets, NamedChannel receiver) {
    // Every packet but the last must yield null from process; the last one's result is returned.
    // An empty list returns null.
    byte[] message = null;
    for (int i = 0; i < packets.size(); i++) {
      message = receiver.process(packets.get(i));
      if (i < packets.size() - 1) {
        assertNull(message);
      }
    }
    return message;
  }

  @Test
  public void deviceInfoRequestEncodesIntoPacketsAndBack() throws Exception {
    JacquardProtocol.DeviceInfoRequest.Builder info = JacquardProtocol.DeviceInfoRequest.newBuilder();
    info.setComponent(1);
    // The id is set after the command spec builds the request, so the round trip checks a
    // non-default id, 7.
    JacquardProtocol.Request request =
        JacquardCommands.gearDeviceInfo(1).buildRequest(info.build()).toBuilder().setId(7).build();

    NamedChannel sender = new NamedChannel("JQCommand", PacketType.SNAP_TAG.size);
    List<byte[]> packets = sender.packetize(request.toByteArray());
    for (byte[] packet : packets) {
      // Each packet the sender makes must fit in the SNAP_TAG packet size less 3 bytes.
      assertTrue(packet.length <= PacketType.SNAP_TAG.size - 3);
    }

    // A separate receiving channel, built with the same packet size, reassembles what the sender
    // split.
    byte[] bytes = reassemble(packets, new NamedChannel("Tag", PacketType.SNAP_TAG.size));
    JacquardProtocol.Request decoded = JacquardProtocol.Request.parseFrom(bytes, registry());
    assertEquals(7, decoded.getId());
    assertEquals(JacquardProtocol.Opcode.DEVICEINFO, decoded.getOpcode());
    assertEquals(JacquardProtocol.Domain.GEAR, decoded.getDomain());
    // The component id comes from gearDeviceInfo(1), while the extension's component comes from
    // the info builder; both happen to be 1.
    assertEquals(1, decoded.getComponentId());
    assertEquals(1, decoded.getExtension(JacquardProtocol.DeviceInfoRequest.deviceInfo).getComponent());
  }

  @Test
  public void deviceInfoResponseDecodesThroughTheCommandSpec() throws Exception {
    JacquardProtocol.DeviceInfoResponse.Builder info = JacquardProtocol.DeviceInfoResponse.newBuilder();
    // Distinct values for each field let a swapped or truncated field show up in the assertions
    // below.
    info.setVendorId(0x11223344);
    info.setProductId(0x55667788);
    info.setUuid("a-b-c-d");
    info.setVendor("Google Inc.");
    info.setModel("Tag");
    info.setFirmwareMajor(1);
    info.setFirmwareMinor(96);
    JacquardProtocol.Response.Builder response = JacquardProtocol.Response.newBuilder();
    response.setId(7);
    response.setStatus(JacquardProtocol.Status.STATUS_OK);
    response.setExtension(JacquardProtocol.DeviceInfoResponse.deviceInfo, info.build());

    // UJT's packet size is used here, unlike the SNAP_TAG size of the other round trips.
    List<byte[]> packets =
        new NamedChannel("Tag", PacketType.UJT.size).packetize(response.build().toByteArray());
    byte[] bytes = reassemble(packets, new NamedChannel("JQResponse", PacketType.UJT.size));

    // The reply is matched to its request by id, as the connection does.
    AuditConfigProto key =
        (AuditConfigProto) AuditConfigProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
    assertTrue(new ChannelIdPredicate(7).apply(android.util.Pair.create(key, bytes)));

    JacquardProtocol.Response parsed = JacquardProtocol.Response.parseFrom(bytes, registry());
    // apply returns the spec's response extension untyped, hence the cast.
    JacquardProtocol.DeviceInfoResponse result = (JacquardProtocol.DeviceInfoResponse)
        new ResponseExtractor(JacquardCommands.DEVICE_INFO).apply(parsed);
    assertEquals(0x11223344, result.getVendorId());
    assertEquals(0x55667788, result.getProductId());
    assertEquals("a-b-c-d", result.getUuid());
    assertEquals("Tag", result.getModel());
    assertEquals(96, result.getFirmwareMinor());
  }

  @Test(expected = UnexpectedStatusException.class)
  public void failedResponseStatusBecomesAnError() throws Exception {
    JacquardProtocol.Response.Builder response = JacquardProtocol.Response.newBuilder();
    response.setId(3);
    // ERROR_BADPARAM with no extension set. The test passes only if apply throws
    // UnexpectedStatusException for this response.
    response.setStatus(JacquardProtocol.Status.ERROR_BADPARAM);
    JacquardProtocol.Response parsed =
        JacquardProtocol.Response.parseFrom(response.build().toByteArray(), registry());
    new ResponseExtractor(JacquardCommands.DEVICE_INFO).apply(parsed);
  }

  @Test
  public void batteryNotificationDecodes() throws Exception {
    JacquardProtocol.BatteryStatusNotification.Builder battery =
        JacquardProtocol.BatteryStatusNotification.newBuilder();
    battery.setBatteryLevel(42);
    battery.setChargingStatus(JacquardProtocol.ChargingStatus.CHARGING);
    JacquardProtocol.Notification.Builder notification = JacquardProtocol.Notification.newBuilder();
    notification.setOpcode(JacquardProtocol.Opcode.BATTERY_STATUS);
    // Opcode and domain are set alongside the extension, so the parsed notification can be checked
    // for its opcode before the extension is read.
    notification.setDomain(JacquardProtocol.Domain.BASE);
    notification.setExtension(
        JacquardProtocol.BatteryStatusNotification.batteryStatusNotification, battery.build());

    List<byte[]> packets = new NamedChannel("Tag", PacketType.SNAP_TAG.size)
        .packetize(notification.build().toByteArray());
    byte[] bytes = reassemble(packets, new NamedChannel("JQNotification", PacketType.SNAP_TAG.size));

    JacquardProtocol.Notification parsed = JacquardProtocol.Notification.parseFrom(bytes, registry());
    assertEquals(JacquardProtocol.Opcode.BATTERY_STATUS, parsed.getOpcode());
    JacquardProtocol.BatteryStatusNotification status =
        parsed.getExtension(JacquardProtocol.BatteryStatusNotification.batteryStatusNotification);
    assertEquals(42, status.getBatteryLevel());
    assertEquals(JacquardProtocol.ChargingStatus.CHARGING, status.getChargingStatus());
  }

  @Test
  public void commandFailingWithoutMessageReachesTheCaller() {
    // A failed command is logged on its way, as JqDevice.sendRequest does, and still reaches the
    // caller.
    List<Throwable> errors = new ArrayList<>();
    // justError emits only the error. doOnError runs the logger first and lets the same error
    // through, so the subscriber's error handler must see it exactly once.
    Observable2.<JacquardProtocol.Response>justError(new UnknownErrorException())
        .doOnError(new ErrorLogger(JacquardCommands.DEVICE_INFO))
        .subscribe(response -> {}, error -> errors.add((Throwable) error));
    assertEquals(1, errors.size());
    assertTrue(errors.get(0) instanceof UnknownErrorException);
  }
}
