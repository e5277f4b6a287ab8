/*
 * Turns GUID bytes into lowercase hex and puts dashes into the hex string.
 */
package io.intrepid.bose_bmap.utils;

public class GuidUtil {

    /**
     * Convert from a byte array to its hex representation of the bytes.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // %02x on a byte gives two digits even for negative values, e.g. (byte) -1 becomes ff.
            stringBuilder.append(String.format("%02x", b));
        }
        return stringBuilder.toString();
    }

    public static String formatGuid(String guid) {

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < guid.length(); i++) {
            stringBuilder.append(guid.charAt(i));
            // Dashes after indices 7, 11, 15 and 19 split 32 hex digits as 8-4-4-4-12.
            if (i == 7 | i == 11 | i == 15 | i == 19) {
                stringBuilder.append("-");
            }
        }
        return stringBuilder.toString();
    }

    public static String formatGuidBytes(byte[] guidBytes) {
        return formatGuid(bytesToHex(guidBytes));
    }
}
