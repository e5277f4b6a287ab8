package io.intrepid.bose_bmap.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * MAC addresses as six bytes, or as text in the form "AA:BB:CC:DD:EE:FF".
 */
public class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static String formatMacAddress(byte[] macAddress) {
        StringBuilder sb = new StringBuilder(macAddress.length * 3);
        for (int i = 0; i < macAddress.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(String.format(Locale.US, "%02X", macAddress[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Reads the hex pairs of a ':' or '-' separated address; null gives null.
     */
    public static byte[] getMacAddressBytes(String macAddress) {
        if (macAddress == null) {
            return null;
        }
        String[] parts = macAddress.split("[:-]");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /**
     * True when both addresses are present and hold the same bytes.
     */
    public static boolean matchMacAddresses(byte[] first, byte[] second) {
        return first != null && second != null && Arrays.equals(first, second);
    }
}
