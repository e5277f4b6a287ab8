/*
 * An int property named ringThickness on RingView. get reads d; set stores the new value in d and
 * redraws path a as a circle, which lets the value be animated.
 */
package unnamed;

import android.graphics.Path;
import android.util.Property;

import com.google.android.libraries.onegoogle.account.disc.RingView;

final class RingThicknessProperty extends Property<RingView, Integer> {

  public RingThicknessProperty(Class<Integer> type) {
    super(type, "ringThickness");
  }

  @Override
  public Integer get(RingView object) {
    return object.d;
  }

  @Override
  public void set(RingView object, Integer value) {
    RingView view = object;
    int intValue = value.intValue();
    // An unchanged value returns before the checks and the redraw.
    if (intValue == view.d) {
      return;
    }

      // Both b and c must already be set (not -1) before a value can be applied.
      Preconditions2.checkState(view.b != -1,
          "setRingThickness should be called before setCurrThickness");
      Preconditions2.checkState(view.c != -1,
          "setRingRadius should be called before setCurrThickness");

    view.d = intValue;
    int ringRadius = view.c;
    int ringThickness = view.b;
    view.a.reset();
    // The circle is centered in the view with radius c - b + value. For example, c = 40, b = 6 and
    // value 3 give a radius of 37; invalidate then redraws it.
    view.a.addCircle(view.getWidth() / 2, view.getHeight() / 2,
          ringRadius - ringThickness + intValue, Path.Direction.CW);
      view.invalidate();
  }
}
