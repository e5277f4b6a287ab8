/*
 * Mutable builder with public fields for PlatformSettingsRequestInfo. The caller sets the fields
 * directly and calls build, which requires eight fields and leaves refreshToken and the three
 * lists optional. SuccessHandler sets modules and then builds.
 */
package unnamed;

import java.util.List;

public final class PlatformSettingsRequestInfoBuilder {
    public String instanceId;
    public String clientId;
    public String refreshToken;
    public String sdkVersion;
    public String platform;
    public String platformVersion;
    public String make;
    public String model;
    /**
     * A required field, as are all the strings except refreshToken.
     */
    public LocalSettings localSettings;
    /**
     * The three lists and refreshToken may stay null.
     */
    public List ujts;
    public List interposers;
    public List modules;

    public final PlatformSettingsRequestInfo build() {
        // build creates a new request on each call and reads the fields as they are at that
        // moment.
        if (this.instanceId != null && this.clientId != null && this.sdkVersion != null && this.platform != null && this.platformVersion != null && this.make != null && this.model != null && this.localSettings != null) {
            return new PlatformSettingsRequestInfo(this.instanceId, this.clientId, this.refreshToken, this.sdkVersion, this.platform, this.platformVersion, this.make, this.model, this.localSettings, this.ujts, this.interposers, this.modules);
        }
        // Lists every missing required field in declaration order, each with a leading space. For
        // example, null clientId and model give "Missing required properties: clientId model".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.instanceId == null) {
            stringBuilder.append(" instanceId");
        }
        if (this.clientId == null) {
            stringBuilder.append(" clientId");
        }
        if (this.sdkVersion == null) {
            stringBuilder.append(" sdkVersion");
        }
        if (this.platform == null) {
            stringBuilder.append(" platform");
        }
        if (this.platformVersion == null) {
            stringBuilder.append(" platformVersion");
        }
        if (this.make == null) {
            stringBuilder.append(" make");
        }
        if (this.model == null) {
            stringBuilder.append(" model");
        }
        if (this.localSettings == null) {
            stringBuilder.append(" localSettings");
        }
        String missing = String.valueOf(stringBuilder);
        // 28 is the length of the fixed prefix.
        String message = new StringBuilder(28 + String.valueOf(missing).length()).append("Missing required properties:").append(missing).toString();
        throw new IllegalStateException(message);
    }
}
