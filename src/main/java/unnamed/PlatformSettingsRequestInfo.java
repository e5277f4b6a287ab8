/*
 * Value object for the platform settings request. It holds device and SDK identity strings, the
 * LocalSettings flags and three optional lists of FirmwareInfo. Values come from
 * PlatformSettingsRequestInfoBuilder.build, which guarantees that the identity strings and
 * localSettings are non-null. refreshToken, ujts, interposers and modules may be null, and equals,
 * hashCode and toString handle those four with null-aware code.
 */
package unnamed;

import java.util.List;

public final class PlatformSettingsRequestInfo {
    /**
     * The strings instanceId, clientId, sdkVersion, platform, platformVersion, make and model are
     * required, and equals dereferences them.
     */
    private String instanceId;
    private String clientId;
    /**
     * The optional refreshToken is compared with null awareness.
     */
    private String refreshToken;
    private String sdkVersion;
    private String platform;
    private String platformVersion;
    private String make;
    private String model;
    private LocalSettings localSettings;
    /**
     * Optional lists of FirmwareInfo, where null is a valid value. SuccessHandler fills modules.
     */
    private List ujts;
    private List interposers;
    private List modules;

    /**
     * Leaves every field null.
     */
    public PlatformSettingsRequestInfo() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PlatformSettingsRequestInfo) {
            PlatformSettingsRequestInfo other = (PlatformSettingsRequestInfo)object;
            // Required fields are compared directly. The optional token and lists count as equal
            // when both are null or when equals holds.
            if (this.instanceId.equals(other.instanceId) && this.clientId.equals(other.clientId) && (this.refreshToken == null ? other.refreshToken == null : this.refreshToken.equals(other.refreshToken)) && this.sdkVersion.equals(other.sdkVersion) && this.platform.equals(other.platform) && this.platformVersion.equals(other.platformVersion) && this.make.equals(other.make) && this.model.equals(other.model) && this.localSettings.equals(other.localSettings) && (this.ujts == null ? other.ujts == null : this.ujts.equals(other.ujts)) && (this.interposers == null ? other.interposers == null : this.interposers.equals(other.interposers)) && (this.modules == null ? other.modules == null : this.modules.equals(other.modules))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals, each step multiplied by 1000003. A null optional field
        // contributes 0.
        return (((((((((((this.instanceId.hashCode() ^ 1000003) * 1000003 ^ this.clientId.hashCode()) * 1000003 ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003 ^ this.sdkVersion.hashCode()) * 1000003 ^ this.platform.hashCode()) * 1000003 ^ this.platformVersion.hashCode()) * 1000003 ^ this.make.hashCode()) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.localSettings.hashCode()) * 1000003 ^ (this.ujts == null ? 0 : this.ujts.hashCode())) * 1000003 ^ (this.interposers == null ? 0 : this.interposers.hashCode())) * 1000003 ^ (this.modules == null ? 0 : this.modules.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.instanceId;
        String string2 = this.clientId;
        String string3 = this.refreshToken;
        String string4 = this.sdkVersion;
        String string5 = this.platform;
        String string6 = this.platformVersion;
        String string7 = this.make;
        String string8 = this.model;
        String string9 = String.valueOf(this.localSettings);
        String string10 = String.valueOf(this.ujts);
        String string11 = String.valueOf(this.interposers);
        String string12 = String.valueOf(this.modules);
        // 170 is the exact length of the fixed labels. String.valueOf turns a null field into
        // "null", adding 4 characters.
        return new StringBuilder(170 + String.valueOf(string).length() + String.valueOf(string2).length() + String.valueOf(string3).length() + String.valueOf(string4).length() + String.valueOf(string5).length() + String.valueOf(string6).length() + String.valueOf(string7).length() + String.valueOf(string8).length() + String.valueOf(string9).length() + String.valueOf(string10).length() + String.valueOf(string11).length() + String.valueOf(string12).length()).append("PlatformSettingsRequestInfo{instanceId=").append(string).append(", clientId=").append(string2).append(", refreshToken=").append(string3).append(", sdkVersion=").append(string4).append(", platform=").append(string5).append(", platformVersion=").append(string6).append(", make=").append(string7).append(", model=").append(string8).append(", localSettings=").append(string9).append(", ujts=").append(string10).append(", interposers=").append(string11).append(", modules=").append(string12).append("}").toString();
    }

    /**
     * Stores the arguments as given, without null checks or list copies. The builder is the place
     * that enforces the required fields.
     */
    public PlatformSettingsRequestInfo(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, LocalSettings localSettings, List<FirmwareInfo> list, List<FirmwareInfo> list2, List<FirmwareInfo> list3) {
        this.instanceId = string;
        this.clientId = string2;
        this.refreshToken = string3;
        this.sdkVersion = string4;
        this.platform = string5;
        this.platformVersion = string6;
        this.make = string7;
        this.model = string8;
        this.localSettings = localSettings;
        this.ujts = list;
        this.interposers = list2;
        this.modules = list3;
    }
}
