package unnamed;

/**
 * Carries a WhatsPlayingEntry through getFirstSong(). getSecondSong() throws for this variant.
 */
public final class NavigationMusicMoreOptionClick extends MusicNavigationBase {
  private final WhatsPlayingEntry payload;

  public NavigationMusicMoreOptionClick(WhatsPlayingEntry payload) {
    this.payload = payload;
  }

  @Override public final WhatsPlayingEntry getFirstSong() {
    return this.payload;
  }

  @Override public final SongEventType getEventType() {
    return SongEventType.MORE_OPTION_CLICK;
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
   * Matches any SongEvent of this event type whose getFirstSong() is equal, regardless of
   * class.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof SongEvent && getEventType() == ((SongEvent)o).getEventType() && this.payload.equals(((SongEvent)o).getFirstSong());
  }
}
