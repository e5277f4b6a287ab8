/*
 * Navigation event of category PLAY_SONG carrying one PlaySongParams, returned by
 * getPlaySongParams. It equals any NavigationEvent2 of that category whose getPlaySongParams
 * equals these params.
 */
package unnamed;

/** Navigation event to play song. */
final class PlaySongNavigation extends BaseNavigationEvent {
  private final PlaySongParams song;

  public PlaySongNavigation(PlaySongParams song) {
    this.song = song;
  }

  @Override public final PlaySongParams getPlaySongParams() {
    return song;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.PLAY_SONG;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.PLAY_SONG == that.getCategory())
          && (song.equals(that.getPlaySongParams()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the params, matching what equals compares.
    return song.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(song);
    int length = s.length();
    // The 21 is the 20-character prefix plus the closing brace.
    int capacity = length + 21;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{playSong=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
