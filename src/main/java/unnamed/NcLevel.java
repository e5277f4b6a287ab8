/*
 * Immutable reading that holds a mode, a level and a maximum level. none gives mode NONE with both
 * numbers at 0.
 */
package unnamed;

import java.util.Locale;

public final class NcLevel {

  public static NcLevel none() {
    return new NcLevel(NcMode.NONE, 0, 0);
  }

  public final NcMode mode;
  public final int level;
  public final int maxLevel;

  @Override
  public final String toString() {
    return String.format(Locale.US, "NCLevel{%s, %d / %d}", mode, level, maxLevel);
  }

  public NcLevel(NcMode mode, int level, int maxLevel) {
    this.mode = mode;
    this.level = level;
    this.maxLevel = maxLevel;
  }
}
