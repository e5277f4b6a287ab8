/*
 * Decodes the layout that get dispatches for a first byte of 0x02, which reports setup and network
 * state and a device GUID instead of connection, pairing or address data. Byte 1 is a BLE product
 * ID. Byte 2 packs the variant in bits 0–3, setup complete in bit 4, network connection active in
 * bit 5 and IAP in bit 6. Bytes 3–18 hold the GUID, and getters for fields this layout lacks
 * answer UNKNOWN or null.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;
import io.intrepid.bose_bmap.utils.GuidUtil;

public class RivieraDataParser extends ManufacturerDataParser {
    private static final int GUID_LENGTH = 16;

    public RivieraDataParser(byte[] bytes, int offset, int length) {
        super(bytes, offset, length);
    }

    private int getBleProductId() {
        // The byte is not masked, so values above 0x7F reach getByBleValue as negative ints.
        return advertisingData[startOffset + 1];
    }

    @Override
    public PropertyBoolean getDoesSupportIap() {
        return bitAsPropertyBoolean(startOffset + 2, 6);
    }

    @Override
    public PropertyBoolean getDoesSupportMusicSharing() {
        return PropertyBoolean.UNKNOWN;
    }

    @Override
    public PropertyBoolean getIsDeviceConnected(int deviceNumber) {
        return PropertyBoolean.UNKNOWN;
    }

    @Override
    public PropertyBoolean getIsInPairingMode() {
        return PropertyBoolean.UNKNOWN;
    }

    @Override
    public PropertyBoolean getIsNetworkConnectionActive() {
        return bitAsPropertyBoolean(startOffset + 2, 5);
    }

    @Override
    public PropertyBoolean getIsSetupComplete() {
        return bitAsPropertyBoolean(startOffset + 2, 4);
    }

    @Override
    public byte[] getPairedDeviceMacAddress(int deviceNumber) {
        return null;
    }

    @Override
    public BoseProductId getProductId() {
        return BoseProductId.getByBleValue(getBleProductId());
    }

    @Override
    public ProductType getProductType() {
        return ProductType.UNKNOWN;
    }

    @Override
    public byte[] getRawData() {
        byte[] advertisementData = new byte[length];
        System.arraycopy(this.advertisingData, this.startOffset, advertisementData, 0, length);

        return advertisementData;
    }

    @Override
    public int getVariantId() {
        return bitsAsInt(startOffset + 2, 0, 4);
    }

    @Override
    public Version getVersion() {
        // This layout carries no version field, and the base toString prints null as not
        // available.
        return null;
    }

    @Override
    public String getGuid() {
        byte[] guidBytes = new byte[GUID_LENGTH];
        // The 16 bytes are copied without checking length, so the backing array must reach at
        // least startOffset + 19 or System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(advertisingData, startOffset + 3, guidBytes, 0, GUID_LENGTH);
        return GuidUtil.formatGuidBytes(guidBytes);
    }
}
