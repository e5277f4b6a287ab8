/*
 * Wraps a wall-clock instant, in epoch milliseconds, as a serializable value whose equality and
 * hash depend on millis alone.
 */
package unnamed;

import java.io.Serializable;

/** A moment in wall-clock time, in milliseconds since the epoch. */
public class Clock implements Serializable {
  public final long millis;

  public Clock(long millis) {
    this.millis = millis;
  }

  public static Clock now() {
    return new Clock(System.currentTimeMillis());
  }

  public static Clock getInstance() {
    return now();
  }

  @Override
  public boolean equals(Object o) {
    // instanceof lets a subclass instance with equal millis compare equal.
    return o instanceof Clock && ((Clock) o).millis == millis;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(millis);
  }

  @Override
  public String toString() {
    return "Clock{" + millis + "}";
  }
}
