/*
 * Bluetooth profiles as bit flags that are combined with |.
 */
package io.intrepid.bose_bmap.model.enums;

public class SupportedBluetoothProfiles {

    public static final int SPP = 0;
    public static final int A2DP = 1 << 0;
    public static final int HEADSET = 1 << 1;
    public static final int HEARTRATE = 1 << 2;
    public static final int DEFAULT = A2DP | HEADSET;
    public static final int MAX_PROFILES = 4;

    /**
     * True only if every bit of profile is set: DEFAULT (3) against HEARTRATE (4) gives 3 & 4 = 0,
     * so false; SPP is 0, so it always tests true.
     */
    public static boolean supportsProfile(int profiles, int profile) {
        return (profiles & profile) == profile;
    }
}
