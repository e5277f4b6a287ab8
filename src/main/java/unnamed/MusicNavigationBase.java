package unnamed;

/**
 * Each variant overrides one song accessor. The other throws, naming the event type.
 */
abstract class MusicNavigationBase extends MusicNavigation {
  public MusicNavigationBase() {
  }

  @Override public TrackInfo getFirstSong() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }

  @Override public TrackInfo getSecondSong() {
    throw new UnsupportedOperationException(this.getEventType().toString());
  }
}
