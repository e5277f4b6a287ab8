/*
 * State for a song tile: observable playback, playing flag, title, subtitle, artwork and a count
 * text starting at "0". It also holds the current Counter with its index and a MoreOptionEvent
 * stream.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class SongViewModel {
    /**
     * Three background tiles, so valid indices are 0 to 2.
     */
    public static final int[] iconResIds = {R.drawable.bg_tile_1, R.drawable.bg_tile_2, R.drawable.bg_tile_3};
    public final ObservableBoolean playbackState = new ObservableBoolean();
    public final ObservableString<String> countText = new ObservableString<>("0");
    public final Observable2<MoreOptionEvent> events = Observable2.empty();
    public final ObservableString<Boolean> isPlaying = new ObservableString<>();
    public final ObservableString<String> titleText = new ObservableString<>();
    public final ObservableString<Drawable> artwork = new ObservableString<>();
    public final ObservableString<String> subtitleText = new ObservableString<>();
    public Counter currentSong;
    public final ResourceProvider resources;
    public int currentIndex;
    public final DateFormatter playerController;

    public SongViewModel(ResourceProvider resourceProvider, DateFormatter dateFormatter) {
        this.resources = resourceProvider;
        this.playerController = dateFormatter;
    }
}
