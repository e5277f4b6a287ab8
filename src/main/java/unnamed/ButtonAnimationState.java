package unnamed;

import android.widget.Button;

public final class ButtonAnimationState {
  public final ObservableString<Float> topOffset = new ObservableString<>();

  public final ObservableString<Float> bottomOffset = new ObservableString<>();

  public final ObservableFlag isAnimating = new ObservableFlag();

  /** Applies the value as the button's vertical translation when both are present. */
  public static void setButtonOffset(Button button, Float value) {
    if (button != null && value != null) {
      // Translation is applied after layout, so the offset moves the button without relaying out
      // its parent.
      button.setTranslationY(value);
    }
  }
}
