/*
 * Decodes the older Bose manufacturer-data layout, which the base class's get chooses when the
 * packet's first byte is 0x00 or 0x10. Bytes 0–1 hold a packed version, bytes 2–3 the product ID,
 * byte 4 the variant and byte 5 a flag byte, and full six-byte MAC addresses follow from byte 6.
 * The music-sharing and product-type getters call getVersion, so their answers depend on the
 * decoded version.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;

class LegacyManufacturerDataParser extends ManufacturerDataParser {

    /**
     * Oldest version at which flag-byte bits 4 and 5 are read. Below it getDoesSupportMusicSharing
     * answers FALSE and getProductType answers UNKNOWN, whatever byte 5 says.
     */
    private static final Version MIN_BMAP_VERSION_MUSIC_SHARING = new Version(1, 0, 2);

    public LegacyManufacturerDataParser(byte[] advertismentData, int offset, int length) {
        super(advertismentData, offset, length);
    }

    @Override
    public PropertyBoolean getDoesSupportIap() {
        // Byte 5 layout: bits 0 and 1 are the device-connected flags, bit 4 is music sharing, bit
        // 5 is speaker, bit 6 is IAP and bit 7 is pairing mode.
        return bitAsPropertyBoolean(startOffset + 5, 6);
    }

    @Override
    public PropertyBoolean getDoesSupportMusicSharing() {
        boolean version = getVersion().compareTo(MIN_BMAP_VERSION_MUSIC_SHARING) >= 0;
        return PropertyBoolean.getByBoolean(version && bitAsBoolean(startOffset + 5, 4));
    }

    @Override
    public PropertyBoolean getIsDeviceConnected(int deviceNumber) {
        switch (deviceNumber) {
            case 1:
                return bitAsPropertyBoolean(startOffset + 5, 0);
            case 2:
                return bitAsPropertyBoolean(startOffset + 5, 1);
            default:
                return PropertyBoolean.UNKNOWN;
        }
    }

    @Override
    public PropertyBoolean getIsInPairingMode() {
        return bitAsPropertyBoolean(startOffset + 5, 7);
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
        // Device 1's address always sits at byte 6. Device 2's address sits at byte 12 when device
        // 1 is not FALSE, and at byte 6 otherwise. For a 12-byte packet whose first device is
        // connected, device 2 gives null because 12 + 6 exceeds 12.
        int deviceOffset = 0;
        if (deviceNumber != 1) {
            // The second device's address follows the first one's only if the first device is connected.
            if (!getIsDeviceConnected(1).isFalse()) {
                deviceOffset++;
            }
        }
        final int MAC_ADDRESS_LENGTH = 6;
        int arrayOffset = 6 + (MAC_ADDRESS_LENGTH * deviceOffset);
        if (arrayOffset + MAC_ADDRESS_LENGTH <= length) {
            // Any state other than FALSE counts as connected here.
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
        // Bytes 2 and 3 form a big-endian 16-bit ID, so 0x12 followed by 0x34 gives 0x1234.
        return BoseProductId.getByValue(bitsAsInt(startOffset + 2) << 8 | bitsAsInt(startOffset + 3));
    }

    @Override
    public ProductType getProductType() {
        if (getVersion().compareTo(MIN_BMAP_VERSION_MUSIC_SHARING) >= 0) {
            return bitAsBoolean(startOffset + 5, 5)
                    ? ProductType.SPEAKER
                    : ProductType.HEADPHONES;
        }
        return ProductType.UNKNOWN;
    }

    @Override
    public byte[] getRawData() {
        // Returns a new array, so changing it leaves the shared advertisement bytes untouched.
        byte[] advertismentData = new byte[length];
        System.arraycopy(this.advertisingData, this.startOffset, advertismentData, 0, length);

        return advertismentData;
    }

    @Override
    public int getVariantId() {
        return bitsAsInt(startOffset + 4);
    }

    @Override
    public Version getVersion() {
        // Major is byte 0's high nibble, minor joins byte 0's low nibble with byte 1's high
        // nibble, and patch is byte 1's low nibble. For example, bytes 0x10 and 0x02 decode to
        // 1.0.2.
        int major = bitsAsInt(startOffset, 4, 4);
        int high = bitsAsInt(startOffset, 0, 4);
        int low = bitsAsInt(startOffset + 1, 4, 4);
        int third = bitsAsInt(startOffset + 1, 0, 4);
        return new Version(major, (high << 4) + low, third);
    }

    @Override
    public String getGuid() {
        return null;
    }
}
