/*
 * An immutable snapshot of one analytics event that only AnalyticsEventRecordBuilder can make:
 * build() hands the builder to the package-private constructor, which copies every field once.
 */
package unnamed;

/**
 * One analytics event as it is appended to the cache file: where and when it happened, and each
 * part of the event already written as JSON.
 */
public final class AnalyticsEventRecord {
    public final String platform;
    /**
     * Milliseconds as given to setTimestampMs; nothing here checks the value.
     */
    public final long timestampMs;
    public final String packageName;
    public final String instanceId;
    public final String eventType;
    public final String sdkVersion;
    public final String tagInfoJson;
    public final String gearInfoJson;
    public final String moduleInfoJson;
    public final String batteryInfoJson;
    public final String dfuInfoJson;
    public final String tagFaultInfoJson;
    public final String errorInfoJson;
    public final String gmrSessionInfoJson;
    public final String cloudApiInfoJson;
    public final String tagStatsInfoJson;
    public final String sdkInfoJson;

    /**
     * Fields are copied at construction, so changing the builder afterwards leaves this record
     * unchanged. A builder field that was never set arrives as null, or as 0 for timestampMs.
     */
    AnalyticsEventRecord(AnalyticsEventRecordBuilder builder) {
        this.platform = builder.platform;
        this.timestampMs = builder.timestampMs;
        this.packageName = builder.packageName;
        this.instanceId = builder.instanceId;
        this.eventType = builder.eventType;
        this.sdkVersion = builder.sdkVersion;
        this.tagInfoJson = builder.tagInfoJson;
        this.gearInfoJson = builder.gearInfoJson;
        this.moduleInfoJson = builder.moduleInfoJson;
        this.batteryInfoJson = builder.batteryInfoJson;
        this.dfuInfoJson = builder.dfuInfoJson;
        this.tagFaultInfoJson = builder.tagFaultInfoJson;
        this.errorInfoJson = builder.errorInfoJson;
        this.gmrSessionInfoJson = builder.gmrSessionInfoJson;
        this.cloudApiInfoJson = builder.cloudApiInfoJson;
        this.tagStatsInfoJson = builder.tagStatsInfoJson;
        this.sdkInfoJson = builder.sdkInfoJson;
    }

    /**
     * Each call returns a new, empty builder, so builders for different records share nothing.
     */
    public static AnalyticsEventRecordBuilder newBuilder() {
        return new AnalyticsEventRecordBuilder();
    }
}
