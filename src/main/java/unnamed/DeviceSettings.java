package unnamed;

import java.io.Serializable;

/** A length of time, such as a timeout or the gap between two moments. */
public class DeviceSettings implements Serializable {
  public final long millis;
  public final int seconds;

  private DeviceSettings(long millis) {
    this.millis = millis;
    this.seconds = (int) (millis / 1000L);
  }

  /** The time from start to end. */
  public DeviceSettings(Clock start, Clock end) {
    this(end.millis - start.millis);
  }

  public static DeviceSettings fromMillis(long millis) {
    return new DeviceSettings(millis);
  }

  public static DeviceSettings ofMillis(long millis) {
    return fromMillis(millis);
  }

  /** A length given in seconds. */
  public static DeviceSettings of(long seconds) {
    return new DeviceSettings(seconds * 1000L);
  }

  public boolean isAtLeast(DeviceSettings other) {
    return millis >= other.millis;
  }

  public boolean exceeds(DeviceSettings other) {
    return millis > other.millis;
  }
}
