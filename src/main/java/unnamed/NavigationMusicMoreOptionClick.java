package unnamed;

/**
 * Carries a TrackInfo through getFirstSong(). getSecondSong() throws for this variant.
 */
public final class NavigationMusicMoreOptionClick extends MusicNavigationBase {
  private final TrackInfo payload;

  public NavigationMusicMoreOptionClick(TrackInfo payload) {
    this.payload = payload;
  }

  @Override public final TrackInfo getFirstSong() {
    return this.payload;
  }

  @Override public final MusicNavigationKind getEventType() {
    return MusicNavigationKind.MORE_OPTION_CLICK;
  }

  @Override public final String toString() {
    return "Navigation{" + "moreOptionClick=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Matches any MusicNavigation of this event type whose getFirstSong() is equal, regardless of
   * class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof MusicNavigation && getEventType() == ((MusicNavigation)o).getEventType() && this.payload.equals(((MusicNavigation)o).getFirstSong());
  }
}
