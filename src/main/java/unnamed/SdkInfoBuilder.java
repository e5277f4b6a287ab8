/*
 * Collects SdkInfo values: version and environment through null-rejecting setters, and the rest as
 * public fields. build() requires only version and environment.
 */
package unnamed;

public final class SdkInfoBuilder {
    public String endpoint;
    public String language;
    public Boolean isUserConsent;
    private String version;
    private Environment2 environment;

    // Throws when version or environment was never set.
    public final SdkInfo build() {
        // endpoint, language and isUserConsent are passed on even when null.
        if (version != null && environment != null) {
            return new SdkInfo(version, environment, endpoint, language, isUserConsent);
        }
        // For example, with version unset the message is "Missing required properties: version";
        // environment is normally preset by SdkInfo.builder().
        StringBuilder missing = new StringBuilder();
        if (version == null) {
            missing.append(" version");
        }
        if (environment == null) {
            missing.append(" environment");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    public final void setVersion(String version) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final void setEnvironment(Environment2 environment) {
        if (environment == null) {
            throw new NullPointerException("Null environment");
        }
        this.environment = environment;
    }
}
