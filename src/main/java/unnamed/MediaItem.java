/*
 * Music card data that travels as a Parcel. writeToParcel writes the base card fields and then
 * five fields, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem extends CardData implements Parcelable {

    public final String mediaId;
    public final String title;
    public final String artist;
    public final PlayState playState;
    public final String uri;

    public MediaItem(Parcel in) {
        // The base fields come first because writeToParcel writes them first. Changing either
        // order shifts every field read after it.
        super(in);

        mediaId = in.readString();
        title = in.readString();
        artist = in.readString();
        // The play state travels as its int code. An int that PlayState.fromValue does not know
        // comes back as UNDEFINED.
        playState = PlayState.fromValue(in.readInt());
        uri = in.readString();
    }

    public static final Parcelable.Creator<MediaItem> CREATOR =
            (Parcelable.Creator<MediaItem>) (Parcelable.Creator) new TypedParcelCreator(5);

    public MediaItem(PlayState playState, String mediaId, String title, String artist, String uri) {
        // Items built here are always tagged CardType.MUSIC.
        super(CardType.MUSIC);

        this.mediaId = mediaId;
        this.title = title;
        this.artist = artist;
        this.playState = playState;
        this.uri = uri;
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeInt(playState.getValue());
        dest.writeString(uri);
    }
}
