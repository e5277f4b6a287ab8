package unnamed;

import android.content.res.Resources;

/**
 * A representation of the ring dimensions used in the AccountDisc visualization.
 */
public final class RingDimensions {

    /**
     * The ring thickness used at or above {@link #largeSize}, in px.
     */
    private final int largeThickness;

    /**
     * The ring thickness used at or below {@link #smallSize}, in px.
     */
    private final int smallThickness;

    /**
     * The size corresponding to largeThickness, in px.
     */
    private final int largeSize;

    /**
     * The size corresponding to smallThickness, in px.
     */
    private final int smallSize;

  /**
   * The four dimensions are read once, so later resource changes need a new instance.
   */
  public RingDimensions(Resources resources) {
    this.largeThickness =
        resources.getDimensionPixelSize(R.dimen.ring_large_thickness);
    this.smallThickness =
        resources.getDimensionPixelSize(R.dimen.ring_small_thickness);
    this.largeSize = resources.getDimensionPixelSize(R.dimen.ring_large_size);
    this.smallSize = resources.getDimensionPixelSize(R.dimen.ring_small_size);
  }

  /**
   * Return the interpolated ring thickness for the given outer {@code size}.
   */
  public final float getThickness(int size) {
    // The bounds passed here are first grown by getOuterRadius, so thresholds apply to outer
    // sizes.
    return interpolate(size, getOuterRadius(largeSize), getOuterRadius(smallSize));
  }

  /**
   * Return the given {@code size} grown by four ring thicknesses plus two pixels.
   */
  public final int getOuterRadius(int size) {
      // Example: a thickness of 3.0 for size 40 gives 40 + 12 + 2 = 54.
      int scaledSize =
          size +
              Math.round(getScaledSize(size) * 4.0F) + 2;
      return scaledSize;
  }

  /**
   * Linearly interpolates between the small and the large thickness for the given size.
   */
  private final float interpolate(int size, int largeSize, int smallSize) {
    int a;
    // Clamps outside the bounds and is linear between them. Example: bounds 20 and 40, thicknesses
    // 2 and 6, size 30 gives 4.0. The middle branch implies largeSize > smallSize, so it never
    // divides by zero.
    if (size >= largeSize) {
      a = largeThickness;
    } else if (size > smallSize) {
      return smallThickness
          + (largeThickness - smallThickness) * ((float) (size - smallSize) / (largeSize - smallSize));
    } else {
      a = smallThickness;
    }
    return a;
  }

  /**
   * Return the interpolated ring thickness for the given {@code size}.
   */
  public final float getScaledSize(int size) {
    return interpolate(size, largeSize, smallSize);
  }
}
