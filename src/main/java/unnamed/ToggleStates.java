package unnamed;

/**
 * Three toggle states; the first one starts enabled.
 */
public final class ToggleStates {
  /**
   * Only the first toggle starts enabled.
   */
  public final ObservableFlag primaryToggle = new ObservableFlag(true);
  public final ObservableFlag secondaryToggle = new ObservableFlag(false);
  public final ObservableFlag tertiaryToggle = new ObservableFlag(false);
}
