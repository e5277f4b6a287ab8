/*
 * Collects payload fields and builds a PlatformAnalyticsPayload. Only the event type is checked;
 * the other parts pass through as set and stay null when unset.
 */
package unnamed;

/**
 * Builds a {@link PlatformAnalyticsPayload}; the event type is required.
 */
public final class PlatformAnalyticsPayloadBuilder {
    private PlatformEventType eventType;
    public SdkInfo sdkInfo;
    public ErrorInfo2 errorInfo;
    public DeviceInfo tagInfo;
    public BatteryInfoPayload batteryInfo;
    public ModuleInfo3 moduleInfo;
    public FirmwareUpdateEvent dfuInfo;
    public InferenceEvent2 gearInfo;
    public AnalyticsEvent2 cloudApiInfo;

    public PlatformAnalyticsPayload build() {
        // Collects the names of absent required properties, so a build without an event type
        // throws "Missing required properties: eventType".
        String missing = "";

        if (this.eventType == null) {
            missing = missing + " eventType";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            return new PlatformAnalyticsPayload(this.eventType, this.sdkInfo, this.errorInfo, this.tagInfo, this.batteryInfo, this.moduleInfo, this.dfuInfo, this.gearInfo, this.cloudApiInfo);
        }
    }

    /**
     * Rejects null when it is set, so the build-time check fires only if this setter was never
     * called.
     */
    public void setEventType(PlatformEventType eventType) {
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        } else {
            this.eventType = eventType;
        }
    }
}
