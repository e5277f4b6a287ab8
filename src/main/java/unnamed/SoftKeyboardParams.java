/*
 * Wraps the view that should receive the soft keyboard. The visibility shown in toString and mixed
 * into hashCode is always false.
 */
package unnamed;

import android.view.View;

public final class SoftKeyboardParams {
  public View view;

  public SoftKeyboardParams() {}

  public static SoftKeyboardParams create(View view) {
    return new SoftKeyboardParams(view);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SoftKeyboardParams) {
      SoftKeyboardParams other = (SoftKeyboardParams) o;
      // Equality rests on the view's own equals, and the view must be non-null here and in
      // hashCode.
      if (view.equals(other.view)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // isVisible is always false, which hashes to 1237 (0x4d5).
    return (view.hashCode() ^ 0xf4243) * 1000003 ^ 0x4d5;
  }

  @Override
  public final String toString() {
    return "SoftKeyboardParams{view=" + view + ", isVisible=false}";
  }

  public SoftKeyboardParams(View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }
}
