/*
 * VIEW_ALL_SELECTED event of the ViewAllEvent family carrying one int returned by getCount().
 * Equality compares that int with ==, and the int itself serves as the hash code.
 */
package unnamed;

public final class ViewAllSelectedNavigation extends ViewAllSelectedNavigationBase {
  private final int selectionId;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewAllEvent) {
      final ViewAllEvent other = (ViewAllEvent) o;
      return ViewAllEventType.VIEW_ALL_SELECTED == other.getEventType()
          && selectionId == other.getCount();
    }
    return false;
  }

  @Override
  public final String toString() {
    final int selectionId = this.selectionId;
    // Capacity 39 is the 27-character prefix, up to 11 characters for an int such as -2147483648,
    // and '}'.
    return new StringBuilder(39).append("Navigation{viewAllSelected=")
        .append(selectionId)
        .append("}")
        .toString();
  }

  public ViewAllSelectedNavigation(int selectionId) {
    super();
    this.selectionId = selectionId;
  }

  @Override
  public final ViewAllEventType getEventType() {
    return ViewAllEventType.VIEW_ALL_SELECTED;
  }

  @Override
  public final int getCount() {
    return selectionId;
  }

  @Override
  public final int hashCode() {
    return selectionId;
  }
}
