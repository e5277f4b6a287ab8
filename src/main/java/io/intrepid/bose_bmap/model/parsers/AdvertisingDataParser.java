package io.intrepid.bose_bmap.model.parsers;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.utils.ConnectionUtils;

import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * Utility class to parse an advert packet into a ScannedBoseDevice object.
 */
public class AdvertisingDataParser {
    /**
     * Standard BLE advertising data types: 0xFF is manufacturer specific data and 0x09 is the
     * complete local name.
     */
    static final int MFG_DATA = 0xff;
    private static final int LOCAL_DEVICE_NAME = 0x09;
    public static final String DEFAULT_BOSE_DEVICE_NAME = "<Bose Product>";


    /**
     *
     * @param advertData the advert packet to parse
     * @return ScannedBoseDevice object from the advert packet
     */
    public static ScannedBoseDevice parseAdvertisingData(BluetoothDevice device, int rssi, byte[] advertData) {
        return parseAdvertisingData(device.getAddress(), device.getName(), rssi, advertData);
    }

    /**
     * Drops everything up to and including the first dash, so "Bose-QC35" becomes "QC35". Null and
     * blank names, and names whose first dash is the last character, come back unchanged.
     */
    @SuppressWarnings("PMD.AvoidIfElseStatementsAsTernaries")
    private static String fixBtleName(String name) {
        if (name == null || name.trim().length() <= 0) {
            return name;
        }

        int firstDashIdx = name.indexOf('-');
        return firstDashIdx >= 0 && name.length() > firstDashIdx + 1 ?
                name.substring(firstDashIdx + 1) : name;
    }

    /**
     * The device name falls back from the advertised name to the Bluetooth name, then to
     * DEFAULT_BOSE_DEVICE_NAME.
     */
    public static ScannedBoseDevice parseAdvertisingData(String macAddress, String bluetoothDeviceName, int rssi, byte[] advertData) {
        ScannedBoseDevice.ScannedBoseDeviceBuilder builder = new ScannedBoseDevice.ScannedBoseDeviceBuilder();
        builder.withLastSeenTimestamp(new Date().toString());
        builder.withFormattedMacAddress(macAddress);
        builder.withMacAddressBytes(ConnectionUtils.getMacAddressBytes(macAddress));
        builder.withBluetoothDeviceName(bluetoothDeviceName);
        builder.withRssi(rssi);

        String deviceName = null;
        Version version = null;
        int index = 0;

        // At least three bytes must remain, so a field header in the last two bytes is ignored.
        while (index < advertData.length - 2) {
            // Length of the field (type byte plus data) - 1 byte
            int fieldLength = advertData[index++];

            // Field type - 1 byte
            int fieldType = advertData[index++];

            // A zero length marks the end of the significant data; a field must fit in the packet
            if (fieldLength <= 0 || index + fieldLength - 1 > advertData.length) {
                break;
            }

            // Masks the signed type byte so 0xFF compares equal to MFG_DATA rather than reading as
            // -1.
            switch (fieldType & 0x0ff) {
                case MFG_DATA:
                    // -1 because the field length includes the type byte
                    ManufacturerDataParser manufacturerDataParser = ManufacturerDataParser.get(advertData, index, fieldLength - 1);

                    // Update the index pointer to skip the manufacturer data field
                    // -1 because we have already read the fieldType byte
                    index += fieldLength - 1;

                    // When get returns null, the manufacturer fields stay unset on the builder.
                    if (manufacturerDataParser != null) {
                        // Kept for the name-prefix check after the loop.
                        version = manufacturerDataParser.getVersion();
                        builder.withBmapVersion(version);
                        builder.withBoseProductId(manufacturerDataParser.getProductId());
                        builder.withProductVariant(manufacturerDataParser.getVariantId());
                        builder.withIsDeviceOneConnected(manufacturerDataParser.getIsDeviceConnected(1));
                        builder.withIsDeviceTwoConnected(manufacturerDataParser.getIsDeviceConnected(2));
                        builder.withSupportsMusicSharing(manufacturerDataParser.getDoesSupportMusicSharing());
                        builder.withProductType(manufacturerDataParser.getProductType());
                        builder.withIsInPairingMode(manufacturerDataParser.getIsInPairingMode());
                        builder.withPairedDeviceOneMacAddress(manufacturerDataParser.getPairedDeviceMacAddress(1));
                        builder.withPairedDeviceTwoMacAddress(manufacturerDataParser.getPairedDeviceMacAddress(2));
                        builder.withSupportsIap(manufacturerDataParser.getDoesSupportIap());
                        builder.withRawData(manufacturerDataParser.getRawData());
                        builder.withGuid(manufacturerDataParser.getGuid());
                        builder.withIsSetupComplete(manufacturerDataParser.getIsSetupComplete());
                        builder.withIsNetworkConnectionActive(manufacturerDataParser.getIsNetworkConnectionActive());
                    }
                    break;

                case LOCAL_DEVICE_NAME:
                    // If several name fields appear, the last one wins.
                    byte[] fieldBytes = new byte[fieldLength - 1];
                    System.arraycopy(advertData, index, fieldBytes, 0, fieldLength - 1);
                    index += fieldLength - 1;
                    try {
                        deviceName = new String(fieldBytes, "UTF-8");
                        builder.withDeviceName(deviceName);
                    } catch (UnsupportedEncodingException ignore) {}
                    break;

                default:
                    index += fieldLength - 1; // -1 is removed to take into account the read of index++ in the parser array
                    break;
            }
        }

        // From version 1.0.2 on, the broadcast device name carries a prefix up to the first dash, which is stripped
        if (!TextUtils.isEmpty(deviceName) && version != null) {
            if (version.compareTo(new Version(1, 0, 2)) >= 0) {
                deviceName = fixBtleName(deviceName);
                builder.withDeviceName(deviceName);
            }
        }

        ScannedBoseDevice scannedBoseDevice = builder.build();

        if (TextUtils.isEmpty(scannedBoseDevice.getDeviceName())) {
            scannedBoseDevice.setDeviceName(scannedBoseDevice.getBluetoothDeviceName());
        }
        if (TextUtils.isEmpty(scannedBoseDevice.getDeviceName())) {
            scannedBoseDevice.setDeviceName(DEFAULT_BOSE_DEVICE_NAME);
        }

        return scannedBoseDevice;
    }
}
