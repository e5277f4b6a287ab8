package unnamed;

/**
 * Event carrying its type and the two TrackInfo values it refers to.
 */
public abstract class SongEvent {
    public abstract SongEventType getEventType();

    public abstract TrackInfo getFirstSong();

    public abstract TrackInfo getSecondSong();
}
