/*
 * Parses incoming device-management packets and turns each reply into events, relay updates on the
 * active connected device, and results for waiting PublishSubjects. parseBmapPacket picks a
 * handler by function code, and each handler branches on the operator (STATUS, RESULT, ERROR or
 * PROCESSING). A paired-device list is built from a LIST_DEVICES status, filled in by one INFO
 * reply per device, and published only once every entry has either info or an error. Each
 * PublishSubject is stored by its setter before the matching request goes out, then completed and
 * set back to null when a result arrives. The disconnect reason and the routing-in-progress flag
 * carry state from one packet to a later one.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.ConnectFailedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.ConnectSuccessfulEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.DisconnectFailedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.DisconnectSuccessfulEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.MusicShareChangedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.P2PModeEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.PairedDeviceListEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.PairingModeEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RemoveDeviceFailedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RemoveDeviceSuccessfulEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RoutingDisconnectedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RoutingSuccessfulEvent;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.BmapPacketBuilderFactory;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.PairedDevice;
import io.intrepid.bose_bmap.model.devicemanagement.DisconnectInfo;
import io.intrepid.bose_bmap.model.devicemanagement.MusicShareInfo;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.DisconnectReasonCode;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets.ERRORS;
import io.intrepid.bose_bmap.model.factories.DeviceManagementPackets.FUNCTIONS;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PublishSubject;

/**
 * Parser for DeviceManagement block.
 */
public class DeviceManagementBmapPacketParser extends BaseBmapPacketParser {
  /**
   * Shared instance created by the first getInstance call that passes a factory; getBleInstance
   * never stores its parsers here.
   */
  private static DeviceManagementBmapPacketParser INSTANCE;

  /**
   * Each PublishSubject field holds at most one pending request; on success the handler emits
   * once, completes it and resets the field to null.
   */
  private PublishSubject<byte[]> connectPublishSubject;
  private PublishSubject<DisconnectInfo> disconnectPublishSubject;
  /**
   * Set from a disconnect PROCESSING packet and read by the following RESULT; reset to UNKNOWN
   * after every RESULT or ERROR so a stale reason is never reused.
   */
  private DisconnectReasonCode disconnectReasonCode;
  private PublishSubject<P2PConnectionType> p2pPublishSubject;
  private PublishSubject<List<PairedDevice>> pairedDevicesPublishSubject;
  /**
   * Null until the first LIST_DEVICES status arrives; each new status replaces it, which drops any
   * info gathered for the old list.
   */
  private List<PairedDevice> pairedDeviceList;
  private PublishSubject<Boolean> pairingModePublishSubject;
  private PublishSubject<byte[]> removePublishSubject;
  private PublishSubject<byte[]> routingPublishSubject;
  /**
   * True from the moment a connect triggers a routing-start request until a routing RESULT or
   * ERROR comes back, so repeated connects don't send duplicate requests.
   */
  private boolean updatingRoutingOnConnection;
  private PublishSubject<ArrayList<MusicShareMode>> supportedMusicShareModesPublishSubject;

  /**
   * Private so instances come only from the static factory methods; the reason code starts as
   * UNKNOWN until a PROCESSING packet supplies one.
   */
  private DeviceManagementBmapPacketParser(final BmapPacketBuilderFactory factory) {
    super(factory);
    disconnectReasonCode = DisconnectReasonCode.UNKNOWN;
  }

  /**
   * Returns a new parser bound to the given MAC on every call, separate from the shared INSTANCE.
   */
  public static DeviceManagementBmapPacketParser getBleInstance(final String macAddress, final BmapPacketBuilderFactory factory) {
    final DeviceManagementBmapPacketParser parser = new DeviceManagementBmapPacketParser(factory);
    parser.assignBleMacAddress(macAddress);
    return parser;
  }

  /**
   * Only the factory from the first call is used; later calls return the existing instance and
   * ignore their argument.
   */
  public static DeviceManagementBmapPacketParser getInstance(final BmapPacketBuilderFactory factory) {
    if (INSTANCE == null) {
      INSTANCE = new DeviceManagementBmapPacketParser(factory);
    }

    return INSTANCE;
  }

