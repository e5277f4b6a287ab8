/*
 * Mutable SDK settings with value-based equality: a version, an Environment2, an optional endpoint
 * and language, and a consent flag. builder() presets Environment2.UNKNOWN, so only version must
 * be supplied. equals, hashCode and toString dereference version and environment directly, so both
 * must be non-null.
 */
package unnamed;

public final class SdkInfo {
    /**
     * Public and mutable; changing a field after the object is used as a hash key changes hashCode
     * and can hide the object from that collection.
     */
    public String version;
    public Environment2 environment;
    public String endpoint;
    public String language;
    public Boolean isUserConsent;

    public SdkInfo() {
    }

    public SdkInfo(String version, Environment2 environment, String endpoint, String language,
            Boolean isUserConsent) {
        this.version = version;
        this.environment = environment;
        this.endpoint = endpoint;
        this.language = language;
        this.isUserConsent = isUserConsent;
    }

    public static SdkInfoBuilder builder() {
        SdkInfoBuilder sdkInfoBuilder = new SdkInfoBuilder();
        sdkInfoBuilder.setEnvironment(Environment2.UNKNOWN);
        return sdkInfoBuilder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SdkInfo) {
            SdkInfo other = (SdkInfo) o;
            // endpoint, language and isUserConsent may be null on either side, and they match only
            // when both are null or both are equal.
            return version.equals(other.version)
                    && environment.equals(other.environment)
                    && (endpoint == null ? other.endpoint == null : endpoint.equals(other.endpoint))
                    && (language == null ? other.language == null : language.equals(other.language))
                    && (isUserConsent == null ? other.isUserConsent == null : isUserConsent.equals(other.isUserConsent));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from 1000003, each field is folded in as (hash ^ fieldHash) * 1000003, with no
        // multiply after the last field and null fields adding 0, so equal objects hash equally.
        int hash = ((version.hashCode() ^ 1000003) * 1000003 ^ environment.hashCode()) * 1000003;
        hash = (hash ^ (endpoint == null ? 0 : endpoint.hashCode())) * 1000003;
        hash = (hash ^ (language == null ? 0 : language.hashCode())) * 1000003;
        return hash ^ (isUserConsent != null ? isUserConsent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String environmentText = String.valueOf(environment);
        String consentText = String.valueOf(isUserConsent);
        // 71 is the combined length of the six fixed text pieces (18 + 14 + 11 + 11 + 16 + 1), so
        // the builder is sized to the final string; a null field counts as 4 for "null".
        int capacity = version.length() + 71 + environmentText.length() + String.valueOf(endpoint).length()
                + String.valueOf(language).length() + consentText.length();
        return new StringBuilder(capacity).append("JQSDKInfo{version=")
                .append(version).append(", environment=").append(environmentText).append(", endpoint=")
                .append(endpoint).append(", language=").append(language).append(", isUserConsent=")
                .append(consentText).append("}").toString();
    }
}
