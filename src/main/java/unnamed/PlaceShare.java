package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place shared to subscribers: its map image URL, name, address and date, all as strings.
 */
public final class PlaceShare implements Parcelable {

    public static final Parcelable.Creator<PlaceShare> CREATOR =
            (Parcelable.Creator<PlaceShare>) (Parcelable.Creator) new TypedParcelCreator(6);
    public final String mapImageUrl;
    public final String name;
    public final String address;
    public final String date;

    public PlaceShare(String mapImageUrl, String name, String address, String date) {
        this.mapImageUrl = mapImageUrl;
        this.name = name;
        this.address = address;
        this.date = date;
    }

    public PlaceShare(Parcel in) {
        // The read order must match writeToParcel.
        this.mapImageUrl = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.date = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mapImageUrl);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.date);
    }
}