  /**
   * Only valid after getInstance(factory) has created the shared instance; otherwise it throws.
   */
  public static DeviceManagementBmapPacketParser getInstance() {
    if (INSTANCE == null) {
      throw new RuntimeException("You must supply a factory for the first call to getInstance.");
    }

    return INSTANCE;
  }

  /**
   * Linear search by MAC content using Arrays.equals; returns the first match, or null when the
   * list is absent or has no match.
   */
  private PairedDevice getPairedDeviceFromDeviceList(final byte[] macAddress) {
    if (pairedDeviceList != null) {
      for (PairedDevice paired : pairedDeviceList) {
        if (Arrays.equals(macAddress, paired.getMacAddress())) {
          return paired;
        }
      }
    }
    return null;
  }

  /**
   * CONNECT handler: STATUS reports the supported music share modes, ERROR reports a failed
   * connect, and RESULT reports a successful connect and updates routing and the paired list.
   */
  private void parseConnect(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;

    BmapPacket.ERROR error;
    byte[] macAddress = null;

    switch (operator) {
      case STATUS:
        // Bits 5 and 6 of the first byte flag the supported music share modes
        final byte[] data = packet.getDataPayload();
        ArrayList<MusicShareMode> supportedModes = new ArrayList<>();
        if ((data[0] >> 5 & 1) == 1) {
          supportedModes.add(MusicShareMode.MUSIC_SAME_PID);
        }
        if ((data[0] >> 6 & 1) == 1) {
          supportedModes.add(MusicShareMode.MUSIC_SAME_TYPE);
        }
        // The subject gets the modes only once, then it is cleared; the device relay below is
        // updated on every STATUS.
        if (supportedMusicShareModesPublishSubject != null) {
          supportedMusicShareModesPublishSubject.onNext(supportedModes);
          supportedMusicShareModesPublishSubject.onCompleted();
          supportedMusicShareModesPublishSubject = null;
        }
        // With no active connected device the relay update is skipped, but the event and subject
        // above still fire.
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        if (connectedDevice != null) {
          connectedDevice.getSupportedMusicShareModesBehaviorRelay().accept(supportedModes);
        }
        break;
      case ERROR:
        error = packet.getErrorCode();
        // The MAC is taken from the last six bytes only when the payload is longer than six; e.g.
        // an 8-byte payload gives bytes 2..7, while a payload of six bytes or fewer leaves
        // macAddress null in the event.
        if (packet.getDataPayload().length > 6) {
          macAddress = new byte[6];
          System.arraycopy(packet.getDataPayload(), packet.getDataPayload().length - 6, macAddress, 0, 6);
        }

        // Only FBLOCK_SPECIFIC errors carry a block error code, which is read from payload byte 1;
        // other errors post the event with a null code.
        if (error.equals(BmapPacket.ERROR.FBLOCK_SPECIFIC)) {
          ERRORS errorEnum = ERRORS.getByValue(packet.getDataPayload()[1]);
          postEvent(new ConnectFailedEvent(macAddress, error, errorEnum), 5);

        } else {
          postEvent(new ConnectFailedEvent(macAddress, error, null), 5);
        }
        if (connectPublishSubject != null) {
          connectPublishSubject.onError(new RuntimeException("Error on Connect. Error message: " + error.getMessage()));
        }
        break;
      case RESULT:
        // A successful connect carries the device MAC in the first six payload bytes.
        macAddress = new byte[6];
        System.arraycopy(packet.getDataPayload(), 0, macAddress, 0, 6);
        postEvent(new ConnectSuccessfulEvent(macAddress), 7);
        // Routing is checked before the paired list is updated; the routing check may send a
        // routing-start packet for a single-component device.
        updateRoutingDeviceIfConnected(macAddress);
        updatePairedDeviceListOnConnect(macAddress);
        // Without a pending subject the result is still reported through the event and the list
        // updates.
        if (connectPublishSubject != null) {
          connectPublishSubject.onNext(macAddress);
          connectPublishSubject.onCompleted();
          connectPublishSubject = null;
        }
        break;
    }
  }

