package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record taken at a time: its kind, a header and the extras. It parcels as type 14 of
 * TypedParcelCreator, in the order that createFromParcel reads.
 */
public final class TimedParcelRecord implements Parcelable {
    public static final Parcelable.Creator<TimedParcelRecord> CREATOR =
            (Parcelable.Creator<TimedParcelRecord>) (Parcelable.Creator) new TypedParcelCreator(14);

    public long time;
    public int kind;
    public HeaderRecord header;
    public ExtraRecord[] extras;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeInt(this.kind);
        dest.writeParcelable(this.header, flags);
        dest.writeParcelableArray(this.extras, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
