package unnamed;

/**
 * Event carrying its type and the two WhatsPlayingEntry values it refers to.
 */
public abstract class SongEvent {
    public abstract SongEventType getEventType();

    public abstract WhatsPlayingEntry getFirstSong();

    public abstract WhatsPlayingEntry getSecondSong();
}
