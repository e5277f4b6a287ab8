package unnamed;

import android.os.SystemClock;

/** Where timers read the time: SYSTEM reads the device's monotonic clock. */
public class TimeSource {
  public static final TimeSource SYSTEM = new TimeSource();

  /** Monotonic time in nanoseconds, for measuring intervals. */
  public long nanoTime() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /** The current wall-clock moment. */
  public static Clock now() {
    return Clock.now();
  }
}
