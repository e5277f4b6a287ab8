/*
 * Holds the settings for network metric collection: an enablement state, a batch size, a URL
 * auto-sanitization flag and a metric extension provider. defaults() returns a builder prefilled
 * with standard values rather than an instance. equals compares all four fields, while hashCode
 * mixes enablement, batch size and the flag with a fixed constant. As a Range, the upper bound is
 * the enablement value and the lower bound is pinned at Integer.MAX_VALUE.
 */
package unnamed;

/**
 * Configuration of network metric collection.
 */
public final class NetworkConfigurations implements Range {
    private int enablement;
    private int batchSize;
    private boolean enableUrlAutoSanitization;
    private EventSink metricExtensionProvider;

    /**
     * Leaves every field at its Java default: zero, false and null.
     */
    public NetworkConfigurations() {}

    /** Start building a NetworkConfigurations with default values. */
    public static final NetworkConfigurationsBuilder defaults() {
        NetworkConfigurationsBuilder builder = new NetworkConfigurationsBuilder(null);
        // Defaults are sanitization off, batches of 50, the Absent extension provider and
        // enablement 1; the builder, not this method, produces the final instance.
        builder.enableUrlAutoSanitization = false;
        builder.batchSize = 50;
        builder.metricExtensionProvider = Absent.INSTANCE;
        builder.enablement = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NetworkConfigurations) {
            NetworkConfigurations other = (NetworkConfigurations) o;
            int enablement = this.enablement;
            int otherEnablement = other.enablement;
            if (enablement == 0) {
                throw null;
            }
            return enablement == otherEnablement && batchSize == other.batchSize && enableUrlAutoSanitization == other.enableUrlAutoSanitization && metricExtensionProvider.equals(other.metricExtensionProvider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int enablement = this.enablement;
        StateUtil.checkNotZero(enablement);
        // Uses the 1000003 multiplier chain. The flag contributes 1231 for true and 1237 for
        // false, as Boolean.hashCode does. The last term is a constant, so metricExtensionProvider
        // never changes the hash, and equal objects still hash alike.
        return (((((enablement ^ 1000003) * 1000003) ^ batchSize) * -721379959) ^ (true != enableUrlAutoSanitization ? 1237 : 1231)) * 1000003 ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String stateName = StateUtil.stateName(enablement);
        int batchSize = this.batchSize;
        // The cast selects String.valueOf(Object), which turns null into the text "null"; the
        // char[] overload would throw instead. So urlSanitizer always prints as null.
        String urlSanitizer = String.valueOf((Object) null);
        boolean enableUrlAutoSanitization = this.enableUrlAutoSanitization;
        String metricExtensionProvider = String.valueOf(this.metricExtensionProvider);
        // The capacity is only a starting size; the StringBuilder grows if the estimate falls
        // short.
        StringBuilder sb = new StringBuilder(stateName.length() + 131 + urlSanitizer.length() + metricExtensionProvider.length());
        sb.append("NetworkConfigurations{enablement=");
        sb.append(stateName);
        sb.append(", batchSize=");
        sb.append(batchSize);
        sb.append(", urlSanitizer=");
        sb.append(urlSanitizer);
        sb.append(", enableUrlAutoSanitization=");
        sb.append(enableUrlAutoSanitization);
        sb.append(", metricExtensionProvider=");
        sb.append(metricExtensionProvider);
        sb.append("}");
        return sb.toString();
    }

    public NetworkConfigurations(int enablement, int batchSize, boolean enableUrlAutoSanitization, EventSink metricExtensionProvider) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public final int getLower() {
        // The lower bound is the same for every configuration.
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getUpper() {
        return enablement;
    }
}
