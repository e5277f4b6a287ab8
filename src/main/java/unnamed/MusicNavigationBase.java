/*
 * Song event base: getFirstSong() and getSecondSong() both throw UnsupportedOperationException
 * naming getEventType() until a subclass overrides the one it carries.
 */
package unnamed;

abstract class MusicNavigationBase extends SongEvent {
  public MusicNavigationBase() {
  }

  @Override public WhatsPlayingEntry getFirstSong() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }

  @Override public WhatsPlayingEntry getSecondSong() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }
}
