package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A timed record that also names its source. It parcels as type 15 of TypedParcelCreator, in the
 * order that createFromParcel reads.
 */
public final class TimedPairRecord implements Parcelable {
    public static final Parcelable.Creator<TimedPairRecord> CREATOR =
            (Parcelable.Creator<TimedPairRecord>) (Parcelable.Creator) new TypedParcelCreator(15);

    public long time;
    public int kind;
    public SourceRecord source;
    public HeaderRecord header;
    public ExtraRecord[] extras;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeInt(this.kind);
        dest.writeParcelable(this.source, flags);
        dest.writeParcelable(this.header, flags);
        dest.writeParcelableArray(this.extras, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
