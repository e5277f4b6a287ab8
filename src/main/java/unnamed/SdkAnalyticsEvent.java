/*
 * Holds one analytics event as an immutable value with six required fields: client type,
 * timestamp, instance id, client id, event type and version. It also holds eleven optional strings
 * such as sdkInfo, dfuInfo and batteryInfo. The constructor rejects nulls among the required
 * strings, the getters return fields unchanged, and toJson delegates serialisation to
 * EventPayloadTypeAdapter. equals, hashCode and toString all cover the same seventeen fields, so
 * two instances built from equal arguments compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class SdkAnalyticsEvent extends EventPayload {

    /**
     * Only clientType, instanceId, clientId, eventType and version are null-checked here; each
     * throws NullPointerException naming the field. The eleven *Info strings may be null, and
     * equals, hashCode and toString handle them null-aware. The clientTimestamp argument is stored as
     * clientTimestampMs.
     */
    public SdkAnalyticsEvent(String clientType, long clientTimestamp, String instanceId, String clientId, String eventType, String version, String sdkInfo, String tagInfo, String gearInfo, String moduleInfo, String dfuInfo, String batteryInfo, String gmrSessionInfo, String errorInfo, String tagFaultInfo, String cloudApiInfo, String tagStatsInfo) {
        // Checks run in parameter order, so when several required values are null the exception
        // names clientType first, then instanceId, clientId, eventType and version; the object is
        // abandoned at the first failure.
        if (clientType == null)
            throw new NullPointerException("Null clientType");
        this.clientType = clientType;
        // The parameter is clientTimestamp but the field is clientTimestampMs; the value is kept
        // as given, with no unit conversion.
        clientTimestampMs = clientTimestamp;
        if (instanceId == null)
            throw new NullPointerException("Null instanceId");
        this.instanceId = instanceId;
        if (clientId == null)
            throw new NullPointerException("Null clientId");
        this.clientId = clientId;
        if (eventType == null)
            throw new NullPointerException("Null eventType");
        this.eventType = eventType;
        if (version == null)
            throw new NullPointerException("Null version");
        this.version = version;
        this.sdkInfo = sdkInfo;
        this.tagInfo = tagInfo;
        this.gearInfo = gearInfo;
        this.moduleInfo = moduleInfo;
        this.dfuInfo = dfuInfo;
        this.batteryInfo = batteryInfo;
        this.gmrSessionInfo = gmrSessionInfo;
        this.errorInfo = errorInfo;
        this.tagFaultInfo = tagFaultInfo;
        this.cloudApiInfo = cloudApiInfo;
        this.tagStatsInfo = tagStatsInfo;
    }

    @SerializedName("client_timestamp")
    @Override
    public long getClientTimestamp() {
        return clientTimestampMs;
    }

    @SerializedName("battery_info")
    @Override
    public String getBatteryInfo() {
        return batteryInfo;
    }

    @SerializedName("client_id")
    @Override
    public String getClientId() {
        return clientId;
    }

    @SerializedName("client_type")
    @Override
    public String getClientType() {
        return clientType;
    }

    @SerializedName("cloud_api_info")
    @Override
    public String getCloudApiInfo() {
        return cloudApiInfo;
    }

    @SerializedName("dfu_info")
    @Override
    public String getDfuInfo() {
        return dfuInfo;
    }

    @SerializedName("error_info")
    @Override
    public String getErrorInfo() {
        return errorInfo;
    }

    @SerializedName("event_type")
    @Override
    public String getEventType() {
        return eventType;
    }

    @SerializedName("gear_info")
    @Override
    public String getGearInfo() {
        return gearInfo;
    }

    @SerializedName("gmr_session_info")
    @Override
    public String getGmrSessionInfo() {
        return gmrSessionInfo;
    }

    @SerializedName("instance_id")
    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @SerializedName("module_info")
    @Override
    public String getModuleInfo() {
        return moduleInfo;
    }

    @SerializedName("sdk_info")
    @Override
    public String getSdkInfo() {
        return sdkInfo;
    }

    @SerializedName("tag_fault_info")
    @Override
    public String getTagFaultInfo() {
        return tagFaultInfo;
    }

    @SerializedName("tag_info")
    @Override
    public String getTagInfo() {
        return tagInfo;
    }

    @SerializedName("tag_stats_info")
    @Override
    public String getTagStatsInfo() {
        return tagStatsInfo;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    /** The event as the JSON object of the log request, keyed as EventPayloadTypeAdapter writes it. */
    @Override
    public final String toJson() {
        // A new adapter is built on each call and given null in place of a Gson instance.
        return new EventPayloadTypeAdapter(null).toJson(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Accepts any EventPayload, not only this class, and reads the other side through its
        // getters, so an instance can equal a different implementation holding the same values.
        if (o instanceof EventPayload) {
            EventPayload event = (EventPayload) o;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null, and the timestamp uses == on the primitive long. Each optional field
            // counts as equal when both sides are null or both hold equal strings.
            return clientType.equals(event.getClientType())
                    && clientTimestampMs == event.getClientTimestamp()
                    && instanceId.equals(event.getInstanceId())
                    && clientId.equals(event.getClientId())
                    && eventType.equals(event.getEventType())
                    && version.equals(event.getVersion())
                    && (sdkInfo == null ? event.getSdkInfo() == null : sdkInfo.equals(event.getSdkInfo()))
                    && (tagInfo == null ? event.getTagInfo() == null : tagInfo.equals(event.getTagInfo()))
                    && (gearInfo == null ? event.getGearInfo() == null : gearInfo.equals(event.getGearInfo()))
                    && (moduleInfo == null ? event.getModuleInfo() == null : moduleInfo.equals(event.getModuleInfo()))
                    && (dfuInfo == null ? event.getDfuInfo() == null : dfuInfo.equals(event.getDfuInfo()))
                    && (batteryInfo == null ? event.getBatteryInfo() == null : batteryInfo.equals(event.getBatteryInfo()))
                    && (gmrSessionInfo == null ? event.getGmrSessionInfo() == null : gmrSessionInfo.equals(event.getGmrSessionInfo()))
                    && (errorInfo == null ? event.getErrorInfo() == null : errorInfo.equals(event.getErrorInfo()))
                    && (tagFaultInfo == null ? event.getTagFaultInfo() == null : tagFaultInfo.equals(event.getTagFaultInfo()))
                    && (cloudApiInfo == null ? event.getCloudApiInfo() == null : cloudApiInfo.equals(event.getCloudApiInfo()))
                    && (tagStatsInfo == null ? event.getTagStatsInfo() == null : tagStatsInfo.equals(event.getTagStatsInfo()));
        }
        // Anything that is not an EventPayload, including null, is unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the equals fields in the same order, starting from clientType's hash; 0xf4243 is
        // 1000003, the multiplier used at every later step, and the arithmetic wraps on int
        // overflow.
        int i = clientType.hashCode();
        // The long timestamp is folded into an int by XORing its high and low halves: 0x100000002
        // gives 1 ^ 0x100000002 = 0x100000003, which casts to the int 3.
        long l = clientTimestampMs;
        i = ((((((i ^ 0xf4243) * 1000003 ^ (int) (l ^ l >>> 32)) * 1000003 ^ instanceId.hashCode()) * 1000003
                ^ clientId.hashCode()) * 1000003 ^ eventType.hashCode()) * 1000003 ^ version.hashCode()) * 1000003;
        // A null optional field contributes 0 before the multiply, so nulls never throw here and
        // two instances with the same nulls hash alike, as equals requires.
        i = (i ^ (sdkInfo == null ? 0 : sdkInfo.hashCode())) * 1000003;
        i = (i ^ (tagInfo == null ? 0 : tagInfo.hashCode())) * 1000003;
        i = (i ^ (gearInfo == null ? 0 : gearInfo.hashCode())) * 1000003;
        i = (i ^ (moduleInfo == null ? 0 : moduleInfo.hashCode())) * 1000003;
        i = (i ^ (dfuInfo == null ? 0 : dfuInfo.hashCode())) * 1000003;
        i = (i ^ (batteryInfo == null ? 0 : batteryInfo.hashCode())) * 1000003;
        i = (i ^ (gmrSessionInfo == null ? 0 : gmrSessionInfo.hashCode())) * 1000003;
        i = (i ^ (errorInfo == null ? 0 : errorInfo.hashCode())) * 1000003;
        i = (i ^ (tagFaultInfo == null ? 0 : tagFaultInfo.hashCode())) * 1000003;
        i = (i ^ (cloudApiInfo == null ? 0 : cloudApiInfo.hashCode())) * 1000003;
        return i ^ (tagStatsInfo == null ? 0 : tagStatsInfo.hashCode());
    }

    @Override
    public final String toString() {
        // The StringBuilder capacity is the sum of every field's printed length plus a fixed
        // allowance. String.valueOf turns a null into the four characters null, matching what
        // append prints for a null string. Capacity only avoids regrowth and does not change the
        // output.
        return (new StringBuilder(clientType.length() + 258 + instanceId.length() + clientId.length() + eventType.length() + version.length() + String.valueOf(sdkInfo).length() + String.valueOf(tagInfo).length() + String.valueOf(gearInfo).length() + String.valueOf(moduleInfo).length() + String.valueOf(dfuInfo).length() + String.valueOf(batteryInfo).length() + String.valueOf(gmrSessionInfo).length() + String.valueOf(errorInfo).length() + String.valueOf(tagFaultInfo).length() + String.valueOf(cloudApiInfo).length() + String.valueOf(tagStatsInfo).length())).append("SDKAnalyticsEvent{").append("clientType=").append(clientType).append(", ").append("clientTimestampMs=").append(clientTimestampMs).append(", ").append("instanceId=").append(instanceId).append(", ").append("clientId=").append(clientId).append(", ").append("eventType=").append(eventType).append(", ").append("version=").append(version).append(", ").append("sdkInfo=").append(sdkInfo).append(", ").append("tagInfo=").append(tagInfo).append(", ").append("gearInfo=").append(gearInfo).append(", ").append("moduleInfo=").append(moduleInfo).append(", ").append("dfuInfo=").append(dfuInfo).append(", ").append("batteryInfo=").append(batteryInfo).append(", ").append("gmrSessionInfo=").append(gmrSessionInfo).append(", ").append("errorInfo=").append(errorInfo).append(", ").append("tagFaultInfo=").append(tagFaultInfo).append(", ").append("cloudApiInfo=").append(cloudApiInfo).append(", ").append("tagStatsInfo=").append(tagStatsInfo).append("}").toString();
    }

    /**
     * clientType through version are non-null after construction; the remaining eleven string
     * fields may be null.
     */
    private final String clientType;
    private final long clientTimestampMs;
    private final String instanceId;
    private final String clientId;
    private final String eventType;
    private final String version;
    private final String sdkInfo;
    private final String tagInfo;
    private final String gearInfo;
    private final String moduleInfo;
    private final String dfuInfo;
    private final String batteryInfo;
    private final String gmrSessionInfo;
    private final String errorInfo;
    private final String tagFaultInfo;
    private final String cloudApiInfo;
    private final String tagStatsInfo;
}
