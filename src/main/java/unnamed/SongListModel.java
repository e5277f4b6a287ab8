/*
 * Observable title, subtitle and artwork for a song list entry, together with the current
 * WhatsPlayingEntry and a SongEvent stream.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class SongListModel {
    /**
     * Fixed table of three tile icons, so valid indices are 0 to 2.
     */
    public static final int[] iconResIds = {R.drawable.ic_song_tile_1, R.drawable.ic_song_tile_2, R.drawable.ic_song_tile_3};
    public final ObservableString<String> titleText;
    public final ObservableString<String> subtitleText;
    public WhatsPlayingEntry currentSong;
    public final ObservableString<Drawable> artwork;
    public final Observable2<SongEvent> events = Observable2.empty();
    public final ResourceProvider resources;

    public SongListModel(ResourceProvider resourceProvider) {
        ObservableString<String> observableString = new ObservableString<>();
        this.titleText = observableString;
        ObservableString<String> observableString2 = new ObservableString<>();
        this.subtitleText = observableString2;
        ObservableString<Drawable> observableString3 = new ObservableString<>();
        this.artwork = observableString3;
        this.resources = resourceProvider;
    }
}