  /**
   * DISCONNECT handler: a PROCESSING packet can record why the disconnect happens, and the later
   * RESULT or ERROR reports the outcome and clears that reason.
   */
  private void parseDisconnect(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;

    byte[] macAddress;


    switch (operator) {
      case ERROR:
        // On a disconnect the whole payload is used as the MAC, not a six-byte slice.
        macAddress = packet.getDataPayload();
        postEvent(new DisconnectFailedEvent(macAddress), 5);
        if (disconnectPublishSubject != null) {
          disconnectPublishSubject.onError(new RuntimeException("Error on Disconnect. Error message: " + packet.getErrorCode().getMessage()));
        }
        // Cleared on failure so the next disconnect does not inherit this reason.
        disconnectReasonCode = DisconnectReasonCode.UNKNOWN;
        break;
      case RESULT:
        byte[] payload = packet.getDataPayload();
        macAddress = payload;
        postEvent(new DisconnectSuccessfulEvent(macAddress), 5);
        // The shared device, routing device and paired list are each cleared for this MAC before
        // the waiting subject is told, so subscribers see updated state.
        updateSharedDeviceIfDisconnected(macAddress);
        updateRoutingDeviceIfDisconnected(macAddress);
        updatePairedDeviceListOnDisconnect(macAddress);
        if (disconnectPublishSubject != null) {
          disconnectPublishSubject.onNext(new DisconnectInfo(disconnectReasonCode, macAddress));
          disconnectPublishSubject.onCompleted();
          disconnectPublishSubject = null;
        }
        // Reset after use; a RESULT with no prior PROCESSING reports UNKNOWN.
        disconnectReasonCode = DisconnectReasonCode.UNKNOWN;
        break;
      // Only a 7-byte PROCESSING payload carries a reason, in byte 0; other lengths leave the
      // current reason unchanged.
      case PROCESSING:
        if (packet.getDataPayload().length == 7) {
          disconnectReasonCode = DisconnectReasonCode.getByValue(packet.getDataPayload()[0]);
        }
        break;
    }
  }

