package unnamed;

import android.content.Context;

/** What kind of device and network the app runs on, as the analytics events log it. */
public final class DeviceTypeUtil {
  private DeviceTypeUtil() {
  }

  /** The kind of network the device is on now: NONE when it has none. */
  public static NetworkType getDeviceType(Context context) {
    return NetworkType.valueOf(LocationSettingsUtils.getNetworkType(context));
  }
}
