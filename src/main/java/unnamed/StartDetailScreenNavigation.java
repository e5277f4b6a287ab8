/*
 * Navigation event of category START_DETAIL_SCREEN carrying an int id, returned by getPosition. It
 * equals any NavigationEvent2 of that category whose getPosition is the same number.
 */
package unnamed;

/** Navigation event to start detail screen. */
public final class StartDetailScreenNavigation extends BaseNavigationEvent {
  private final int detailId;

  public StartDetailScreenNavigation(int detailId) {
    this.detailId = detailId;
  }

  @Override
  public final int getPosition() {
    return this.detailId;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.START_DETAIL_SCREEN;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.START_DETAIL_SCREEN == that.getCategory())
          && (this.detailId == that.getPosition());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The id itself serves as the hash, so equal ids always hash alike.
    return detailId;
  }

  @Override
  public final String toString() {
    int id = this.detailId;
    // 0x29 is 41: the 29-character prefix, the closing brace, and up to 11 characters for an int,
    // as in -2147483648.
    StringBuilder sb = new StringBuilder(0x29);
    sb.append("Navigation{startDetailScreen=");
    sb.append(id);
    sb.append("}");
    return sb.toString();
  }
}
