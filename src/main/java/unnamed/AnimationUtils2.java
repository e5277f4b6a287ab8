package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

public final class AnimationUtils2 {
  /** Creates an {@link ObjectAnimator} with the given delay and duration and no interpolator. */
  public static ObjectAnimator createAnimator(
      View view, long delay, long startFrame, Property<View, Float> property, float... values) {
    // startFrame is passed on and becomes the duration in milliseconds.
    return createAnimatorWithInterpolator(
        view, delay, startFrame, /* interpolator= */ null, property, values);
  }

  /** Creates an {@link ObjectAnimator} with specified duration, delay, and interpolator. */
  public static ObjectAnimator createAnimatorWithInterpolator(
      View view,
      long delay,
      long startFrame,
      TimeInterpolator interpolator,
      Property<View, Float> property,
      float... values) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
    animator.setStartDelay(delay);
    animator.setDuration(startFrame);
    // A null interpolator leaves the ObjectAnimator default in place.
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    return animator;
  }

  /** Creates an {@link ObjectAnimator} with no delay and a 2000 ms duration. */
  public static ObjectAnimator createDefaultAnimator(
      View view, Property<View, Float> property, float... values) {
    return createAnimatorWithInterpolator(
        view, /* delay= */ 0, /* duration= */ 2000, /* interpolator= */ null, property, values);
  }

  /** Maps the enum screen value to view type */
  public static int mapToViewType(int screenType) {
    // Example: 2 maps to 6, 4 and 5 map to themselves, and 3 or any unlisted value maps to 1.
    switch (screenType) {
      case 2:
        return 6;
      case 3:
        return 1;
      case 4:
        return 4;
      case 5:
        return 5;
      default:
        return 1;
    }
  }

  /**
   * Two nulls are equal, a null and a non-null are not, otherwise one.equals(two) decides.
   */
  public static boolean objectsEqual(Object one, Object two) {
    if (one == two) {
      return true;
    } else if (one == null) {
      return false;
    }
    return one.equals(two);
  }
}
