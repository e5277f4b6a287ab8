package unnamed;

/**
 * Turns a tracking config id into a VisibilityTracker mode, shifted up by one so 0 is left to mean
 * an unrecognized id: 1 tracks without geometry, 2 follows layouts, 3 follows every draw.
 */
public final class ModeMapper {
  private ModeMapper() {
  }

  public static int toMode(int id) {
    switch (id) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 0;
    }
  }
}
