/*
 * List row that wraps one played song.
 */
package unnamed;

public final class SongRow extends SelectableItem2 implements ListRow {
    /**
     * Index among song rows only; headers are not counted.
     */
    public int position;

    public final WhatsPlayingEntry song;

    public SongRow(WhatsPlayingEntry whatsPlayingEntry) {
        this.song = whatsPlayingEntry;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }
}
