package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;
import io.intrepid.bose_bmap.utils.ConnectionUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * I accept the Advertisement Manufacturer Data packet for the Bose Manufacturer ID and parse it, providing
 * useful information back from it.
 */
abstract class ManufacturerDataParser {
    /**
     * Picks the parser from the first byte of the packet and returns null for any other value. For
     * legacy packets this byte also carries the major version and the high minor nibble, hence
     * both 0x00 and 0x10.
     */
    static ManufacturerDataParser get(byte[] advertismentData, int offset, int length) {
        final byte first = advertismentData[offset];
        switch (first) {
            case 0x00:
            case 0x10:
                return new LegacyManufacturerDataParser(advertismentData, offset, length);
            case 0x01:
                return new ManufacturerDataParser104(advertismentData, offset, length);
            case 0x02:
                return new RivieraDataParser(advertismentData, offset, length);
            default:
                return null;
        }
    }

    /**
     * The caller's array is kept without copying, and every offset below is absolute within it,
     * i.e. already includes startOffset.
     */
    final byte[] advertisingData;
    final int startOffset;
    final int length;

    /**
     * Constructor.
     *
     * @param advertismentData the advertisement data.
     * @param offset           the index within advertismentData at which this packet starts.
     * @param length           overall length, in bytes, of this packet.
     */
    public ManufacturerDataParser(byte[] advertismentData, int offset, int length) {
        this.advertisingData = advertismentData;
        this.startOffset = offset;
        this.length = length;
    }

    private String printManufacturerDataBuffer() {
        // Rounds the length up to whole 4-byte groups, e.g. length 10 gives 3 groups (12 bytes),
        // and the last group is padded with two zero bytes.
        final int initialLength = length / 4 + ((length % 4) > 0 ? 1 : 0);
        final int bufLength = initialLength * 4;
        byte[] buf = new byte[bufLength];
        System.arraycopy(advertisingData, startOffset, buf, 0, length);
        final StringBuilder sb = new StringBuilder();
        final byte[] queryBytes = new byte[4];
        for (int i = 0; i < bufLength; i += 4) {
            System.arraycopy(buf, i, queryBytes, 0, queryBytes.length);
            // BigInteger(1, ...) reads the group as unsigned, so each group prints as exactly
            // eight hex digits.
            sb.append(String.format(Locale.ENGLISH, "%08X", new BigInteger(1, queryBytes).intValue()));
            sb.append(' ');
        }

        return sb.toString();
    }

    public abstract PropertyBoolean getDoesSupportIap();

    public abstract PropertyBoolean getDoesSupportMusicSharing();
    
    public abstract String getGuid();
    
    public abstract PropertyBoolean getIsDeviceConnected(int deviceNumber);

    public abstract PropertyBoolean getIsInPairingMode();

    public abstract PropertyBoolean getIsNetworkConnectionActive();

    public abstract PropertyBoolean getIsSetupComplete();

    /**
     * Get the MAC address of a remote device.
     *
     * @param deviceNumber the device number (1 or 2).
     * @return The MAC address, or null if not available.
     */
    public abstract byte[] getPairedDeviceMacAddress(int deviceNumber);

    public abstract BoseProductId getProductId();

    public abstract ProductType getProductType();

    public abstract byte[] getRawData();

    public abstract int getVariantId();

    public abstract Version getVersion();

    /*
        Utility Functions.
     */

    /**
     * Get a boolean indicating if a particular numbered input bit is set.
     *
     * @param inputBitOffset the offset into advertisingData to find the byte containing the bit.
     * @param inputBit       the offset of the input bit (0-7).
     * @return {@code true} if the bit is set.
     */
    final boolean bitAsBoolean(int inputBitOffset, int inputBit) {
        // The byte is sign-extended before the shift, but masking with 0x1 leaves only the
        // requested bit for inputBit 0-7.
        return ((advertisingData[inputBitOffset] >> inputBit) & 0x1) == 1;
    }

    final PropertyBoolean bitAsPropertyBoolean(int inputBitOffset, int inputBit) {
        return PropertyBoolean.getByValue((advertisingData[inputBitOffset] >> inputBit) & 0x1);
    }

    /**
     * Get the byte at the given offset, masked to 8 bits and returned as an int.
     *
     * @param inputByteOffset the offset into advertisingData for the byte.
     * @return the unsigned value of the byte.
     */
    final int bitsAsInt(int inputByteOffset) {
        return advertisingData[inputByteOffset] & 0xFF;
    }

    /**
     * Get a number of bits at a given offset and at an offset of the first, and convert to an integer.
     *
     * @param inputByteOffset the offset into advertisingData of the byte containing the bits.
     * @param inputBitOffset  which input bit begins (least significant = 0)
     * @param numBits         number of bits to extract, which must be between 1 and 8.
     * @return the number specified by the given bits.
     */
    final int bitsAsInt(int inputByteOffset, int inputBitOffset, int numBits) {
        // The mask keeps numBits bits, e.g. byte 0xA5 with inputBitOffset 4 and numBits 4 gives
        // 0xA. Sign-extended bits stay out only while inputBitOffset + numBits <= 8.
        return (advertisingData[inputByteOffset] >>> inputBitOffset) & (0xFF >>> (8 - numBits));
    }

    @Override
    public String toString() {
        final String rawDataString = printManufacturerDataBuffer();

        BoseProductId productId = this.getProductId();
        byte[] mac1 = this.getPairedDeviceMacAddress(1);
        byte[] mac2 = this.getPairedDeviceMacAddress(2);

        String device1 = null;
        String device2 = null;
        if (mac1 != null) {
            device1 = ConnectionUtils.formatMacAddress(mac1);
        }
        if (mac2 != null) {
            device2 = ConnectionUtils.formatMacAddress(mac2);
        }
        List<String> connectedDevices = new ArrayList<>(2);
        if (device1 != null) {
            connectedDevices.add(device1);
        }
        if (device2 != null) {
            connectedDevices.add(device2);
        }

        // The product type is shown only when music sharing is reported as true, since the legacy
        // type bit depends on the same version gate.
        ProductType productType = (this.getDoesSupportMusicSharing().isTrue()) ? this.getProductType() : ProductType.UNKNOWN;

        Version version = getVersion();
        // Riviera packets, and 104 packets with an unrecognised first byte, have no version.
        String versionText = (version != null ? getVersion().toString() : "Not Available");
        return String.format(Locale.ENGLISH, "[%d: %s]=\n    (%s=%04X/%d,%d) [version=%s, PDL=%s, MP2P=%s, pairingMode=%s]",
                length, rawDataString,
                productId.name(), productId.getValue(), productId.getBleValue(),
                getVariantId(), versionText, connectedDevices.toString(), productType.name(),
                getIsInPairingMode().isTrue() ? "on" : getIsInPairingMode().isFalse() ? "off" : "Not Available");

    }
    
}