  /**
   * INFO handler: fills in one paired-device entry from a reply to the per-device info request,
   * then checks whether the whole list can be published.
   */
  private void parseInfo(final BmapPacket packet, final OPERATOR operator) {
    byte[] macAddress;
    if (operator == OPERATOR.ERROR) {
      macAddress = new byte[6];
      // In an ERROR reply the MAC sits at payload bytes 1..6, one byte later than in a successful
      // reply.
      System.arraycopy(packet.getDataPayload(), 1, macAddress, 0, 6);
      PairedDevice pairedDevice = getPairedDeviceFromDeviceList(macAddress);
      if (pairedDevice != null) {
        // Recording the error counts the entry as answered, so a failed query does not block
        // publishing of the list.
        pairedDevice.setInfoQueryError(packet.getErrorCode());
      }
      sendDeviceListUpdateIfComplete();
    } else {
      macAddress = new byte[6];
      // Flags in byte 6: bit 0 connected, bit 1 local, bit 2 Bose product, and bit 7 product type
      // (read only for Bose products).
      System.arraycopy(packet.getDataPayload(), 0, macAddress, 0, 6);
      int isConnected = (packet.getDataPayload()[6] & 0x0001) & 1;
      int isLocal = (packet.getDataPayload()[6] >> 1 & 1) & 1;
      int isBoseProduct = (packet.getDataPayload()[6] >> 2 & 1) & 1;
      ProductType type = ProductType.UNKNOWN;
      int boseProductId = 0;
      int vp = 0;
      int nameStartIndex = 9;

      // For Bose products bytes 7-8 hold a big-endian product ID and byte 9 a variant, so the name
      // starts at 10 instead of 9; e.g. bytes 0x40 0x0C give ID (0x40 << 8) | 0x0C = 16396.
      if (isBoseProduct != 0) {
        type = ProductType.getByValue((packet.getDataPayload()[6] >> 7 & 1) & 1);
        boseProductId = ((packet.getDataPayload()[7] & 0xFF) << 8) | (packet.getDataPayload()[8] & 0xFF);
        vp = packet.getDataPayload()[9] & 0xFF;
        nameStartIndex = 10;
      }
      // The name is every byte after the header, decoded as UTF-8; a payload that ends at the
      // header gives an empty name.
      byte[] nameBytes = new byte[packet.getDataPayload().length - nameStartIndex];
      System.arraycopy(packet.getDataPayload(), nameStartIndex, nameBytes, 0, nameBytes.length);

      String name = null;
      try {
        name = new String(nameBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }

      // Replies for MACs not in the current list are dropped; product fields are only overwritten
      // for Bose products.
      if (pairedDeviceList != null) {
        PairedDevice pairedDevice = getPairedDeviceFromDeviceList(macAddress);
        if (pairedDevice != null) {
          pairedDevice.setConnected(1 == isConnected);
          pairedDevice.setLocalDevice(1 == isLocal);
          pairedDevice.setBoseProduct(1 == isBoseProduct);
          pairedDevice.setName(name);
          if (isBoseProduct != 0) {
            pairedDevice.setProductType(type);
            pairedDevice.setBoseProductId(BoseProductId.getByValue(boseProductId));
            pairedDevice.setProductVariant(vp);
          }
          pairedDevice.setInfoReturned(true);
        }
        sendDeviceListUpdateIfComplete();
      }
    }
  }

  /**
   * LIST_DEVICES handler: a STATUS rebuilds the paired list from the MACs in the payload and asks
   * the device for info on each one.
   */
  private void parseListDevices(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;

    switch (operator) {
      case STATUS:
        // The new list holds bare entries; each stays incomplete until its INFO reply or INFO
        // error arrives.
        pairedDeviceList = new ArrayList<>();

        ByteBuffer pairedDevicesBuffer = ByteBuffer.wrap(packet.getDataPayload());
        // Byte 0 comes before the MACs and is skipped; after it the payload is read as consecutive
        // six-byte addresses, e.g. 13 bytes give two devices at bytes 1..6 and 7..12.
        pairedDevicesBuffer.get();
        for (int i = 1; i < packet.getDataPayload().length; i += 6) {
          byte[] macAddress = new byte[6];
          pairedDevicesBuffer.get(macAddress);
          final PairedDevice device = new PairedDevice(macAddress);
          pairedDeviceList.add(device);
          // One INFO request per device; the replies arrive later through parseInfo, which
          // completes each entry.
          final BmapPacket infoPacket = DeviceManagementPackets.getInfoByMacAddressPacket(macAddress);
          postSendBmapEvent(new SendBmapPacketEvent(infoPacket));
        }
        // Publishes right away when the list is empty (payload of only byte 0); otherwise it
        // returns early until every INFO reply is in.
        sendDeviceListUpdateIfComplete();
        break;
    }
  }

  /**
   * REMOVE_DEVICE handler: the whole payload is the MAC of the removed device, reported through
   * events and the waiting subject.
   */
  private void parseRemoveDevice(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;

    byte[] macAddress;

    switch (operator) {
      case ERROR:
        // ERROR still uses the whole payload as the MAC for the failure event.
        macAddress = packet.getDataPayload();
        postEvent(new RemoveDeviceFailedEvent(macAddress), 5);
        if (removePublishSubject != null) {
          removePublishSubject.onError(new RuntimeException("Error on Remove. Error message: " + packet.getErrorCode().getMessage()));
        }
        break;
      case RESULT:
        macAddress = packet.getDataPayload();
        postEvent(new RemoveDeviceSuccessfulEvent(macAddress), 5);
        // The device is dropped from the paired list first, then shared-device and routing state
        // for that MAC are cleared, as for a disconnect.
        updatePairedDeviceListOnRemove(macAddress);
        updateSharedDeviceIfDisconnected(macAddress);
        updateRoutingDeviceIfDisconnected(macAddress);
        if (removePublishSubject != null) {
          removePublishSubject.onNext(macAddress);
          removePublishSubject.onCompleted();
          removePublishSubject = null;
        }
        break;
    }
  }

  /**
   * P2P_MODE handler: a STATUS carries the mode in payload byte 0, which goes out as an event, to
   * the device relay and to any waiting subject.
   */
  private void parseP2PMode(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;
    switch (operator) {
      case STATUS:
        P2PConnectionType p2pModeSetting = P2PConnectionType.getByValue(packet.getDataPayload()[0]);
        postEvent(new P2PModeEvent(p2pModeSetting));
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        if (connectedDevice != null) {
          connectedDevice.getP2PModeBehaviorRelay().accept(p2pModeSetting);
        }
        if (p2pPublishSubject != null) {
          p2pPublishSubject.onNext(p2pModeSetting);
          p2pPublishSubject.onCompleted();
          p2pPublishSubject = null;
        }
        break;
    }
  }

  /**
   * PAIRING_MODE handler: STATUS and RESULT are handled alike, both reporting whether pairing mode
   * is on.
   */
  private void parsePairingMode(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;

    switch (operator) {
      case STATUS:
      case RESULT:
        final byte[] data = packet.getDataPayload();
        // Only the exact value 0x01 counts as on; any other byte in position 0 means off.
        final boolean mode = data[0] == 0x01;
        postEvent(new PairingModeEvent(mode), 7);
        ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
        if (connectedDevice != null) {
          connectedDevice.getPairingModeBehaviorRelay().accept(mode);
        }
        if (pairingModePublishSubject != null) {
          pairingModePublishSubject.onNext(mode);
          pairingModePublishSubject.onCompleted();
          pairingModePublishSubject = null;
        }
        break;
    }
  }

  /**
   * ROUTING handler: a STATUS either reports the current routing device or, when none is reported,
   * asks for routing to start; RESULT and ERROR end a pending routing request.
   */
  private void parseRouting(final BmapPacket packet, final OPERATOR operator) {
    OPERATOR devOp = OPERATOR.UNKNOWN;
    FUNCTIONS func = FUNCTIONS.UNKNOWN;
    switch (operator) {
      case STATUS:
        // A STATUS shorter than six bytes carries no routing MAC.
        if (packet.getDataPayload().length < 6) {
          ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
          if (connectedDevice != null) {
            List<byte[]> addresses = connectedDevice.getComponentDevices();
            // A routing start is requested only when the connected device has exactly one
            // component device; with none or several, nothing is sent.
            if (addresses != null && addresses.size() == 1) {
              final BmapPacket routingStatusPacket = DeviceManagementPackets.getRoutingStartPacket(addresses.get(0));
              postEvent(new SendBmapPacketEvent(routingStatusPacket));
            }
          }

        } else {
          // STATUS payload carries the MAC address of the routing device
          byte[] macAddress = new byte[6];
          System.arraycopy(packet.getDataPayload(), 2, macAddress, 0, 6);
          postRoutingEventIfNew(macAddress);
        }
        break;

      case RESULT:
        // Clears the in-progress flag so a later connect may request routing again.
        updatingRoutingOnConnection = false;
        // In a RESULT the MAC is at bytes 1..6, so the payload must be longer than six bytes; a
        // shorter RESULT only clears the flag.
        if (packet.getDataPayload().length > 6) {
          byte[] macAddress = new byte[6];
          System.arraycopy(packet.getDataPayload(), 1, macAddress, 0, 6);
          postRoutingEventIfNew(macAddress);
        }
        break;

      case ERROR:
        updatingRoutingOnConnection = false;
        ERRORS routingError = null;
        // The block error code from byte 1 is read only for FBLOCK_SPECIFIC errors with at least
        // two payload bytes; otherwise the generic error message is used.
        if (packet.getErrorCode() == BmapPacket.ERROR.FBLOCK_SPECIFIC && packet.getDataPayload().length > 1) {
          routingError = ERRORS.getByValue(packet.getDataPayload()[1]);
        }
        if (routingPublishSubject != null) {
          String errorMessage = (routingError != null) ? routingError.name() : packet.getErrorCode().getMessage();
          routingPublishSubject.onError(new RuntimeException("Error on Routing: " + errorMessage));
        }
        break;
    }
  }

  /**
   * Reports a routing MAC from a STATUS or RESULT to listeners and to the waiting subject.
   */
  private void postRoutingEventIfNew(final byte[] macAddress) {
    final ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    // The event and relay fire only when the connected device has no routing MAC recorded yet, so
    // repeated reports of a known route are not reposted.
    if (connectedDevice != null && connectedDevice.getRoutingMacAddress() == null) {
      postEvent(new RoutingSuccessfulEvent(macAddress), 5);
      connectedDevice.getRoutingBehaviorRelay().accept(macAddress);
    }
    // The waiting subject gets the MAC whether or not the event was posted.
    if (routingPublishSubject != null) {
      routingPublishSubject.onNext(macAddress);
      routingPublishSubject.onCompleted();
      routingPublishSubject = null;
    }
  }

  /**
   * Removes the first entry whose MAC matches by content; the list is unchanged when it is null or
   * has no match.
   */
  private void removePairedDeviceFromDeviceList(final byte[] macAddress) {
    if (pairedDeviceList != null) {
      for (PairedDevice paired : pairedDeviceList) {
        if (Arrays.equals(macAddress, paired.getMacAddress())) {
          pairedDeviceList.remove(paired);
          // Stopping right after the remove is required: continuing the for-each over the modified
          // ArrayList would throw ConcurrentModificationException.
          break;
        }
      }
    }
  }

  /**
   * Publishes the paired list only when every entry has returned its info or recorded an info
   * error; until then it does nothing, and a later INFO reply calls it again.
   */
  private void sendDeviceListUpdateIfComplete() {
    if (pairedDeviceList != null) {
      PairedDevice currentSharedDevice = null;
      for (PairedDevice pairedDevice : pairedDeviceList) {
        // Any entry still waiting for an answer stops the whole publication.
        if ((!pairedDevice.isInfoReturned()) && (pairedDevice.getInfoQueryError() == null)) {
          return;
        }
        // If several entries are marked shared, the last one in list order is passed on as the
        // shared device.
        if (true == pairedDevice.isSharedDevice()) {
          currentSharedDevice = pairedDevice;
        }
      }
      // The shared-device check runs before the list event, so music-share listeners are updated
      // first.
      updateSharedDeviceIfChanged(currentSharedDevice);
      postEvent(new PairedDeviceListEvent(pairedDeviceList), 5);
      ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
      if (connectedDevice != null) {
        connectedDevice.getPairedDeviceBehaviorRelay().accept(pairedDeviceList);
      }
      if (pairedDevicesPublishSubject != null) {
        pairedDevicesPublishSubject.onNext(pairedDeviceList);
        pairedDevicesPublishSubject.onCompleted();
        pairedDevicesPublishSubject = null;
      }
    }
  }

  /**
   * Pushes the current list, which may be null, to the connected device's relay without posting a
   * list event or checking completeness.
   */
  private void updatePairedDeviceList() {
    ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    if (connectedDevice != null) {
      connectedDevice.getPairedDeviceBehaviorRelay().accept(pairedDeviceList);
    }
  }

  /**
   * Known devices are marked connected and republished; unknown ones are added and queried, and
   * their INFO reply later completes and republishes the list.
   */
  private void updatePairedDeviceListOnConnect(final byte[] macAddress) {
    PairedDevice pairedDevice = getPairedDeviceFromDeviceList(macAddress);
    if (pairedDevice != null) {
      pairedDevice.setConnected(true);
      updatePairedDeviceList();
      if (pairedDevice.isSharedDevice()) {
        updateSharedDeviceIfChanged(pairedDevice);
      }
    } else {
      // If no list has been loaded yet the new entry is not stored, but its INFO request is still
      // sent.
      pairedDevice = new PairedDevice(macAddress);
      if (pairedDeviceList != null) {
        pairedDeviceList.add(pairedDevice);
      }
      final BmapPacket infoPacket = DeviceManagementPackets.getInfoByMacAddressPacket(macAddress);
      postSendBmapEvent(new SendBmapPacketEvent(infoPacket));
    }
  }

  /**
   * Only devices already in the list are updated; an unknown MAC is ignored.
   */
  private void updatePairedDeviceListOnDisconnect(final byte[] macAddress) {
    PairedDevice pairedDevice = getPairedDeviceFromDeviceList(macAddress);
    if (pairedDevice != null) {
      pairedDevice.setConnected(false);
      updatePairedDeviceList();
    }
  }

  /**
   * The device is marked disconnected before removal, so anything else holding that same entry
   * sees it as not connected.
   */
  private void updatePairedDeviceListOnRemove(final byte[] macAddress) {
    PairedDevice pairedDevice = getPairedDeviceFromDeviceList(macAddress);
    if (pairedDevice != null) {
      pairedDevice.setConnected(false);
      removePairedDeviceFromDeviceList(macAddress);
      updatePairedDeviceList();
    }
  }

  /**
   * After a connect, requests routing for the device only when the connected device has no routing
   * MAC and the newly connected MAC is its only component device.
   */
  private void updateRoutingDeviceIfConnected(final byte[] macAddress) {
    final ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    if (connectedDevice != null && connectedDevice.getComponentDevices() != null && connectedDevice.getRoutingMacAddress() == null) {
      List<byte[]> addresses = connectedDevice.getComponentDevices();
      if (!updatingRoutingOnConnection && addresses.size() == 1 && (Arrays.equals(macAddress, addresses.get(0)))) {
        // Only one component device and it just connected: request its routing directly
        updatingRoutingOnConnection = true;
        final BmapPacket routingStatusPacket = DeviceManagementPackets.getRoutingStartPacket(addresses.get(0));
        postEvent(new SendBmapPacketEvent(routingStatusPacket));
      }
    }
  }

  /**
   * Clears routing when the device that just left is the current routing device, and completes any
   * waiting routing subject with an empty array.
   */
  private void updateRoutingDeviceIfDisconnected(final byte[] macAddress) {
    ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    if (connectedDevice != null && connectedDevice.getRoutingMacAddress() != null &&
            Arrays.equals(macAddress, connectedDevice.getRoutingMacAddress())) {
      // Removing the sticky RoutingSuccessfulEvent keeps late subscribers from seeing the route
      // that just ended.
      connectedDevice.getEventBus().removeStickyEvent(RoutingSuccessfulEvent.class);
      postEvent(new RoutingDisconnectedEvent(), 1);
      // An empty byte array on the relay and on the subject marks that there is no routing device.
      connectedDevice.getRoutingBehaviorRelay().accept(new byte[]{});
    }
    // The waiting subject is completed with an empty array whenever this runs, even if the MAC did
    // not match the routing device.
    if (routingPublishSubject != null) {
      routingPublishSubject.onNext(new byte[]{});
      routingPublishSubject.onCompleted();
      routingPublishSubject = null;
    }
  }

  /**
   * Compares the argument with the device in the sticky MusicShareChangedEvent and posts a new
   * event only when they differ; the new event's first field is the argument and its second is the
   * previously saved device.
   */
  private void updateSharedDeviceIfChanged(final PairedDevice previousPairedDevice) {
    ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    if (connectedDevice != null) {
      MusicShareChangedEvent currentEvent = connectedDevice.getEventBus().getStickyEvent(MusicShareChangedEvent.class);
      if (currentEvent == null) {
        // No saved event yet: post one even when there is no shared device
        postEvent(new MusicShareChangedEvent(previousPairedDevice, null), 5);
        connectedDevice.getMusicShareBehaviorRelay().accept(new MusicShareInfo(previousPairedDevice, null));
      } else {
        // With a saved null device, only a non-null argument posts. With a saved device, a post
        // happens when the argument is null or has a different MAC; e.g. saved A and argument B
        // post (B, A), while saved A and argument A post nothing.
        final PairedDevice savedPreviouslySharedDevice = currentEvent.getPairedDevice();
        if (savedPreviouslySharedDevice == null) {
          if (previousPairedDevice != null) {
            postEvent(new MusicShareChangedEvent(previousPairedDevice, null), 5);
            connectedDevice.getMusicShareBehaviorRelay().accept(new MusicShareInfo(previousPairedDevice, null));
          }
        } else if (previousPairedDevice == null || !Arrays.equals(previousPairedDevice.getMacAddress(), savedPreviouslySharedDevice.getMacAddress())) {
          // Shared device has changed since the saved event: report the saved device as the previously
          // shared one alongside the current one
          postEvent(new MusicShareChangedEvent(previousPairedDevice, savedPreviouslySharedDevice), 5);
          connectedDevice.getMusicShareBehaviorRelay().accept(new MusicShareInfo(previousPairedDevice, savedPreviouslySharedDevice));
        }
      }
    }
  }

  /**
   * When the MAC matches the device in the sticky music-share event, posts (null, saved device) so
   * listeners learn that sharing has stopped; otherwise nothing happens.
   */
  private void updateSharedDeviceIfDisconnected(final byte[] macAddress) {
    ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
    if (connectedDevice != null) {
      MusicShareChangedEvent currentEvent = connectedDevice.getEventBus().getStickyEvent(MusicShareChangedEvent.class);
      if (currentEvent != null) {
        final PairedDevice savedPreviouslySharedDevice = currentEvent.getPairedDevice();
        // MACs are compared by content, since the payload array and the stored address are
        // separate arrays.
        if (savedPreviouslySharedDevice != null && Arrays.equals(macAddress, savedPreviouslySharedDevice.getMacAddress())) {
          postEvent(new MusicShareChangedEvent(null, savedPreviouslySharedDevice), 5);
          connectedDevice.getMusicShareBehaviorRelay().accept(new MusicShareInfo(null, savedPreviouslySharedDevice));
        }
      }
    }
  }

  /**
   * Unchecked cast: callers must expect a FUNCTIONS value, or the mismatch shows up as a
   * ClassCastException where the result is used.
   */
  @Override
  public <T extends Enum<T>> T getFunction(int value) {
    return (T) FUNCTIONS.getByValue(value);
  }

  /**
   * Entry point for each packet: decodes the function and operator codes, then hands off to the
   * matching handler.
   */
  @Override
  public void parseBmapPacket(final BmapPacket packet) {
    final FUNCTIONS function = DeviceManagementPackets.FUNCTIONS.getByValue(packet.getFunction());
    final OPERATOR operator = OPERATOR.getByValue(packet.getOperator());

    switch (function) {
      case LIST_DEVICES:
        parseListDevices(packet, operator);
        break;
      case REMOVE_DEVICE:
        parseRemoveDevice(packet, operator);
        break;
      case INFO:
        parseInfo(packet, operator);
        break;
      case PAIRING_MODE:
        parsePairingMode(packet, operator);
        break;
      case CONNECT:
        parseConnect(packet, operator);
        break;
      case DISCONNECT:
        parseDisconnect(packet, operator);
        break;
      case ROUTING:
        parseRouting(packet, operator);
        break;
      case P2P_MODE:
        parseP2PMode(packet, operator);
        break;
      // Function codes without a handler are ignored.
      default:
        break;
    }
  }

  /**
   * Each setter should run before the matching request is sent, because the handler consumes
   * whichever subject is stored when the reply arrives; setting a new one replaces a pending one
   * without completing it.
   */
  public void setConnectPublishSubject(final PublishSubject<byte[]> connectPublishSubject) {
    this.connectPublishSubject = connectPublishSubject;
  }

  public void setDisconnectPublishSubject(final PublishSubject<DisconnectInfo> disconnectPublishSubject) {
    this.disconnectPublishSubject = disconnectPublishSubject;
  }

  public void setP2pPublishSubject(final PublishSubject<P2PConnectionType> p2pPublishSubject) {
    this.p2pPublishSubject = p2pPublishSubject;
  }

  public void setPairedDevicesPublishSubject(final PublishSubject<List<PairedDevice>> pairedDevicesPublishSubject) {
    this.pairedDevicesPublishSubject = pairedDevicesPublishSubject;
  }

  public void setPairingModePublishSubject(final PublishSubject<Boolean> pairingModePublishSubject) {
    this.pairingModePublishSubject = pairingModePublishSubject;
  }

  public void setRemovePublishSubject(final PublishSubject<byte[]> removePublishSubject) {
    this.removePublishSubject = removePublishSubject;
  }

  public void setRoutingPublishSubject(final PublishSubject<byte[]> routingPublishSubject) {
    this.routingPublishSubject = routingPublishSubject;
  }

  public void setSupportedMusicShareModesPublishSubject(final PublishSubject<ArrayList<MusicShareMode>> supportedMusicShareModesPublishSubject) {
    this.supportedMusicShareModesPublishSubject = supportedMusicShareModesPublishSubject;
  }
}
