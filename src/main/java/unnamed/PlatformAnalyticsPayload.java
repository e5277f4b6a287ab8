/*
 * Value object for one analytics event: a required event type plus optional info parts, any of
 * which may be null. Equality, hashing and the text form cover every field and treat two nulls as
 * equal. A payload can come from the all-fields constructor, from the empty constructor followed
 * by field writes, or from newBuilder, which enforces the event type. The fields are public and
 * mutable, so changing one after the payload is used as a hash key changes its hash.
 */
package unnamed;

/**
 * A payload is the object that contains all the analytics related data.
 */
public final class PlatformAnalyticsPayload {
    /**
     * This field is required: equals and hashCode call its methods directly, so a null value
     * throws NullPointerException there.
     */
    public PlatformEventType eventType;
    /**
     * The remaining parts are optional. Null means the part is absent, and downstream code skips
     * it or writes it as null.
     */
    public SdkInfo sdkInfo;
    public ErrorInfo2 errorInfo;
    public DeviceInfo tagInfo;
    public BatteryInfoPayload batteryInfo;
    public ModuleInfo3 moduleInfo;
    public FirmwareUpdateEvent dfuInfo;
    public InferenceEvent2 gearInfo;
    public AnalyticsEvent2 cloudApiInfo;

    /**
     * Leaves every field null, including the event type, so eventType must be assigned before
     * equals, hashCode or sendEvent.
     */
    public PlatformAnalyticsPayload() {}

