/*
 * Decodes the compact layout that get dispatches for a first byte of 0x01. Byte 1 is a BLE product
 * ID. Byte 2 packs the variant in bits 0–3, the device-connected flags in bits 4–5, IAP in bit 6
 * and pairing mode in bit 7. Byte 3 holds the music-sharing and speaker flags, and three-byte
 * partial addresses start at byte 9. The version is fixed by the first byte rather than read from
 * version fields.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;

class ManufacturerDataParser104 extends ManufacturerDataParser {
    public ManufacturerDataParser104(byte[] bytes, int offset, int length) {
        super(bytes, offset, length);
    }

    private int getBleProductId() {
        // The byte is not masked, so values above 0x7F reach getByBleValue sign-extended to
        // negative ints.
        return advertisingData[startOffset + 1];
    }

    @Override
    public PropertyBoolean getDoesSupportIap() {
        return bitAsPropertyBoolean(startOffset + 2, 6);
    }

    @Override
    public PropertyBoolean getDoesSupportMusicSharing() {
        // Bit 1 of byte 3 carries music sharing directly, with no version gate as in the legacy
        // layout.
        return bitAsPropertyBoolean(startOffset + 3, 1);
    }

    @Override
    public PropertyBoolean getIsDeviceConnected(int deviceNumber) {
        switch (deviceNumber) {
            case 1:
                return bitAsPropertyBoolean(startOffset + 2, 4);
            case 2:
                return bitAsPropertyBoolean(startOffset + 2, 5);
            default:
                return PropertyBoolean.UNKNOWN;
        }
    }

    @Override
    public PropertyBoolean getIsInPairingMode() {
        return bitAsPropertyBoolean(startOffset + 2, 7);
    }

    @Override
    public PropertyBoolean getIsNetworkConnectionActive() {
        return PropertyBoolean.UNKNOWN;
    }

    @Override
    public PropertyBoolean getIsSetupComplete() {
        return PropertyBoolean.UNKNOWN;
    }

    @Override
    public byte[] getPairedDeviceMacAddress(int deviceNumber) {
        int deviceOffset = 0;
        if (deviceNumber != 1) {
            // The second device's address follows the first one's only if the first device is connected.
            if (!getIsDeviceConnected(1).isFalse()) {
                deviceOffset++;
            }
        }
        // Each device carries only three address bytes. Device 1 uses bytes 9–11; device 2 uses
        // bytes 12–14 when device 1 is not FALSE, and bytes 9–11 otherwise. For a 12-byte packet
        // with device 1 connected, device 2 gives null because 12 + 3 exceeds 12.
        final int MAC_ADDRESS_LENGTH = 3;
        int arrayOffset = 9 + (MAC_ADDRESS_LENGTH * deviceOffset);
        if (arrayOffset + MAC_ADDRESS_LENGTH <= length) {
            if (!getIsDeviceConnected(deviceNumber).isFalse()) {
                byte[] macAddress = new byte[MAC_ADDRESS_LENGTH];
                System.arraycopy(advertisingData, startOffset + arrayOffset, macAddress, 0, MAC_ADDRESS_LENGTH);
                return macAddress;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public BoseProductId getProductId() {
        return BoseProductId.getByBleValue(getBleProductId());
    }

    @Override
    public ProductType getProductType() {
        // A clear bit 2 is read as headphones, so this never answers UNKNOWN.
        return bitAsBoolean(startOffset + 3, 2)
                ? ProductType.SPEAKER
                : ProductType.HEADPHONES;
    }

    @Override
    public byte[] getRawData() {
        byte[] advertismentData = new byte[length];
        System.arraycopy(this.advertisingData, this.startOffset, advertismentData, 0, length);
        return advertismentData;
    }

    @Override
    public int getVariantId() {
        return bitsAsInt(startOffset + 2, 0, 4);
    }

    @Override
    public Version getVersion() {
        byte firstByte = advertisingData[startOffset];
        // Both 0x00 and 0x01 map to 1.0.4. Any other first byte gives null, which the base
        // toString prints as not available.
        switch (firstByte) {
            case 0x00:
            case 0x01:
                return new Version(1, 0, 4);
            default:
                return null;
        }
    }

    @Override
    public String getGuid() {
        return null;
    }
}
