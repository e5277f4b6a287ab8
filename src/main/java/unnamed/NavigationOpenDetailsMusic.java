package unnamed;

/**
 * Carries a WhatsPlayingEntry through getSecondSong(). getFirstSong() throws for this variant.
 */
public final class NavigationOpenDetailsMusic extends MusicNavigationBase {
  private final WhatsPlayingEntry payload;

  public NavigationOpenDetailsMusic(WhatsPlayingEntry payload) {
    this.payload = payload;
  }

  @Override public final WhatsPlayingEntry getSecondSong() {
    return this.payload;
  }

  @Override public final SongEventType getEventType() {
    return SongEventType.OPEN_DETAILS_MUSIC;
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
   * Matches any SongEvent of this event type whose getSecondSong() is equal, regardless of
   * class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof SongEvent && getEventType() == ((SongEvent)o).getEventType() && this.payload.equals(((SongEvent)o).getSecondSong());
  }
}
