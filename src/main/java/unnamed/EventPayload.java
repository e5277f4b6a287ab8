/*
 * Describes a log event as abstract getters, each tagged with its JSON key, plus toJson for the
 * serialized form. Instances come from newBuilder, which returns a new LogEventBuilder on every
 * call.
 */
package unnamed;

/**
 * Representation of JQ app's log request payload.
 */

public abstract class EventPayload {

  /**
   * client_timestamp is the only long field; every other getter returns a String.
   */
  @JsonField(name = "client_timestamp")
  public abstract long getClientTimestamp();

  @JsonField(name = "client_type")
  public abstract String getClientType();

  @JsonField(name = "cloud_api_info")
  public abstract String getCloudApiInfo();

  @JsonField(name = "gear_info")
  public abstract String getGearInfo();

  @JsonField(name = "error_info")
  public abstract String getErrorInfo();

  @JsonField(name = "sdk_info")
  public abstract String getSdkInfo();

  @JsonField(name = "module_info")
  public abstract String getModuleInfo();

  @JsonField(name = "tag_info")
  public abstract String getTagInfo();

  @JsonField(name = "tag_stats_info")
  public abstract String getTagStatsInfo();

  @JsonField(name = "tag_fault_info")
  public abstract String getTagFaultInfo();

  @JsonField(name = "battery_info")
  public abstract String getBatteryInfo();

  @JsonField(name = "dfu_info")
  public abstract String getDfuInfo();

  @JsonField(name = "instance_id")
  public abstract String getInstanceId();

  @JsonField(name = "client_id")
  public abstract String getClientId();

  @JsonField(name = "gmr_session_info")
  public abstract String getGmrSessionInfo();

  @JsonField(name = "event_type")
  public abstract String getEventType();

  @JsonField(name = "version")
  public abstract String getVersion();

  /**
   * Left to subclasses, which produce the text form of the fields declared above.
   */
  public abstract String toJson();

  /**
   * Returns a new {@link LogEventBuilder} object.
   *
   */
  public static LogEventBuilder newBuilder() {
    // Each call returns a separate builder, so callers never share builder state.
    return new LogEventBuilder();
  }
}
