package unnamed;

/**
 * Builds a CloudApiInfo. Callers name its four properties in two ways: the function as the api
 * or request name, the byte count as the response size or result code, and the network type
 * directly or through the device (or app info) whose network it is.
 */
public final class AnalyticsEvent2Builder {
  private String functionName;
  private Integer durationMs;
  private Integer noOfBytes;
  private NetworkType networkType;

  public final AnalyticsEvent2Builder setFunctionName(String functionName) {
    if (functionName == null) {
      throw new NullPointerException("Null functionName");
    }
    this.functionName = functionName;
    return this;
  }

  public final AnalyticsEvent2Builder setApiName(String apiName) {
    return setFunctionName(apiName);
  }

  public final AnalyticsEvent2Builder setRequestName(String requestName) {
    return setFunctionName(requestName);
  }

  public final AnalyticsEvent2Builder setDurationMs(int durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  public final AnalyticsEvent2Builder setDuration(int durationMs) {
    return setDurationMs(durationMs);
  }

  public final AnalyticsEvent2Builder setNoOfBytes(int noOfBytes) {
    this.noOfBytes = noOfBytes;
    return this;
  }

  public final AnalyticsEvent2Builder setResponseSize(int responseSize) {
    return setNoOfBytes(responseSize);
  }

  public final AnalyticsEvent2Builder setResultCode(int resultCode) {
    return setNoOfBytes(resultCode);
  }

  public final AnalyticsEvent2Builder setNetworkType(NetworkType networkType) {
    if (networkType == null) {
      throw new NullPointerException("Null networkType");
    }
    this.networkType = networkType;
    return this;
  }

  public final AnalyticsEvent2Builder setDeviceType(NetworkType networkType) {
    return setNetworkType(networkType);
  }

  /** The network type of the device that the app info's context runs on. */
  public final AnalyticsEvent2Builder setAppInfo(AppInfo appInfo) {
    return setNetworkType(DeviceTypeUtil.getDeviceType(appInfo.context));
  }

  // Throws when any required property was never set, naming all missing ones.
  public final CloudApiInfo build() {
    if (functionName != null && durationMs != null && noOfBytes != null && networkType != null) {
      return new CloudApiInfo(functionName, durationMs, noOfBytes, networkType);
    }
    StringBuilder missing = new StringBuilder();
    if (functionName == null) {
      missing.append(" functionName");
    }
    if (durationMs == null) {
      missing.append(" durationMs");
    }
    if (noOfBytes == null) {
      missing.append(" noOfBytes");
    }
    if (networkType == null) {
      missing.append(" networkType");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
