package unnamed;

/**
 * Carries a TrackInfo through getSecondSong(). getFirstSong() throws for this variant.
 */
public final class NavigationOpenDetailsMusic extends MusicNavigationBase {
  private final TrackInfo payload;

  public NavigationOpenDetailsMusic(TrackInfo payload) {
    this.payload = payload;
  }

  @Override public final TrackInfo getSecondSong() {
    return this.payload;
  }

  @Override public final MusicNavigationKind getEventType() {
    return MusicNavigationKind.OPEN_DETAILS_MUSIC;
  }

  @Override public final String toString() {
    return "Navigation{" + "openDetailsMusic=" + this.payload + "}";
  }

  /**
   * A null payload makes this and equals throw NullPointerException.
   */
  @Override public final int hashCode() {
    return this.payload.hashCode();
  }

  /**
   * Matches any MusicNavigation of this event type whose getSecondSong() is equal, regardless of
   * class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof MusicNavigation && getEventType() == ((MusicNavigation)o).getEventType() && this.payload.equals(((MusicNavigation)o).getSecondSong());
  }
}
