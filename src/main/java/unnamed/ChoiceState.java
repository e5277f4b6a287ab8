package unnamed;

public final class ChoiceState {

  public final String label;
  public boolean selected;
  public final boolean enabled;

  /**
   * Only this flag is left out of the constructor, so it starts false.
   */
  public boolean pending;

  public ChoiceState(String label, boolean selected, boolean enabled) {
    this.label = label;
    this.selected = selected;
    this.enabled = enabled;
  }

}
