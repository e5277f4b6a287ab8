/*
 * Value object for platform settings: a refresh token, a refresh interval, a map of SDK settings
 * and a list of firmware settings, each exposed through an accessor tagged with its JSON field
 * name. equals and hashCode use all four fields and treat a null field as equal only to null. They
 * accept any PlatformSettingsInfo and read the other object through its accessors.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

final class PlatformSettingsInfoValue extends PlatformSettingsInfo {
    private final String refreshToken;
    private final long refreshInterval;
    private final HashMap<String, Object> sdkSettings;
    private final List<FirmwareSettings> firmwareSettings;

    /**
     * Stores the arguments as given; unlike VidPidSettings, any of the references may be null.
     */
    public PlatformSettingsInfoValue(String refreshToken, long refreshInterval, HashMap<String, Object> sdkSettings, List<FirmwareSettings> firmwareSettings) {
        this.refreshToken = refreshToken;
        this.refreshInterval = refreshInterval;
        this.sdkSettings = sdkSettings;
        this.firmwareSettings = firmwareSettings;
    }

    @Override
    @JsonField(name="refreshToken")
    public String refreshToken() {
        return refreshToken;
    }


    @Override
    @JsonField(name="refreshInterval")
    public long refreshInterval() {
        return refreshInterval;
    }

    @Override
    @JsonField(name="sdkSettings")
    public HashMap<String, Object> sdkSettings() {
        return sdkSettings;
    }

    @Override
    @JsonField(name="firmwareSettings")
    public List<FirmwareSettings> firmwareSettings() {
        return firmwareSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PlatformSettingsInfo counts, not only this class, so the comparison goes through the
        // other object's accessors.
        if (o instanceof PlatformSettingsInfo) {
            PlatformSettingsInfo other = (PlatformSettingsInfo) o;
            String refreshToken = this.refreshToken;
            // Null-safe: two null tokens are equal, while a null token and a non-null token are
            // not.
            if (refreshToken == null ? other.refreshToken() == null : refreshToken.equals(other.refreshToken())) {
                // Exact long comparison, so intervals of 1000 and 1001 differ.
                if (this.refreshInterval == other.refreshInterval()) {
                    HashMap<String, Object> sdkSettings = this.sdkSettings;
                    if (sdkSettings == null ? other.sdkSettings() == null : sdkSettings.equals(other.sdkSettings())) {
                        List<FirmwareSettings> firmwareSettings = this.firmwareSettings;
                        if (firmwareSettings == null ? other.firmwareSettings() == null : firmwareSettings.equals(other.firmwareSettings())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.refreshToken;
        int i = 0;
        // Mixes the fields in order. It starts from the token's hash (0 if null), XORs with
        // 1000003 and multiplies by 1000003, then for each later field XORs in that field's hash
        // and multiplies again. The last field is XORed in without a final multiply, and int
        // overflow simply wraps.
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.refreshInterval;
        int i2 = (hashCode ^ 1000003) * 1000003;
        // Folds the 64-bit interval into 32 bits the way Long.hashCode does; an interval of 5
        // gives 5.
        int i3 = (int) (j ^ (j >>> 32));
        HashMap<String, Object> object = this.sdkSettings;
        int hashCode2 = (((i2 ^ i3) * 1000003) ^ (object == null ? 0 : object.hashCode())) * 1000003;
        List<FirmwareSettings> list = this.firmwareSettings;
        // A null list adds 0, through i's initial value.
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public String toString() {
        String str = this.refreshToken;
        long j = this.refreshInterval;
        // String.valueOf writes a null field as "null" instead of throwing.
        String valueOf = String.valueOf(this.sdkSettings);
        String valueOf2 = String.valueOf(this.firmwareSettings);
        int length = valueOf.length();
        int length2 = valueOf2.length();
        int length3 = String.valueOf(str).length();
        // The capacity is only a sizing hint and does not change the text. Token "t", interval 60,
        // a null map and an empty list give PlatformSettingsInfo{refreshToken=t,
        // refreshInterval=60, sdkSettings=null, firmwareSettings=[]}.
        return new StringBuilder(length3 + 106 + length + length2).append("PlatformSettingsInfo{refreshToken=").append(str).append(", refreshInterval=").append(j).append(", sdkSettings=").append(valueOf).append(", firmwareSettings=").append(valueOf2).append("}").toString();
    }
}
