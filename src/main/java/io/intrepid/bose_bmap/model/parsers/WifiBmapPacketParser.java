/*
 * Decodes Wi-Fi related BMAP packets (network scans, configuring or removing a network,
 * security-type lookups and a get-all request) and routes each result to two places: the currently
 * connected device's relays, and a one-shot EventSubject that a caller has registered through the
 * setters. parseBmapPacket picks a handler from the packet's function code, and each handler
 * branches on the operator. STATUS packets carry intermediate or per-item data. RESULT packets end
 * the exchange by completing and clearing the matching subject. A caller must register a fresh
 * subject before each request, because a completed subject is dropped.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.enums.WifiNetworkState;
import io.intrepid.bose_bmap.model.enums.WifiSecurityType;
import io.intrepid.bose_bmap.model.factories.WifiPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.model.wifi.AvailableNetwork;
import io.intrepid.bose_bmap.utils.ConnectionUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventSubject;

/**
 * Wifi implementation of BmapPacketParser that can parse any Wifi-related packet
 */

public class WifiBmapPacketParser extends BaseBmapPacketParser {
    /**
     * Each subject field serves one request at a time: it is set by its setter, fed by STATUS or
     * RESULT packets, then completed and nulled, after which packets of that function reach only
     * the device relays.
     */
    private EventSubject<WifiNetworkState> configureNetworkPublishSubject;
    private EventSubject<WifiNetworkState> removeNetworkPublishSubject;
    private EventSubject<AvailableNetwork> securityTypePublishSubject;
    private EventSubject<List<AvailableNetwork>> availableNetworkPublishSubject;
    /**
     * Raw type; this subject only ever receives a completion, never a value.
     */
    private EventSubject getAllWifiPublishSubject;

