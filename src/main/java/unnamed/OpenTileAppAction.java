/*
 * A single shared OPEN_TILE_APP screen action with no data. Only INSTANCE exists, since the
 * constructor is private, so equals and hashCode go by identity alone.
 */
package unnamed;

/** 
 * Navigation action that requests opening the tile app.
 */
final class OpenTileAppAction extends NavigationAction2 {
  static final OpenTileAppAction INSTANCE = new OpenTileAppAction();

  @Override public final ScreenAction getAction() {
    return ScreenAction.OPEN_TILE_APP;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(this);
  }

  private OpenTileAppAction() { }

  @Override public final boolean equals(Object o) {
    return o == this;
  }

  @Override public final String toString() {
    return "Navigation{openTileApp}";
  }
}