    /**
     * Compares the event type first, then each optional part in declaration order; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PlatformAnalyticsPayload)) {
            return false;
        } else {
            PlatformAnalyticsPayload that = (PlatformAnalyticsPayload)o;
            if (!this.eventType.equals(that.eventType)) {
                return false;
            } else {
                // Each labelled block exits when the pair matches, either both null or equal by
                // equals, and otherwise falls through to return false.
                label99: {
                    if (this.sdkInfo == null) {
                        if (that.sdkInfo == null) {
                            break label99;
                        }
                    } else if (this.sdkInfo.equals(that.sdkInfo)) {
                        break label99;
                    }

                    return false;
                }

                label92: {
                    if (this.errorInfo == null) {
                        if (that.errorInfo == null) {
                            break label92;
                        }
                    } else if (this.errorInfo.equals(that.errorInfo)) {
                        break label92;
                    }

                    return false;
                }

                label85: {
                    if (this.tagInfo == null) {
                        if (that.tagInfo == null) {
                            break label85;
                        }
                    } else if (this.tagInfo.equals(that.tagInfo)) {
                        break label85;
                    }

                    return false;
                }

                label78: {
                    if (this.batteryInfo == null) {
                        if (that.batteryInfo == null) {
                            break label78;
                        }
                    } else if (this.batteryInfo.equals(that.batteryInfo)) {
                        break label78;
                    }

                    return false;
                }

                label71: {
                    if (this.moduleInfo == null) {
                        if (that.moduleInfo == null) {
                            break label71;
                        }
                    } else if (this.moduleInfo.equals(that.moduleInfo)) {
                        break label71;
                    }

                    return false;
                }

                label64: {
                    if (this.dfuInfo == null) {
                        if (that.dfuInfo == null) {
                            break label64;
                        }
                    } else if (this.dfuInfo.equals(that.dfuInfo)) {
                        break label64;
                    }

                    return false;
                }

                label57: {
                    if (this.gearInfo == null) {
                        if (that.gearInfo == null) {
                            break label57;
                        }
                    } else if (this.gearInfo.equals(that.gearInfo)) {
                        break label57;
                    }

                    return false;
                }

                // The last part decides the result directly, using the same rule of both null or
                // equal.
                if (this.cloudApiInfo == null) {
                    if (that.cloudApiInfo == null) {
                        return true;
                    }
                } else if (this.cloudApiInfo.equals(that.cloudApiInfo)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Folds the fields in the same order as equals by multiplying the running value and XOR-ing in
     * each field's hash, using 0 for a null part. Equal payloads therefore give equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Int products wrap on overflow without error.
        h *= 1000003;
        h ^= this.eventType.hashCode();
        h *= 1000003;
        h ^= this.sdkInfo == null ? 0 : this.sdkInfo.hashCode();
        h *= 1000003;
        h ^= this.errorInfo == null ? 0 : this.errorInfo.hashCode();
        h *= 1000003;
        h ^= this.tagInfo == null ? 0 : this.tagInfo.hashCode();
        h *= -721379959;
        h ^= this.batteryInfo == null ? 0 : this.batteryInfo.hashCode();
        h *= 1000003;
        h ^= this.moduleInfo == null ? 0 : this.moduleInfo.hashCode();
        h *= -721379959;
        h ^= this.dfuInfo == null ? 0 : this.dfuInfo.hashCode();
        h *= 1000003;
        h ^= this.gearInfo == null ? 0 : this.gearInfo.hashCode();
        h *= 1000003;
        h ^= this.cloudApiInfo == null ? 0 : this.cloudApiInfo.hashCode();
        h *= 1000003;
        return h;
    }

    /**
     * Builds the text form from every part, including tagFaultInfo, gmrSessionInfo and
     * tagStatsInfo. This class does not hold those three, so they always print as null.
     */
    @Override
    public String toString() {
        String eventTypeText = String.valueOf(this.eventType);
        String sdkInfoText = String.valueOf(this.sdkInfo);
        String errorInfoText = String.valueOf(this.errorInfo);
        String tagInfoText = String.valueOf(this.tagInfo);
        // String.valueOf on a null Object returns the text null and does not throw.
        String tagFaultInfoText = String.valueOf((Object)null);
        String batteryInfoText = String.valueOf(this.batteryInfo);
        String moduleInfoText = String.valueOf(this.moduleInfo);
        String gmrSessionInfoText = String.valueOf((Object)null);
        String dfuInfoText = String.valueOf(this.dfuInfo);
        String gearInfoText = String.valueOf(this.gearInfo);
        String cloudApiInfoText = String.valueOf(this.cloudApiInfo);
        String tagStatsInfoText = String.valueOf((Object)null);
        // The fixed labels and closing brace total exactly 180 characters, so with the value
        // lengths added the builder is sized to the full string and never regrows.
        StringBuilder text = new StringBuilder(180 + eventTypeText.length() + sdkInfoText.length() + errorInfoText.length() + tagInfoText.length() + tagFaultInfoText.length() + batteryInfoText.length() + moduleInfoText.length() + gmrSessionInfoText.length() + dfuInfoText.length() + gearInfoText.length() + String.valueOf(cloudApiInfoText).length() + String.valueOf(tagStatsInfoText).length());
        // For example, a TAG_CONNECTED payload with no parts prints
        // JQPlatformAnalyticsPayload{eventType=TAG_CONNECTED, sdkInfo=null, and so on through
        // tagStatsInfo=null}.
        text.append("JQPlatformAnalyticsPayload{eventType=");
        text.append(eventTypeText);
        text.append(", sdkInfo=");
        text.append(sdkInfoText);
        text.append(", errorInfo=");
        text.append(errorInfoText);
        text.append(", tagInfo=");
        text.append(tagInfoText);
        text.append(", tagFaultInfo=");
        text.append(tagFaultInfoText);
        text.append(", batteryInfo=");
        text.append(batteryInfoText);
        text.append(", moduleInfo=");
        text.append(moduleInfoText);
        text.append(", gmrSessionInfo=");
        text.append(gmrSessionInfoText);
        text.append(", dfuInfo=");
        text.append(dfuInfoText);
        text.append(", gearInfo=");
        text.append(gearInfoText);
        text.append(", cloudAPIInfo=");
        text.append(cloudApiInfoText);
        text.append(", tagStatsInfo=");
        text.append(tagStatsInfoText);
        text.append(
                "}");
        return text.toString();
    }

    /**
     * Stores the arguments as given with no checks, so a null eventType is accepted here and only
     * fails later.
     */
    public PlatformAnalyticsPayload(PlatformEventType eventType, SdkInfo sdkInfo, ErrorInfo2 errorInfo, DeviceInfo tagInfo, BatteryInfoPayload batteryInfo, ModuleInfo3 moduleInfo, FirmwareUpdateEvent dfuInfo, InferenceEvent2 gearInfo, AnalyticsEvent2 cloudApiInfo) {
        this.eventType = eventType;
        this.sdkInfo = sdkInfo;
        this.errorInfo = errorInfo;
        this.tagInfo = tagInfo;
        this.batteryInfo = batteryInfo;
        this.moduleInfo = moduleInfo;
        this.dfuInfo = dfuInfo;
        this.gearInfo = gearInfo;
        this.cloudApiInfo = cloudApiInfo;
    }

    /**
     * Returns a fresh builder whose build rejects a missing event type.
     */
    public static PlatformAnalyticsPayloadBuilder newBuilder() {
        return new PlatformAnalyticsPayloadBuilder();
    }


}
