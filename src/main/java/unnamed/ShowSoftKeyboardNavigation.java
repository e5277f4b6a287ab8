/*
 * SHOW_SOFT_KEYBOARD navigation event carrying the SoftKeyboardParams for the view that should get
 * the keyboard.
 */
package unnamed;

public final class ShowSoftKeyboardNavigation extends NavigationActionBase2 {

  private final SoftKeyboardParams softKeyboardParams;

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.SHOW_SOFT_KEYBOARD;
  }

  @Override
  public final boolean equals(Object o) {
    // Equal to any AskNavigation of type SHOW_SOFT_KEYBOARD whose params are equal, not only to
    // this class. Since SoftKeyboardParams compares its views, two events for the same view are
    // equal and hash alike.
    if (o instanceof AskNavigation) {
      AskNavigation other = (AskNavigation) o;
      if (NavigationType2.SHOW_SOFT_KEYBOARD == other.getType()
          && softKeyboardParams.equals(other.getSoftKeyboardParams())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return softKeyboardParams.hashCode();
  }

  @Override
  public final String toString() {
    return "Navigation{showSoftKeyboard=" + softKeyboardParams + "}";
  }

  public ShowSoftKeyboardNavigation(SoftKeyboardParams
                                                    softKeyboardParams) {
    this.softKeyboardParams = softKeyboardParams;
  }

  @Override
  public final SoftKeyboardParams getSoftKeyboardParams() {
    return softKeyboardParams;
  }
}
