/*
 * Reads vid, pid, isFromSysMenu and the serializable nextDelayKey from the fragment arguments and
 * pairs them with a fixed 7000 ms DeviceSettings.
 */
package unnamed;

import android.os.Bundle;

/**
 * Builds the {@link TimedArguments} from a {@link StartPairingFragment}'s arguments.
 */
public final class DelayedRequestFactory {
  /**
   * Shared by every TimedArguments built here; no Bundle entry overrides it.
   */
  private static final DeviceSettings DEFAULT_DELAY = DeviceSettings.ofMillis(7000L);

  public static TimedArguments create(StartPairingFragment fragment) {
    Bundle bundle = fragment.arguments;
    String address = bundle.getString("vid");
    String serviceUuid = bundle.getString("pid");
    boolean isUpdate = bundle.getBoolean("isFromSysMenu", false);
    Clock time = (Clock) bundle.getSerializable("nextDelayKey");
    DeviceSettings timer = DEFAULT_DELAY;
    return new TimedArguments(address, serviceUuid, isUpdate, timer, time);
  }
}
