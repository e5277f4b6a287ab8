/*
 * Assembles an EventPayload. Six required values go through setters that reject null, and eleven
 * optional attribute strings are public fields. Once the required six are set, build() passes all
 * seventeen to SdkAnalyticsEvent. The setters return void, so each call is a separate statement.
 */
package unnamed;

public final class LogEventBuilder {
    // Optional attributes; build() does not require them.
    public String extraAttribute1;
    public String extraAttribute2;
    public String extraAttribute3;
    public String extraAttribute4;
    public String extraAttribute5;
    public String extraAttribute6;
    public String extraAttribute7;
    public String extraAttribute8;
    public String extraAttribute9;
    public String extraAttribute10;
    public String extraAttribute11;
    private String clientType;
    /**
     * Boxed Long, so null means the timestamp was never set; any long, including 0 or a negative
     * value, counts as set.
     */
    private Long clientTimestampMs;
    private String instanceId;
    private String clientId;
    private String eventType;
    private String version;

    /**
     * Throws NullPointerException rather than storing null; the other string setters behave the
     * same.
     */
    public final void setClientType(String clientType) {
        if (clientType == null) {
            throw new NullPointerException("Null clientType");
        }
        this.clientType = clientType;
    }

    /**
     * Takes a primitive long, so callers cannot clear the timestamp once it is set.
     */
    public final void setClientTimestampMs(long clientTimestampMs) {
        this.clientTimestampMs = clientTimestampMs;
    }

    public final void setInstanceId(String instanceId) {
        if (instanceId == null) {
            throw new NullPointerException("Null instanceId");
        }
        this.instanceId = instanceId;
    }

    public final void setClientId(String clientId) {
        if (clientId == null) {
            throw new NullPointerException("Null clientId");
        }
        this.clientId = clientId;
    }

    public final void setEventType(String eventType) {
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
    }

    /**
     * Required by build(), and stored as a free-form string with no format check.
     */
    public final void setVersion(String version) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    // Throws when any required property was never set, naming all missing ones.
    public final EventPayload build() {
        // The extras are forwarded by position after version, so their order here must match the
        // SdkAnalyticsEvent constructor.
        if (clientType != null && clientTimestampMs != null && instanceId != null && clientId != null
                && eventType != null && version != null) {
            return new SdkAnalyticsEvent(clientType, clientTimestampMs, instanceId, clientId, eventType,
                    version, extraAttribute1, extraAttribute2, extraAttribute3, extraAttribute4, extraAttribute5,
                    extraAttribute6, extraAttribute7, extraAttribute8, extraAttribute9, extraAttribute10,
                    extraAttribute11);
        }
        // Builds the error text with a leading space per name; for example, unset clientId and
        // version gives "Missing required properties: clientId version".
        StringBuilder missing = new StringBuilder();
        if (clientType == null) {
            missing.append(" clientType");
        }
        if (clientTimestampMs == null) {
            missing.append(" clientTimestampMs");
        }
        if (instanceId == null) {
            missing.append(" instanceId");
        }
        if (clientId == null) {
            missing.append(" clientId");
        }
        if (eventType == null) {
            missing.append(" eventType");
        }
        if (version == null) {
            missing.append(" version");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
