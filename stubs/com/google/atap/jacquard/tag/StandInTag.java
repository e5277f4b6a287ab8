// Stand-in for a Jacquard tag on Bluetooth LE (a device, not rebuilt): the GATT services that it
// offers, and a GATT callback that sits between the phone's Bluetooth stack and the app's own
// callback. It passes every event on to the app, reads the request packets that the app writes to
// the command characteristic, has TagFirmware answer each whole request, and notifies the answer's
// packets on the response characteristic, later on the main thread as a real tag's reply comes.
package com.google.atap.jacquard.tag;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class StandInTag extends BluetoothGattCallback {

  public static final UUID SERVICE = UUID.fromString("d45c2000-4270-a125-a25d-ee458c085001");
  public static final UUID COMMAND = UUID.fromString("d2f2eabb-d165-445c-b0e1-2d6b642ec57b");
  public static final UUID RESPONSE = UUID.fromString("d2f2b8d0-d165-445c-b0e1-2d6b642ec57b");
  public static final UUID NOTIFICATION = UUID.fromString("d2f2b8d1-d165-445c-b0e1-2d6b642ec57b");
  public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
  public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

  /** The ATT payload of the tag's default MTU (23). */
  private static final int PACKET_SIZE = 20;

  public final TagFirmware firmware;
  public final BluetoothGattService service;
  public final BluetoothGattService batteryService;
  private final BluetoothGattCharacteristic response;
  private final BluetoothGattCharacteristic notification;

  /** Every request that the tag has received whole, in order. */
  public final List<JacquardProtocol.Request> requests = new ArrayList<>();

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
  private BluetoothGattCallback app;
  private BluetoothGatt gatt;
  private ByteArrayOutputStream incoming;
  private int expectedLength;
  private int sendCounter;

  public StandInTag(TagFirmware firmware, int batteryLevel) {
    this.firmware = firmware;
    JacquardProtocol.registerAllExtensions(registry);
    service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    service.addCharacteristic(new BluetoothGattCharacteristic(
        COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
    response = notifying(RESPONSE);
    notification = notifying(NOTIFICATION);
    service.addCharacteristic(response);
    service.addCharacteristic(notification);
    batteryService = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic battery = new BluetoothGattCharacteristic(BATTERY_LEVEL,
        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ);
    battery.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    battery.setValue(new byte[] {(byte) batteryLevel});
    batteryService.addCharacteristic(battery);
  }

  private static BluetoothGattCharacteristic notifying(UUID uuid) {
    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
        uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    return characteristic;
  }

  /**
   * The tag's advertising data, as a scan finds it: its name, the tag service's uuid, and
   * under manufacturer id 224 its serial number, six bits a character (0-9, A-Z, a-z, '-') from
   * the low bits up.
   */
  public byte[] advertisement(String name) {
    ByteArrayOutputStream serial = new ByteArrayOutputStream();
    long bits = 0;
    int count = 0;
    for (char c : firmware.serialNumber.toCharArray()) {
      int code = c <= '9' ? c - '0' : c <= 'Z' ? c - 'A' + 10 : c == '-' ? 62 : c - 'a' + 36;
      bits |= (long) code << count;
      count += 6;
      for (; count >= 8; count -= 8, bits >>= 8) {
        serial.write((int) bits & 0xff);
      }
    }
    if (count > 0) {
      serial.write((int) bits & 0xff);
    }
    ByteArrayOutputStream record = new ByteArrayOutputStream();
    byte[] nameBytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    record.write(nameBytes.length + 1);
    record.write(0x09);
    record.write(nameBytes, 0, nameBytes.length);
    record.write(17);
    record.write(0x07);
    for (long half : new long[] {SERVICE.getLeastSignificantBits(), SERVICE.getMostSignificantBits()}) {
      for (int i = 0; i < 8; i++, half >>>= 8) {
        record.write((int) half & 0xff);
      }
    }
    record.write(serial.size() + 3);
    record.write(0xff);
    record.write(224);
    record.write(0);
    record.write(serial.toByteArray(), 0, serial.size());
    return record.toByteArray();
  }

  /** Puts the tag between the phone's stack and the app's callback; returns the callback to use. */
  public BluetoothGattCallback connect(BluetoothGattCallback appCallback) {
    this.app = appCallback;
    return this;
  }

  /** Sends a notification, as the tag does when the wearer acts, if the app asked for them. */
  public void send(JacquardProtocol.Notification message) {
    post(notification, message.toByteArray());
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    this.gatt = gatt;
    // The phone's stack tells of a link change later, not from inside connect() or disconnect().
    handler.post(() -> app.onConnectionStateChange(gatt, status, newState));
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    this.gatt = gatt;
    app.onServicesDiscovered(gatt, status);
  }

  @Override
  public void onCharacteristicRead(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
    app.onCharacteristicRead(gatt, characteristic, value, status);
  }

  @Override
  public void onCharacteristicRead(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    app.onCharacteristicRead(gatt, characteristic, status);
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    app.onDescriptorWrite(gatt, descriptor, status);
  }

  @Override
  public void onCharacteristicWrite(
      BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    // The app writes its next packet from inside its callback, so this one is read first. The
    // phone's stack reports the write's end later, not from inside writeCharacteristic().
    byte[] packet = characteristic.getValue().clone();
    handler.post(() -> app.onCharacteristicWrite(gatt, characteristic, status));
    if (COMMAND.equals(characteristic.getUuid())) {
      receive(packet);
    }
  }

  /**
   * One packet of a request: the header byte has 0x80 on the first packet, 0x40 on the last and a
   * counter in its low six bits; the first packet then holds the message length as a varint.
   */
  private void receive(byte[] packet) {
    int offset = 1;
    if ((packet[0] & 0x80) != 0) {
      int length = 0;
      int shift = 0;
      int b;
      do {
        b = packet[offset++] & 0xff;
        length |= (b & 0x7f) << shift;
        shift += 7;
      } while ((b & 0x80) != 0);
      incoming = new ByteArrayOutputStream();
      expectedLength = length;
    }
    if (incoming == null) {
      return;
    }
    incoming.write(packet, offset, packet.length - offset);
    if (incoming.size() < expectedLength) {
      return;
    }
    byte[] message = incoming.toByteArray();
    incoming = null;
    try {
      JacquardProtocol.Request request = JacquardProtocol.Request.parseFrom(message, registry);
      requests.add(request);
      post(response, firmware.answer(request).toByteArray());
    } catch (Exception e) {
      throw new IllegalStateException("the tag cannot read the request", e);
    }
  }

  /** Notifies a message on a characteristic, cut into packets, once the main thread is free. */
  private void post(BluetoothGattCharacteristic characteristic, byte[] message) {
    byte[] enabled = characteristic.getDescriptor(CLIENT_CONFIG).getValue();
    if (enabled == null || !Arrays.equals(enabled, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
      return;
    }
    for (byte[] packet : packetize(message)) {
      handler.post(() -> {
        characteristic.setValue(packet);
        app.onCharacteristicChanged(gatt, characteristic);
      });
    }
  }

  private List<byte[]> packetize(byte[] message) {
    ByteArrayOutputStream first = new ByteArrayOutputStream();
    first.write(0);
    int length = message.length;
    do {
      int b = length & 0x7f;
      length >>>= 7;
      first.write(length != 0 ? b | 0x80 : b);
    } while (length != 0);
    List<byte[]> packets = new ArrayList<>();
    int offset = Math.min(message.length, PACKET_SIZE - first.size());
    first.write(message, 0, offset);
    byte[] packet = first.toByteArray();
    packet[0] = (byte) (0x80 | (offset == message.length ? 0x40 : 0) | nextCounter());
    packets.add(packet);
    while (offset < message.length) {
      int n = Math.min(message.length - offset, PACKET_SIZE - 1);
      packet = new byte[n + 1];
      packet[0] = (byte) ((offset + n == message.length ? 0x40 : 0) | nextCounter());
      System.arraycopy(message, offset, packet, 1, n);
      packets.add(packet);
      offset += n;
    }
    return packets;
  }

  private int nextCounter() {
    int counter = sendCounter;
    sendCounter = (sendCounter + 1) & 0x3f;
    return counter;
  }
}
