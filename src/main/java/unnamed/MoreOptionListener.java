/*
 * Turns a SongEvent from a track card's model into navigation on its adapter's eventBus.
 */
package unnamed;

public final class MoreOptionListener implements EventListener {
  public final TrackViewHolder holder;

  @Override
  public final void onEvent(Object event) {
    TrackViewHolder holder = this.holder;
    SongEvent data = (SongEvent) event;
    // Dispatch follows the enum ordinal: 0 opens more options for the first song, 1 plays the
    // second song using its artist and track names, and any other value is ignored.
    switch (data.getEventType().ordinal()) {
      case 0:
        holder.adapter.eventBus.emit(new MoreOptionsMusicNavigation(data.getFirstSong()));
        return;
      case 1:
        WhatsPlayingEntry song = data.getSecondSong();
        PlaySongParams playSongParams = new PlaySongParams(song.artistName, song.trackName);
        holder.adapter.eventBus.emit(new PlaySongNavigation(playSongParams));
        return;
      default:
        return;
    }
  }

  public MoreOptionListener(TrackViewHolder holder) {
    this.holder = holder;
  }
}
