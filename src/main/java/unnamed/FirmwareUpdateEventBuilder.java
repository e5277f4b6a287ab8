/*
 * Fluent builder that gathers six firmware update values and, in build(), creates a
 * FirmwareUpdateInfo once every one is set. Reference setters reject null immediately. Numeric
 * setters box their values, and noOfBytes is a long so counts above 2147483647 fit.
 */
package unnamed;

public final class FirmwareUpdateEventBuilder {
    private UpdateComponent component;
    private String newFirmwareVersion;
    /**
     * Boxed fields start null, which build() treats as unset; 0 is an accepted value.
     */
    private Integer startPercentage;
    private Integer endPercentage;
    private Integer durationMs;
    private Long noOfBytes;

    /**
     * Throws NullPointerException on null instead of storing it, so build() never sees a null that
     * was passed in.
     */
    public final FirmwareUpdateEventBuilder setComponent(UpdateComponent component) {
        if (component == null) {
            throw new NullPointerException("Null component");
        }
        this.component = component;
        return this;
    }

    public final FirmwareUpdateEventBuilder setNewFirmwareVersion(String newFirmwareVersion) {
        if (newFirmwareVersion == null) {
            throw new NullPointerException("Null newFirmwareVersion");
        }
        this.newFirmwareVersion = newFirmwareVersion;
        return this;
    }

    /**
     * No range check: percentages outside 0..100, or a start above the end, are stored as given.
     */
    public final FirmwareUpdateEventBuilder setStartPercentage(int startPercentage) {
        this.startPercentage = startPercentage;
        return this;
    }

    public final FirmwareUpdateEventBuilder setEndPercentage(int endPercentage) {
        this.endPercentage = endPercentage;
        return this;
    }

    public final FirmwareUpdateEventBuilder setDurationMs(int durationMs) {
        this.durationMs = durationMs;
        return this;
    }

    public final FirmwareUpdateEventBuilder setNoOfBytes(long noOfBytes) {
        this.noOfBytes = noOfBytes;
        return this;
    }

    // Throws when any required property was never set, naming all missing ones.
    public final FirmwareUpdateEvent build() {
        // Constructor arguments follow declaration order; swapping startPercentage and
        // endPercentage here would still compile but silently swap the two values.
        if (component != null && newFirmwareVersion != null && startPercentage != null
                && endPercentage != null && durationMs != null && noOfBytes != null) {
            return new FirmwareUpdateInfo(component, newFirmwareVersion, startPercentage,
                    endPercentage, durationMs, noOfBytes);
        }
        // Lists every unset property; for example, a builder with only component set reports "
        // newFirmwareVersion startPercentage endPercentage durationMs noOfBytes".
        StringBuilder missing = new StringBuilder();
        if (component == null) {
            missing.append(" component");
        }
        if (newFirmwareVersion == null) {
            missing.append(" newFirmwareVersion");
        }
        if (startPercentage == null) {
            missing.append(" startPercentage");
        }
        if (endPercentage == null) {
            missing.append(" endPercentage");
        }
        if (durationMs == null) {
            missing.append(" durationMs");
        }
        if (noOfBytes == null) {
            missing.append(" noOfBytes");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
