package unnamed;

import android.os.Parcelable;

/** The source of a timed pair record. It parcels as type 18 of TypedParcelCreator. */
public final class SourceRecord extends ParcelRecord {
    public static final Parcelable.Creator<SourceRecord> CREATOR =
            (Parcelable.Creator<SourceRecord>) (Parcelable.Creator) new TypedParcelCreator(18);
}
