package unnamed;

public final class GestureOption {

  public String key;
  public String iconName;
  public String assignKey;
  public String displayName;
  public AbilityBase gestureInfo;
  public boolean selected;

  /**
   * The default option has key "SHORT_COVER" and no icon, assign key or display name.
   */
  public GestureOption() {
    this("SHORT_COVER", null, null, null);
    selected = false;
  }

  /**
   * gestureInfo always starts null.
   */
  public GestureOption(String key, String iconName, String assignKey, String displayName) {
    this.key = key;
    this.iconName = iconName;
    this.assignKey = assignKey;
    this.displayName = displayName;
    gestureInfo = null;
  }

  /**
   * Identity is the key alone. Options with the same key are equal even when icon, name or
   * selection differ.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GestureOption that = (GestureOption) o;
    return key != null ? key.equals(that.key) : that.key == null;
  }

  @Override
  public final int hashCode() {
    return key != null ? key.hashCode() : 0;
  }
}
