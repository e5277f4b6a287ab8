package unnamed;

import android.os.SystemClock;

/**
 * Tracks whether a gate is active and when it last became inactive.
 */
public final class TimeGate {
  /**
   * One shared instance; the private constructor prevents others.
   */
  public static final TimeGate INSTANCE = new TimeGate();

  /**
   * Whether the gate is currently active. The gate starts inactive.
   */
  public boolean active = false;

  /**
   * Records the time the gate became inactive.
   */
  public long inactiveSince = -1L;

  private TimeGate() {
  }

  /**
   * @param active whether or not the current time should be considered in the time gate's "active"
   * time
   */
  public final void setActive(boolean active) {
    // Repeating the current state does nothing, so inactiveSince keeps the time of the last real
    // change.
    if (active == this.active) {
      return;
    }

    this.active = active;

    if (!active) {
      // Stays -1 until the gate has been active and then turns inactive.
      this.inactiveSince = SystemClock.elapsedRealtime();
    }
  }
}
