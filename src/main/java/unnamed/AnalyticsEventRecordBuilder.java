/*
 * Holds one event's values until build(). Neither the setters nor build check their input, so null
 * strings and any timestamp pass through.
 */
package unnamed;

/** Collects the parts of an {@link AnalyticsEventRecord}. */
public final class AnalyticsEventRecordBuilder {
    /**
     * The six header fields are package-private and set through chaining setters; the JSON parts
     * below are public and are assigned directly.
     */
    String platform;
    long timestampMs;
    String packageName;
    String instanceId;
    String eventType;
    String sdkVersion;
    public String tagInfoJson;
    public String gearInfoJson;
    public String moduleInfoJson;
    public String batteryInfoJson;
    public String dfuInfoJson;
    public String tagFaultInfoJson;
    public String errorInfoJson;
    public String gmrSessionInfoJson;
    public String cloudApiInfoJson;
    public String tagStatsInfoJson;
    public String sdkInfoJson;

    public final AnalyticsEventRecordBuilder setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public final AnalyticsEventRecordBuilder setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
        return this;
    }

    public final AnalyticsEventRecordBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final AnalyticsEventRecordBuilder setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public final AnalyticsEventRecordBuilder setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public final AnalyticsEventRecordBuilder setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }

    /**
     * Each call makes a new record from the current values, so one builder can yield several
     * records, each holding the values at its own call.
     */
    public final AnalyticsEventRecord build() {
        return new AnalyticsEventRecord(this);
    }
}
