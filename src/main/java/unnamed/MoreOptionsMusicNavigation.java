/*
 * Navigation event of category MORE_OPTIONS_MUSIC carrying one WhatsPlayingEntry, returned by
 * getMedia. It equals any NavigationEvent2 of that category whose getMedia equals the entry,
 * whatever its class.
 */
package unnamed;

/** Navigation event to display music on media. */
final class MoreOptionsMusicNavigation extends BaseNavigationEvent {
  private final WhatsPlayingEntry music;

  public MoreOptionsMusicNavigation(WhatsPlayingEntry music) {
    this.music = music;
  }

  @Override public final WhatsPlayingEntry getMedia() {
    return music;
  }

  @Override
  public final UiEvent getCategory() {
    return UiEvent.MORE_OPTIONS_MUSIC;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof NavigationEvent2) {
      NavigationEvent2 that = (NavigationEvent2) o;
      return (UiEvent.MORE_OPTIONS_MUSIC == that.getCategory())
          && (music.equals(that.getMedia()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the entry, matching what equals compares.
    return music.hashCode();
  }

  @Override
  public final String toString() {
    String s = String.valueOf(music);
    int length = s.length();
    // The 29 is the 28-character prefix plus the closing brace.
    int capacity = length + 29;
    StringBuilder sb = new StringBuilder(capacity);
    sb.append("Navigation{moreOptionsMusic=");
    sb.append(s);
    sb.append("}");
    return sb.toString();
  }
}