    /**
     * Shared lazily created instance returned by getInstance; instances from getBleInstance are
     * separate objects with their own subjects and scan list.
     */
    private static WifiBmapPacketParser INSTANCE;
    private WifiBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        super(bmapPacketBuilderFactory);
    }

    /**
     * Accumulates one scan's networks across successive AVAILABLE_NETWORKS STATUS packets; it is
     * reset to null only after a RESULT packet is handed to a registered subject.
     */
    private List<AvailableNetwork> availableNetworkList;

    /**
     * Builds a new parser on every call rather than reusing INSTANCE, so each BLE MAC address gets
     * its own independent subject and list state.
     */
    public static WifiBmapPacketParser getBleInstance(String bleMacAddress, BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        WifiBmapPacketParser wifiPacketParser = new WifiBmapPacketParser(bmapPacketBuilderFactory);
        wifiPacketParser.assignBleMacAddress((bleMacAddress));
        return wifiPacketParser;
    }

    /**
     * The factory argument is used only on the first call; later calls return the existing
     * instance whatever factory they pass.
     */
    public static WifiBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        if (INSTANCE == null) {
            INSTANCE = new WifiBmapPacketParser(bmapPacketBuilderFactory);
        }
        return INSTANCE;
    }

    /**
     * Parses out the AvailableNetwork model from response
     */
    private AvailableNetwork parseAvailableNetwork(byte[] bytes) {
        // The payload starts with a fixed 32-byte SSID field, so bytes must hold at least 33
        // entries (SSID plus the flags byte at index 32), or arraycopy or the index read throws.
        byte[] ssidBytes = new byte[32];
        System.arraycopy(bytes, 0, ssidBytes, 0, 32);
        String ssidString;
        try {
            // trim() strips leading and trailing characters at or below a space, which also
            // removes NUL padding when the SSID is shorter than 32 bytes.
            ssidString = new String(ssidBytes, "UTF-8").trim();
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException(exception);
        }
        // Bits 0-3 give the security type and bits 4, 5 and 6 give the flags. For example, 0x43
        // gives security type 3, with no password flag, not hidden, and hotspot set.
        int securityTypeVal = bytes[32] & 0x0F; //gets the lower 4 bits of the first byte after the SSID

        boolean passwordTypicallyRequired = 1 == ((bytes[32] >> 4) & 1); //grabs 4th bit
        boolean ssidHiddenInScans = 1 == (bytes[32] >> 5 & 1); //grabs 5th bit
        boolean hotspot20Network = 1 == (bytes[32] >> 6 & 1); //grabs 6th bit
        // The 4-bit mask limits the security value passed to WifiSecurityType.getByValue to the
        // range 0 to 15.
        return new AvailableNetwork(ssidString,
                WifiSecurityType.getByValue(securityTypeVal),
                passwordTypicallyRequired,
                ssidHiddenInScans,
                hotspot20Network);
    }

    /**
     * Parses and updates available networks list piecemeal. On the final result packet, publishes the collected list
     * to the cached subject and completes it
     */
    private void parseAvailableNetworksFunction(BmapPacket bmapPacket, BmapPacket.OPERATOR operator, ConnectedBoseDevice connectedBoseDevice) {
        BmapPacket.OPERATOR resolvedOperator = BmapPacket.OPERATOR.UNKNOWN;
        WifiPackets.FUNCTIONS resolvedFunction = WifiPackets.FUNCTIONS.UNKNOWN;
        switch (operator) {
            case STATUS: {
                // Scan-item layout: bytes 0-31 SSID, 32 flags, 33-38 BSSID, 39 signal byte, so
                // this branch needs a payload of at least 40 bytes.
                AvailableNetwork availableNetwork = parseAvailableNetwork(bmapPacket.getDataPayload());

                byte[] bytes = new byte[6];
                System.arraycopy(bmapPacket.getDataPayload(), 33, bytes, 0, 6);

                String bssidString = ConnectionUtils.formatMacAddress(bytes);

                byte signalStrengthByte = bmapPacket.getDataPayload()[39];

                availableNetwork.setBssid(bssidString);
                // Masking with 0x7F drops the sign bit of the Java byte, so a raw 0xC8 (which Java
                // reads as -56) becomes 0x48, giving 72.
                availableNetwork.setRssi(signalStrengthByte & 0x7F);

                // Each network is posted to the device relay as soon as it arrives, while the
                // subject only receives the full list at RESULT.
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getAvailableNetworkBehaviorRelay().post(availableNetwork);
                }

                // Created lazily, so a RESULT with no preceding STATUS packets publishes null
                // rather than an empty list.
                if (availableNetworkList == null) {
                    availableNetworkList = new ArrayList<>();
                }
                availableNetworkList.add(availableNetwork);
            }
            break;
            case RESULT:
                // If no subject is registered when RESULT arrives, the list is kept, and the next
                // scan's STATUS packets append to it.
                if (availableNetworkPublishSubject != null) {
                    availableNetworkPublishSubject.publish(availableNetworkList);
                    availableNetworkPublishSubject.complete();
                    availableNetworkPublishSubject = null;
                    availableNetworkList = null;
                }
                break;
        }
    }

    /**
     * Reads the status byte at index 32, after the 32-byte SSID field. Bit 5 selects the state
     * type and the low 5 bits hold an error code. For example, 0x23 gives type value 1 with error
     * code 3.
     */
    private WifiNetworkState parseWifiNetworkState(byte[] bytes) {
        byte value = bytes[32];
        WifiNetworkState.Type status = WifiNetworkState.Type.getByValue(value >> 5 & 1);
        int errorCode = value & 0x1f;
        return WifiNetworkState.getByValue(status, errorCode);
    }

    /**
     * Parses and determines state of configure network and publishes it to the cached subject
     */
    private void parseConfigureNetworkFunction(BmapPacket bmapPacket, BmapPacket.OPERATOR operator, ConnectedBoseDevice connectedBoseDevice) {
        BmapPacket.OPERATOR resolvedOperator = BmapPacket.OPERATOR.UNKNOWN;
        WifiPackets.FUNCTIONS resolvedFunction = WifiPackets.FUNCTIONS.UNKNOWN;

        // STATUS reports intermediate states without ending the exchange. RESULT reports the final
        // state and then completes the subject. Both post to the device relay first.
        switch (operator) {
            case STATUS: {
                WifiNetworkState wifiNetworkState = parseWifiNetworkState(bmapPacket.getDataPayload());

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getWifiNetworkStateBehaviorRelay().post(wifiNetworkState);
                }

                if (configureNetworkPublishSubject != null) {
                    configureNetworkPublishSubject.publish(wifiNetworkState);
                }
                break;
            }
            case RESULT: {
                WifiNetworkState wifiNetworkState = parseWifiNetworkState(bmapPacket.getDataPayload());

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getWifiNetworkStateBehaviorRelay().post(wifiNetworkState);
                }

                if (configureNetworkPublishSubject != null) {
                    configureNetworkPublishSubject.publish(wifiNetworkState);
                    // Completing then nulling makes the subject one-shot; later RESULT packets
                    // will not publish to it again.
                    configureNetworkPublishSubject.complete();
                    configureNetworkPublishSubject = null;
                }
                break;
            }
        }
    }

    /**
     * Parses and determines state of remove network and publishes it to the cached subject
     */
    private void parseRemoveNetworkFunction(final BmapPacket bmapPacket, BmapPacket.OPERATOR operator, ConnectedBoseDevice connectedBoseDevice) {
        BmapPacket.OPERATOR resolvedOperator = BmapPacket.OPERATOR.UNKNOWN;
        WifiPackets.FUNCTIONS resolvedFunction = WifiPackets.FUNCTIONS.UNKNOWN;
        // Mirrors the configure-network handling, but feeds the separate remove subject. Both
        // handlers post to the same device relay, so relay observers cannot tell a configure state
        // from a remove state.
        switch (operator) {
            case STATUS: {
                WifiNetworkState wifiNetworkState = parseWifiNetworkState(bmapPacket.getDataPayload());

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getWifiNetworkStateBehaviorRelay().post(wifiNetworkState);
                }
                if (removeNetworkPublishSubject != null) {
                    removeNetworkPublishSubject.publish(wifiNetworkState);
                }
            }
            break;
            case RESULT: {
                WifiNetworkState wifiNetworkState = parseWifiNetworkState(bmapPacket.getDataPayload());

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getWifiNetworkStateBehaviorRelay().post(wifiNetworkState);
                }
                if (removeNetworkPublishSubject != null) {
                    removeNetworkPublishSubject.publish(wifiNetworkState);
                    removeNetworkPublishSubject.complete();
                    removeNetworkPublishSubject = null;
                }
            }
            break;
        }
    }

    /**
     * Parses and converts security type number to a readable named type from spec
     */
    private void parseGetSecurityTypeFunction(BmapPacket bmapPacket, BmapPacket.OPERATOR operator, ConnectedBoseDevice connectedBoseDevice) {
        BmapPacket.OPERATOR resolvedOperator = BmapPacket.OPERATOR.UNKNOWN;
        WifiPackets.FUNCTIONS resolvedFunction = WifiPackets.FUNCTIONS.UNKNOWN;

        // A STATUS packet both publishes and completes the subject, so a following RESULT finds it
        // null and does nothing. A RESULT arriving alone completes the subject with no value.
        switch (operator) {
            case RESULT: {
                if (securityTypePublishSubject != null) {
                    securityTypePublishSubject.complete();
                    securityTypePublishSubject = null;
                }
                break;
            }
            case STATUS: {
                // Only the SSID and flags byte are parsed here, so the returned network has no
                // BSSID or RSSI set.
                AvailableNetwork availableNetwork = parseAvailableNetwork(bmapPacket.getDataPayload());
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getAvailableNetworkBehaviorRelay().post(availableNetwork);
                }
                if (securityTypePublishSubject != null) {
                    securityTypePublishSubject.publish(availableNetwork);
                    securityTypePublishSubject.complete();
                    securityTypePublishSubject = null;
                }
                break;
            }
        }
    }

    @Override
    public <T extends Enum<T>> T getFunction(int byteVal) {
        // Unchecked cast: the caller's type parameter must be WifiPackets.FUNCTIONS, or a
        // ClassCastException surfaces where the result is used.
        return (T) WifiPackets.FUNCTIONS.getByValue(byteVal);
    }

    /**
     * Only RESULT is handled; STATUS packets for GET_ALL are ignored here.
     */
    private void parseGetAll(BmapPacket.OPERATOR operator) {
        BmapPacket.OPERATOR resolvedOperator = BmapPacket.OPERATOR.UNKNOWN;
        WifiPackets.FUNCTIONS resolvedFunction = WifiPackets.FUNCTIONS.UNKNOWN;
        switch (operator) {
            case RESULT: {
                if (getAllWifiPublishSubject != null) {
                    getAllWifiPublishSubject.complete();
                    getAllWifiPublishSubject = null;
                }
                break;
            }
        }
    }

    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {
        WifiPackets.FUNCTIONS functions = WifiPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());
        // Looked up once per packet and may be null, in which case relay posts are skipped but
        // registered subjects are still served.
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        // Function codes without a case here are ignored silently.
        switch (functions) {
            case GET_ALL:
                parseGetAll(operator);
                break;
            case AVAILABLE_NETWORKS:
                parseAvailableNetworksFunction(bmapPacket, operator, connectedBoseDevice);
                break;
            case CONFIGURE_NETWORK:
                parseConfigureNetworkFunction(bmapPacket, operator, connectedBoseDevice);
                break;
            case REMOVE_NETWORK:
                parseRemoveNetworkFunction(bmapPacket, operator, connectedBoseDevice);
                break;
            case GET_SECURITY_TYPE:
                parseGetSecurityTypeFunction(bmapPacket, operator, connectedBoseDevice);
                break;
        }
    }

    /**
     * Set the subject before sending the matching request; a packet that arrives first finds the
     * field null, and its value goes only to the device relay.
     */
    public void setConfigureNetworkPublishSubject(EventSubject<WifiNetworkState> configureNetworkPublishSubject) {
        this.configureNetworkPublishSubject = configureNetworkPublishSubject;
    }

    public void setRemoveNetworkPublishSubject(EventSubject<WifiNetworkState> removeNetworkPublishSubject) {
        this.removeNetworkPublishSubject = removeNetworkPublishSubject;
    }

    public void setSecurityTypePublishSubject(EventSubject<AvailableNetwork> securityTypePublishSubject) {
        this.securityTypePublishSubject = securityTypePublishSubject;
    }

    public void setAvailableNetworkPublishSubject(EventSubject<List<AvailableNetwork>> availableNetworkPublishSubject) {
        this.availableNetworkPublishSubject = availableNetworkPublishSubject;
    }

    public void setGetAllWifiPublishSubject(EventSubject getAllWifiPublishSubject) {
        this.getAllWifiPublishSubject = getAllWifiPublishSubject;
    }
}
