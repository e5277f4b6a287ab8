package unnamed;

import com.google.common.primitives.Ints;

/**
 * The account menu's policy footer customizer (the default one, which changes nothing). Its
 * static helpers turn the long and int values of the analytics code into the ints and names that
 * the events carry.
 */
public final class PolicyFooterCustomizer {
  /** The value as an int; throws IllegalArgumentException when it does not fit. */
  public static int toInt(long value) {
    return Ints.checkedCast(value);
  }

  /** A duration in milliseconds as an int, as toInt. */
  public static int toDuration(long millis) {
    return toInt(millis);
  }

  /** The name that an enum number is shown under. */
  public static String valueName(int value) {
    return Integer.toString(value);
  }
}
