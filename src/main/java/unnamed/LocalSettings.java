/*
 * Value object holding three boolean opt-in flags (autoUpload, gmrDiagnosticData,
 * sdkDiagnosticData). PlatformSettingsRequestInfo carries it as a required field, and equals,
 * hashCode and toString are based on the three flags.
 */
package unnamed;

public final class LocalSettings {
    private boolean autoUpload;
    private boolean gmrDiagnosticData;
    private boolean sdkDiagnosticData;

    /**
     * Leaves all three flags false.
     */
    public LocalSettings() {
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LocalSettings) {
            LocalSettings localSettings = (LocalSettings)object;
            if (this.autoUpload == localSettings.autoUpload && this.gmrDiagnosticData == localSettings.gmrDiagnosticData && this.sdkDiagnosticData == localSettings.sdkDiagnosticData) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        boolean bl = this.autoUpload;
        boolean bl2 = this.gmrDiagnosticData;
        boolean bl3 = this.sdkDiagnosticData;
        // 81 covers the 66 characters of fixed text plus three "false" values of 5 characters
        // each, which is the longest possible output.
        return new StringBuilder(81).append("LocalSettings{autoUpload=").append(bl).append(", gmrDiagnosticData=").append(bl2).append(", sdkDiagnosticData=").append(bl3).append("}").toString();
    }

    public LocalSettings(boolean bl, boolean bl2, boolean bl3) {
        this.autoUpload = bl;
        this.gmrDiagnosticData = bl2;
        this.sdkDiagnosticData = bl3;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The mix wraps on
        // int overflow, which is expected.
        int n = this.autoUpload ? 1231 : 1237;
        int n2 = this.gmrDiagnosticData ? 1231 : 1237;
        int n3 = this.sdkDiagnosticData ? 1231 : 1237;
        return ((n ^ 1000003) * 1000003 ^ n2) * 1000003 ^ n3;
    }
}
